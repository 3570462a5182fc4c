/*
 * Holds final references to the views of one layout for data binding. These are constraint and
 * frame containers, image buttons, Lottie animation views, a progress bar, a RecyclerView inside a
 * SwipeRefreshLayout, a ConstraintLayout Group and many text views. The one constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and stores each supplied
 * view in its field. It adds no variables, dirty flags or binding logic, so a subclass must supply
 * executeBindings and the rest of the ViewDataBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class WifiBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionBackground;
    @NonNull
    public final ConstraintLayout bottomBackground;
    @NonNull
    public final ConstraintLayout commentGroup;
    @NonNull
    public final FrameLayout entryLayout;
    /**
     * A ConstraintLayout Group changes the visibility of every view it references together, so
     * hiding this one hides all of its members at once.
     */
    @NonNull
    public final Group extraInfoGroup;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivCommentBtn;
    @NonNull
    public final ImageView ivFavoriteBtn;
    @NonNull
    public final ImageView ivLargeCommentBtn;
    @NonNull
    public final ImageView ivLargeFavoriteBtn;
    @NonNull
    public final ImageView ivLargeLikeBtn;
    @NonNull
    public final ImageView ivLargeMenuBtn;
    @NonNull
    public final ImageView ivLargeShareBtn;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutHorizontalActions;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final LinearLayout layoutLargeActions;
    @NonNull
    public final LinearLayout layoutTags;
    @NonNull
    public final LinearLayout layoutVideoList;
    /**
     * One of three LottieAnimationView references; they can be started, paused or swapped
     * independently of the image buttons around them.
     */
    @NonNull
    public final LottieAnimationView likeAnimationView;
    @NonNull
    public final LottieAnimationView livUserFollow;
    @NonNull
    public final LottieAnimationView livUserFollowOther;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvVideoList;
    /**
     * The RecyclerView in rvVideoList is stored separately from this refresh container, so callers
     * can reach the list and the pull-to-refresh indicator directly.
     */
    @NonNull
    public final SwipeRefreshLayout srlRefreshLayout;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFavoriteCount;
    /**
     * Unlike most other fields, this one is declared between tvFavoriteCount and tvLikeCount, and
     * the constructor takes it in that same position.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvNumFavoriteCount;
    @NonNull
    public final TextView tvNumLikeCount;
    @NonNull
    public final TextView tvPublishTime;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTagMusic;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final FrameLayout interactAdLayout;
    @NonNull
    public final FrameLayout layoutCarouselImage;
    @NonNull
    public final TextView tvCarouselImageAmount;
    @NonNull
    public final TextView tvCarouselImageInteractTitle;
    @NonNull
    public final FrameLayout topView;
    @NonNull
    public final TextView tvRetryHint;

    public WifiBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout actionBackground, ConstraintLayout bottomBackground, ConstraintLayout commentGroup, FrameLayout entryLayout, Group extraInfoGroup, ImageView ivBack, ImageView ivClose, ImageView ivCommentBtn, ImageView ivFavoriteBtn, ImageView ivLargeCommentBtn, ImageView ivLargeFavoriteBtn, ImageView ivLargeLikeBtn, ImageView ivLargeMenuBtn, ImageView ivLargeShareBtn, RelativeLayout layoutHeader, LinearLayout layoutHorizontalActions, LinearLayout layoutInfo, LinearLayout layoutLargeActions, LinearLayout layoutTags, LinearLayout layoutVideoList, LottieAnimationView likeAnimationView, LottieAnimationView livUserFollow, LottieAnimationView livUserFollowOther, ProgressBar progressBar, RecyclerView rvVideoList, SwipeRefreshLayout srlRefreshLayout, TextView tvDesc, TextView tvFavoriteCount, FrameLayout rootLayout, TextView tvLikeCount, TextView tvNumFavoriteCount, TextView tvNumLikeCount, TextView tvPublishTime, TextView tvTag, TextView tvTagMusic, TextView tvTitle, TextView tvUserName, TextView tvInfo, FrameLayout videoContainer, FrameLayout interactAdLayout, FrameLayout layoutCarouselImage, TextView tvCarouselImageAmount, TextView tvCarouselImageInteractTitle, FrameLayout topView, TextView tvRetryHint) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track, and the binding component and root are kept by the superclass.
        super(bindingComponent, root, localFieldCount);
        this.actionBackground = actionBackground;
        this.bottomBackground = bottomBackground;
        this.commentGroup = commentGroup;
        this.entryLayout = entryLayout;
        this.extraInfoGroup = extraInfoGroup;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivCommentBtn = ivCommentBtn;
        this.ivFavoriteBtn = ivFavoriteBtn;
        this.ivLargeCommentBtn = ivLargeCommentBtn;
        this.ivLargeFavoriteBtn = ivLargeFavoriteBtn;
        this.ivLargeLikeBtn = ivLargeLikeBtn;
        this.ivLargeMenuBtn = ivLargeMenuBtn;
        this.ivLargeShareBtn = ivLargeShareBtn;
        this.layoutHeader = layoutHeader;
        this.layoutHorizontalActions = layoutHorizontalActions;
        this.layoutInfo = layoutInfo;
        this.layoutLargeActions = layoutLargeActions;
        this.layoutTags = layoutTags;
        this.layoutVideoList = layoutVideoList;
        this.likeAnimationView = likeAnimationView;
        this.livUserFollow = livUserFollow;
        this.livUserFollowOther = livUserFollowOther;
        this.progressBar = progressBar;
        this.rvVideoList = rvVideoList;
        this.srlRefreshLayout = srlRefreshLayout;
        this.tvDesc = tvDesc;
        this.tvFavoriteCount = tvFavoriteCount;
        this.rootLayout = rootLayout;
        this.tvLikeCount = tvLikeCount;
        this.tvNumFavoriteCount = tvNumFavoriteCount;
        this.tvNumLikeCount = tvNumLikeCount;
        this.tvPublishTime = tvPublishTime;
        this.tvTag = tvTag;
        this.tvTagMusic = tvTagMusic;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.tvInfo = tvInfo;
        this.videoContainer = videoContainer;
        this.interactAdLayout = interactAdLayout;
        this.layoutCarouselImage = layoutCarouselImage;
        this.tvCarouselImageAmount = tvCarouselImageAmount;
        this.tvCarouselImageInteractTitle = tvCarouselImageInteractTitle;
        this.topView = topView;
        this.tvRetryHint = tvRetryHint;
    }
}
