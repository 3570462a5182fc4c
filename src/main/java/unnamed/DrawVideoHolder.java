/*
 * Binds one short-video item of a vertical feed to its page view, drives that item's player, and
 * loads and shows two ads per item: a bottom ad and an interstitial placed in adContainer.
 * initView looks up the views, and bindData then resets all per-item state, fills text, images and
 * click handlers, sets the player URL and starts both ad loads. The page callbacks onPageSelected,
 * onPageUnselected, onResume, onPause and onRecycled start, stop and release what bindData set up.
 * The player's videoListener feeds progress back; that progress moves the seek bar, tracks the
 * furthest position and fires the percentage thresholds that show the ads. The play, pause,
 * continue, over and completion reports each build the same item map and send it to the params
 * listener, the host's video callback and a luck listener chosen by drawType.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;
import com.bytedance.sdk.dp.act.DPBrowserActivity;
import com.bytedance.sdk.dp.act.DPSearchActivity;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bytedance.sdk.dp.utils.NetworkUtils;

/**
 * The holder is reused across items, so every per-item flag below has to be reset in bindData.
 * Otherwise a value left by the previous item carries over into the next one.
 */
public class DrawVideoHolder extends BaseDrawHolder<DrawItem> {

    /**
     * When the constructor gets an empty scene, this falls back to drawParams.mScene, or to an
     * empty string when there are no params. It is passed to the logger and to the search page.
     */
    public String scene;
    public String channel;
    public int tabIndex;
    public DPWidgetDrawParams drawParams;
    /**
     * Chooses the luck listener (1 and 11 use the draw listener) and the bottom offset. It also
     * decides whether the cover-ad listener can register (only 0) and whether tapping the author
     * finishes the activity (2).
     */
    public int drawType = 0;
    /**
     * The host adapter. Before any bottom ad is shown and before most ad events are reported, its
     * getCurrentPosition() is compared with position to check that this holder is the current
     * page.
     */
    public DrawAdapterHost.DrawPositionListener playSource;
    // 广告位
    public AdInfo feedAdSlot;
    /**
     * Slot used for the bottom-ad request, for every bottom-ad event sent to AdEventReporter and
     * for the listener lookup in initAdListener.
     */
    public AdInfo primaryAdSlot;
    /**
     * Slot used only for the interstitial request in loadSplashAd.
     */
    public AdInfo secondaryAdSlot;

    // extras...
    public Map<String, Object> extraParams;

    // 主数据
    public DrawItem item;
    /**
     * Counts video-URL re-requests for the current item. onError retries only while the count is
     * below 1, so there is at most one retry per bind. initView and bindData reset it to 0.
     */
    public int errorRetryCount = 0;
    /**
     * Adapter position of the bound item, compared against playSource.getCurrentPosition()
     * wherever the code has to know whether this page is the one on screen.
     */
    public int position;
    /**
     * Set by the player listener on preparation and on an accepted render. It gates tap-to-toggle,
     * seeking on release and the delayed line-bar call in pausePlayback. Declared volatile so that
     * a write on one thread is seen by reads on another.
     */
    public volatile boolean isPrepared = false;
    /**
     * Set only by pauseOnInvisible and cleared only by resumePlayback. While it is true, the
     * bottom ad's close callback skips playerView.f(), and onProgress calls playerView.g()
     * whenever h() is true.
     */
    public volatile boolean isPaused = false;
    /**
     * Set by pausePlayback and cleared by stopPlayback and pauseOnInvisible. onRenderStart goes
     * ahead only while this is true; otherwise it calls playerView.㟹() and returns at once.
     */
    public boolean isPendingPause = false;
    // 缓冲中
    public boolean isBuffering = false;
    /**
     * Reset and re-initialised with scene, channel and extras on every bind. The boolean results
     * of its logVideoPlay and logVideoOver decide whether the play and over maps are sent to any
     * listener.
     */
    public DrawLogger drawLogger = new DrawLogger();
    // 上报用的
    public long maxPosition = 0;
    /**
     * Watched duration taken at the last reportProgress call, or -1 before the first one. It lets
     * each over report carry only the time watched since the previous report.
     */
    public long lastWatchedDuration = -1;

    // 底部广告 和 插屏广告
    public AdData bottomAd;
    /**
     * Interstitial ad for the current item, or null until one loads. Because it is non-null once
     * loaded, loadSplashAd sends no second request. bindData clears it and onRecycled destroys it.
     */
    public AdData interstitialAd;
    /**
     * True between the bottom ad's onAdShow and onAdClose. It blocks showFeedAd, keeps
     * resumePlayback from calling pausePlayback, and makes onProgress call playerView.g() while
     * h() is true.
     */
    public boolean isAdShowing = false;
    /**
     * Marks that the bottom-ad threshold in checkLikeProgress has fired during this page visit.
     * bindData and onPageUnselected clear it so the threshold can fire again on the next visit.
     */
    public boolean isPlayStatsSent = false;
    /**
     * Marks that the interstitial threshold in checkCompleteProgress has fired during this page
     * visit. It is cleared at the same points as the bottom-ad flag.
     */
    public boolean isCompleteStatsSent = false;
    /**
     * True while the user drags the seek bar. onProgress skips both threshold checks during that
     * time, and the release handler runs them itself.
     */
    public boolean isSeeking = false;
    /**
     * Computed in bindData from the cover-ad mode, drawType and content type. When it is true,
     * adStatusListener is registered with ButtonAdRegistry.
     */
    public boolean isCoverAdEnabled = false;

    // UI 用的
    public FrameLayout adContainer; // 插屏广告 容器
    /**
     * Hidden while seeking. Its bottom margin is set together with the seek bar and line bar in
     * updateBottomMargins.
     */
    public RelativeLayout controlLayout;
    public LinearLayout topLeftContainer;
    public LinearLayout searchLayout;
    public TextView searchWordsView;
    /**
     * Its progress, not the player's, is the position that both ad thresholds read. A drag
     * therefore counts toward the thresholds as soon as it is released.
     */
    public DPDrawSeekLayout seekLayout;
    // 名称and描述
    public TextView nameView;
    public TextView descView;
    public TextView likeCountView;
    public DPLikeButton likeButton;
    public DPCircleImage avatarView;
    public DPMusicLayout musicLayout;
    public DPMarqueeView musicNameView;
    public LinearLayout musicNameLayout;
    public TextView ringtoneView;
    public ImageView ringtoneIcon;
    public DPDrawRingtoneView ringtoneTitleView;
    // 分享和评论
    public ImageView commentIcon;
    public TextView commentView;
    public DPDrawLineBar lineBar;
    public ImageView playIcon;
    public TextView shareView;
    public ImageView shareIcon;
    public ImageView liveIcon;
    // 封面
    public DPDrawCoverView coverView;
    public DPPlayerView playerView;
    public DPErrorView errorView;
    public View copyLinkView;
    // 动画
    public Animation alphaAnimation;
    /**
     * The scale animation and the alpha animation are each built once, on first use, and the same
     * instance is returned for every later start.
     */
    public Animation scaleAnimation;
    /**
     * Receives taps on the play area. bindData sets its listener with the a, b and c handlers and
     * enables or disables its like animation from the like config.
     */
    public DPLikeAnimLayout likeAnimLayout;

    // 构造函数
    public DrawVideoHolder(int drawType,
                           DrawAdapterHost.DrawPositionListener playSource,
                           DPWidgetDrawParams params,
                           int tabIndex,
                           String scene,
                           String channel,
                           AdInfo backupAdSlot,
                           AdInfo primaryAdSlot,
                           AdInfo secondaryAdSlot,
                           Map<String, Object> extras) {
        // Stores the feed configuration, which stays fixed for the holder's lifetime; only the
        // item-related fields change per bind.
        this.drawType = drawType;
        this.scene = scene;
        this.channel = channel;
        this.tabIndex = tabIndex;
        this.playSource = playSource;
        this.drawParams = params;
        // 广告类
        this.feedAdSlot = backupAdSlot;
        this.primaryAdSlot = primaryAdSlot;
        this.secondaryAdSlot = secondaryAdSlot;
        this.extraParams = extras;
        // A null or empty scene is replaced before the logger is set up, so the logger always gets
        // the final value.
        if (TextUtils.isEmpty(scene)) {
            this.scene = drawParams == null ? "" : drawParams.mScene;
        }
        // Runs after the scene fallback. bindData repeats the same call after each
        // drawLogger.reset().
        this.drawLogger.初始化UI(this.scene, this.channel, extraParams);
    }

    @Override
    public Object getLayoutId() {
        // Layout inflated for every holder of this type; initView looks up all of its view ids.
        return R.layout.ttdp_item_draw_video;
    }

    // 底部广告加载
    public final void loadFeedAd() {
        // Requests the bottom ad for the bound item. It skips when there is no item, when the item
        // has no bottom-ad entry or code id, or when an ad is already held. bindData sets bottomAd
        // to null first, so each bind requests once.
        if (item == null) {
            return;
        }
        DrawItem ad = item.getBottomAdItem();
        if (ad == null || TextUtils.isEmpty(ad.getAdCodeId()) || bottomAd != null) {
            return;
        }

        // The request carries the entry's code id and the whole feed item. showFeedAd later
        // compares the group id of the ad's getBoundItem() with the current item's group id.
        AdRequestBuilder2 builder =
                AdRequestBuilder2.create()
                    .setCodeId(ad.getAdCodeId())
                    .setItem(item);

        AdInsertionChecker.getInstance()
            .loadAd(
                primaryAdSlot,
                builder,
                new AdLoadListener.AdLoadCallback() {
                    @Override
                    public void onAdLoaded(List<AdData> ads) {
                        // A null or empty result leaves bottomAd unchanged. From a list, only the
                        // first ad is used.
                        if (ads == null || ads.isEmpty()) {
                            return;
                        }
                        // If an ad is already held when a result arrives, that older ad is stopped
                        // before it is replaced.
                        if (bottomAd != null) {
                            bottomAd.stop();
                        }
                        bottomAd = ads.get(0);
                        if (bottomAd != null) {
                            // While the ad shows, isAdShowing also makes onProgress call
                            // playerView.g() on each tick and stops resumePlayback from calling
                            // pausePlayback.
                            bottomAd.setAdCallback(new AdData.NativeAdCallback() {
                                @Override
                                public void onAdShow(AdData ad) {
                                    // 广告展示时暂停视频
                                    isAdShowing = true;
                                    if (playerView != null) {
                                        if (playerView.h()) {
                                            playerView.g();
                                        }
                                    }
                                }

                                @Override
                                public void onAdClose() {
                                    // On close, playerView.f() is called only when
                                    // pauseOnInvisible has not marked the page paused and h() is
                                    // false.
                                    isAdShowing = false;
                                    if (!isPaused && playerView != null && !playerView.h()) {
                                        playerView.f();
                                    }
                                }

                                @Override
                                public void onCreativeClicked(View view, AdData ad) {
                                }

                                @Override
                                public void onAdClicked(View view, AdData ad) {
                                }

                                @Override
                                public void onRenderFail(AdData ad, String a, int b) {
                                }

                                @Override
                                public void onRenderSuccess(AdData ad, float width, float height) {
                                }


                            });
                        }
                        // With a threshold of 0, the ad is offered as soon as it loads. Any
                        // positive threshold leaves it to checkLikeProgress as progress grows.
                        // showFeedAd still refuses when this page is not the current one.
                        if (AdConfigManager.getInstance().getBottomAdPercent() == 0) {
                            showFeedAd();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                }
            );
    }

    // 插屏广告加载
    public final void loadSplashAd() {
        // Requests the interstitial with the same rules as loadFeedAd: it needs an item and an
        // entry with a code id, and sends no request while an ad is held.
        if (item == null) {
            return;
        }
        DrawItem ad = item.getInterstitialAdItem();
        if (ad == null || TextUtils.isEmpty(ad.getAdCodeId()) || interstitialAd != null) {
            return;
        }

        AdRequestBuilder2 builder = AdRequestBuilder2.create()
                                    .setCodeId(ad.getAdCodeId())
                                    .setItem(item);
        // The interstitial is requested through secondaryAdSlot; the bottom ad uses primaryAdSlot.
        AdInsertionChecker.getInstance().loadAd(secondaryAdSlot, builder, new AdLoadListener.AdLoadCallback() {
            @Override
            public void onAdLoaded(List<AdData> ads) {
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad of the list is used, and it replaces the field directly.
                interstitialAd = ads.get(0);
                if (interstitialAd != null) {
                    // Showing the interstitial hides the title and description. onPageSelected and
                    // the dislike error handler make them visible again.
                    interstitialAd.setAdCallback(new AdData.NativeAdCallback() {
                        @Override
                        public void onAdShow(AdData ad) {
                            // 广告展示时隐藏名称和描述
                            if (nameView != null) {
                                nameView.setVisibility(View.INVISIBLE);
                            }
                            if (descView != null) {
                                descView.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onCreativeClicked(View view, AdData ad) {

                        }

                        @Override
                        public void onAdClicked(View view, AdData ad) {
                        }

                        @Override
                        public void onRenderFail(AdData ad, String a, int b) {
                        }

                        @Override
                        public void onRenderSuccess(AdData ad, float widths, float heights) {
                        }
                    });
                    // The dislike listener needs an Activity, so it is set only when the host
                    // context is one. Without it, playSource.setAdShowing is never toggled for
                    // this ad.
                    if (playSource.getContext() instanceof Activity) {
                        interstitialAd.setDislikeListener((Activity) playSource.getContext(), new AdData.AdDislikeListener() {
                            @Override
                            public void onShow() {
                                playSource.setAdShowing(true);
                            }

                            @Override
                            public void onDismiss() {
                                playSource.setAdShowing(false);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // 出错时移除广告，恢复名称和描述
                                playSource.setAdShowing(false);
                                // Emptying the container also lets showSplashAd add a view again
                                // later, since it only acts on an empty container.
                                if (adContainer != null) {
                                    adContainer.removeAllViews();
                                }
                                if (nameView != null) {
                                    nameView.setVisibility(View.VISIBLE);
                                }
                                if (descView != null) {
                                    descView.setVisibility(View.VISIBLE);
                                }

                            }
                        });
                    }
                }
                // Same rule as the bottom ad: a threshold of 0 shows the ad at once, and otherwise
                // checkCompleteProgress shows it when progress reaches the percentage.
                if (AdConfigManager.getInstance().getInterstitialAdPercent() == 0) {
                    showSplashAd();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Puts the interstitial view into adContainer. It acts only when an ad is loaded and the
     * container exists and is empty, so the threshold check and onPageSelected add the view at
     * most once per visit. onPageUnselected empties the container again.
     */
    public final void showSplashAd() {
        if (interstitialAd != null && adContainer != null && adContainer.getChildCount() == 0) {
            // Reads item without a null check. The ad must be bound to the current item's group
            // id, and neither the ad's item nor the current one may have ads disabled; this drops
            // an ad loaded for an item the holder no longer shows.
            if (item.isAdDisabled()) {
                return;
            }
            if (interstitialAd.getBoundItem() == null) {
                return;
            }
            if (interstitialAd.getBoundItem().getGroupId() != item.getGroupId()) {
                return;
            }
            if (interstitialAd.getBoundItem().isAdDisabled()) {
                return;
            }
            View adView = interstitialAd.getAdView();
            // Android's addView throws when the child already has a parent, so the ad view is
            // moved in only while it is detached.
            if (adView != null && adView.getParent() == null) {
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        }
    }

    /**
     * Shows the bottom ad through the host context. It refuses while an ad is showing, before an
     * ad has loaded, and when this holder is not at the host's current position. It also refuses
     * when the ad's bound item has another group id or either item has ads disabled.
     */
    public final void showFeedAd() {
        if (isAdShowing) {
            return;
        }
        if (bottomAd == null) {
            return;
        }
        if (playSource == null || playSource.getCurrentPosition() != position) {
            return;
        }
        if (item.isAdDisabled()) {
            return;
        }
        if (bottomAd.getBoundItem() == null || bottomAd.getBoundItem().getGroupId() != item.getGroupId()) {
            return;
        }
        if (bottomAd.getBoundItem().isAdDisabled()) {
            return;
        }

        // The event listener is attached just before show. From then on, the ad's play callbacks
        // are reported against primaryAdSlot and the listener stored under its key.
        initAdListener();
        bottomAd.show(playSource.getContext());
    }

    /**
     * Runs before bindData. It resets the counters and binds every view field, and bindData then
     * uses those fields directly, so this lookup must have run first.
     */
    @Override
    public void initView(DrawItem item,
                         int position,
                         @NonNull View view) {
        this.errorRetryCount = 0;
        this.position = position;
        maxPosition = 0;
        this.item = item;
        isPrepared = false;
        isPendingPause = false;

        errorView = view.findViewById(R.id.ttdp_draw_item_error);
        playerView = view.findViewById(R.id.ttdp_draw_item_player);
        controlLayout = view.findViewById(R.id.ttdp_draw_item_control_layout);
        lineBar = view.findViewById(R.id.ttdp_draw_item_line_bar);
        playIcon = view.findViewById(R.id.ttdp_draw_item_play);
        coverView = view.findViewById(R.id.ttdp_draw_item_cover);
        avatarView = view.findViewById(R.id.ttdp_draw_item_avatar);
        nameView = view.findViewById(R.id.ttdp_draw_item_name);
        commentIcon = view.findViewById(R.id.ttdp_draw_item_comment_icon);
        commentView = view.findViewById(R.id.ttdp_draw_item_comment);
        shareIcon = view.findViewById(R.id.ttdp_draw_item_share_icon);
        shareView = view.findViewById(R.id.ttdp_draw_item_share);
        likeButton = view.findViewById(R.id.ttdp_draw_item_like_button);
        likeCountView = view.findViewById(R.id.ttdp_draw_item_like);
        descView = view.findViewById(R.id.ttdp_draw_item_desc);
        copyLinkView = view.findViewById(R.id.ttdp_draw_copy_link);
        seekLayout = view.findViewById(R.id.ttdp_draw_item_seek_layout);
        musicLayout = view.findViewById(R.id.ttdp_draw_item_music_layout);
        musicNameView = view.findViewById(R.id.ttdp_draw_item_music_name);
        musicNameLayout = view.findViewById(R.id.ttdp_draw_item_music_name_layout);
        ringtoneView = view.findViewById(R.id.ttdp_draw_item_ringtone);
        ringtoneIcon = view.findViewById(R.id.ttdp_draw_item_ringtone_icon);
        ringtoneTitleView = view.findViewById(R.id.ttdp_draw_item_ringtone_title);
        likeAnimLayout = view.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        searchLayout = view.findViewById(R.id.ttdp_search_layout);
        searchWordsView = view.findViewById(R.id.ttdp_search_words);
        adContainer = view.findViewById(R.id.ttdp_draw_item_ad_interstitial);
        topLeftContainer = view.findViewById(R.id.ttdp_top_left_container);
        liveIcon = view.findViewById(R.id.ttdp_enter_live_icon);
        // The progress-bar style comes from the params when they are present; otherwise the
        // layout's own style stays.
        if (drawParams != null) {
            seekLayout.setSeekBarStyle(drawParams.mProgressBarStyle);
        }

        // 拖动进度条：按下时隐藏控制区，松开时跳转。
        seekLayout.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // Dragging hides the whole control area and the play icon. setControlsHidden(false) on
            // release brings back only the control area.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
                setControlsHidden(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The thresholds are checked before the seek call, using the bar's new progress,
                // because onProgress skipped them while isSeeking was true.
                isSeeking = false;
                setControlsHidden(false);
                checkLikeProgress(true);
                checkCompleteProgress(true);
                // Before preparation there is nothing to seek, so the seek call is skipped.
                // Otherwise pausePlayback first sets isPendingPause, which onRenderStart requires,
                // and then playerView.a() gets the bar's progress.
                if (isPrepared) {
                    pausePlayback();
                    playerView.a(seekBar.getProgress());
                }

                // 拖过缓冲位置且无网络时提示用户
                float bufferProgress = playerView.getBufferedPercentage() / 100F * seekBar.getMax();
                // The buffered percentage is scaled to the bar's range. With 40 percent buffered
                // and a max of 20000, any release past 8000 counts as unbuffered, and while
                // offline that shows the network tip. The tip does not depend on whether the
                // player was prepared.
                if (seekBar.getProgress() > bufferProgress && !NetworkUtils.isConnected(AppContext.get())) {
                    ToastUtils2.show(AppContext.get(), seekBar.getResources().getString(R.string.ttdp_str_seek_net_tip));
                }
            }
        });
    }

    /**
     * Rebinds the holder to item and registers the like listener on the event bus on every bind;
     * onRecycled unregisters it. Counters, flags and both ads are reset and the item stored first,
     * then the views are filled. The two ad loads run last because they read item and need both ad
     * fields to be null.
     */
    @Override
    public void bindData(boolean isRetry,
                         final DrawItem item,
                         final int position,
                         @NonNull final View view) {
        EventBus2.getInstance().register(likeEventListener);
        // On a retry, the player gets playerView.ᐙ() before any state is reset.
        if (isRetry) {
            playerView.ᐙ();
        }
        errorRetryCount = 0;
        this.position = position;
        maxPosition = 0;
        lastWatchedDuration = -1;
        drawLogger.reset();
        drawLogger.初始化UI(scene, channel, extraParams);
        this.item = item;
        isPrepared = false;
        isPendingPause = false;
        // Clearing both ads lets the loads at the end request fresh ones for this item. The old ad
        // objects are destroyed only in onRecycled.
        bottomAd = null;
        interstitialAd = null;
        isPlayStatsSent = false;
        isCompleteStatsSent = false;
        isSeeking = false;

        // The cover's proportions are set from the item's video size when it is known.
        // onVideoSizeChanged later applies the player's reported size.
        if (this.item.getVideoInfo() != null) {
            coverView.ᐙ(this.item.getVideoInfo().getWidth(), this.item.getVideoInfo().getHeight());
        }
        errorView.㢁(false);
        playIcon.clearAnimation();
        coverView.clearAnimation();
        playIcon.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.ၡ();
        musicLayout.㥎();
        musicNameView.㥎();
        // The music row follows the config, and the music name also requires the item to have
        // music.
        musicLayout.setVisibility(AdConfigManager.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);
        musicNameLayout.setVisibility(item.hasMusic() && AdConfigManager.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);

        // The ringtone entry views are visible only for items of type 171. All of them share
        // linkClickListener, which checks the type again at click time.
        ringtoneView.setVisibility(isSpecialType() ? View.VISIBLE : View.GONE);
        ringtoneView.setOnClickListener(linkClickListener);
        ringtoneIcon.setVisibility(isSpecialType() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(linkClickListener);
        ringtoneTitleView.ᐙ(isSpecialType());
        ringtoneTitleView.setTextSize(AdConfigManager.getInstance().getRingtoneTextSize());
        if (isSpecialType()) {
            if (this.item.getRingtone() != null) {
                ringtoneTitleView.setTitle(item.getRingtone().getTitle());
            }
        }
        // 查看详情...
        ringtoneTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the log and the browser call check the type again with the item current at
                // click time, and the title URL is opened only when a ringtone object exists.
                if (isSpecialType()) {
                    drawLogger.logRingtoneTitleClick(DrawVideoHolder.this.item);
                }
                if (isSpecialType()) {
                    if (DrawVideoHolder.this.item.getRingtone() != null) {
                        DPBrowserActivity.ⶁ(DrawVideoHolder.this.item.getRingtone().getTitleUrl());
                    }
                }
            }
        });

        // Applies the params' bottom offset to the control area, seek bar and line bar. Without
        // params this step does nothing.
        updateBottomMargins();
        // The interstitial container is made two thirds of the screen width and wraps its content
        // in height. On a 1080-pixel-wide screen it is 720 pixels wide.
        if (adContainer != null) {
            ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            int width = ColorUtils.getScreenWidth(adContainer.getContext());
            lp.width = width * 2 / 3;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adContainer.setLayoutParams(lp);
        }
        // 视频时长超过 15 秒才显示进度条
        controlLayout.setVisibility(View.VISIBLE);
        // A duration of 15 or less hides and disables the bar; 16 and above shows it. The max is
        // the duration times 1000, so 20 gives 20000, on the same scale as the player positions
        // passed to setProgress.
        seekLayout.setVisibility(item.getVideoDuration() > 15 ? View.VISIBLE : View.GONE);
        seekLayout.setSeekEnabled(item.getVideoDuration() > 15);
        seekLayout.ၡ(false);
        seekLayout.setMax(item.getVideoDuration() * 1000);
        // The bar starts at the player's current position, converted from long to int.
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());
        if (item.getAuthor() != null) {
            // The author name gets an @ prefix, and nothing is set when the item has no author.
            nameView.setText(Codec.format("@%s", item.getAuthor().getName()));
        }
        // UI 文本设置...
        nameView.setTextSize(AdConfigManager.getInstance().getNameTextSize());
        // A positive count is shown through NumberFormatter with 2 as its second argument; zero or
        // less shows a placeholder string. Likes always use the formatter, even at zero.
        if (item.getCommentCount() > 0) {
            commentView.setText(NumberFormatter.format(item.getCommentCount(), 2));
        } else {
            commentView.setText(R.string.ttdp_str_comment_tag1);
        }
        if (item.getShareCount() > 0) {
            shareView.setText(NumberFormatter.format(item.getShareCount(), 2));
        } else {
            shareView.setText(R.string.ttdp_str_share_tag1);
        }
        likeCountView.setText(NumberFormatter.format(item.getLikeCount(), 2));
        // String.valueOf turns a null title into the text "null", which keeps the description
        // visible. Only an empty title hides it.
        descView.setText(String.valueOf(item.getTitle()));
        descView.setTextSize(AdConfigManager.getInstance().getDescTextSize());
        descView.setVisibility(TextUtils.isEmpty(descView.getText().toString()) ? View.GONE : View.VISIBLE);
        // 音乐名称
        musicNameView.setTextSize(AdConfigManager.getInstance().getMusicTextSize());
        // A name that already starts with @ is used as it is, so it never gets a second @.
        // musicNameView.Ѧ() then runs only for items with music.
        if (item.hasMusic()) {
            if (item.getMusic().getName() != null && item.getMusic().getName().startsWith("@")) {
                musicNameView.setText(item.getMusic().getName());
            } else {
                musicNameView.setText(Codec.format("@%s", item.getMusic().getName()));
            }
            musicNameView.Ѧ();
        }

        // 点击了作者进入作者页...
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and the avatar run the same sequence: a ringtone log for type-171
                // items, openAuthor, the params listener with group id and category name, and then
                // the author log.
                if (isSpecialType()) {
                    drawLogger.logRingtoneNameClick(DrawVideoHolder.this.item);
                }

                openAuthor(v, item);
                if (drawParams != null && drawParams.mListener != null && DrawVideoHolder.this.item != null) {
                    Map<String, Object> result = new HashMap<>();
                    result.put("group_id", DrawVideoHolder.this.item.getGroupId());
                    result.put("category_name",
                            DrawStatsHelper.getCategoryName(drawType, tabIndex));
                    drawParams.mListener.onDPClickAuthorName(result);
                    Logger.d("DrawHolder", "onDPClickAuthorName map = " + result.toString());
                }
                drawLogger.logAuthorNameClick(DrawVideoHolder.this.item, drawType, tabIndex);

            }
        });

        // 复制链接。
        copyLinkView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick() {
                super.onSafeClick();
                // The link is read from the item current at click time. An empty link does
                // nothing; otherwise the link is copied to the clipboard and a success toast is
                // shown.
                String link = DrawVideoHolder.this.item.getCopyLink();
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                NumberFormatter.copyToClipboard(AppContext.get(), link);
                Context app = AppContext.get();
                ToastUtils2.show(app, app.getResources().getString(R.string.ttdp_str_copy_success));
            }
        });

        // 点击头像...
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSpecialType()) {
                    drawLogger.logRingtoneAvatarClick(DrawVideoHolder.this.item);
                }
                openAuthor(v, item);
                if (drawParams != null && drawParams.mListener != null && DrawVideoHolder.this.item != null) {
                    Map<String, Object> result = new HashMap<>();
                    result.put("group_id", DrawVideoHolder.this.item.getGroupId());
                    result.put("category_name",
                            DrawStatsHelper.getCategoryName(drawType, tabIndex));
                    drawParams.mListener.onDPClickAvatar(result);
                    Logger.d("DrawHolder", "onDPClickAvatar: map = " + result.toString());
                }
                drawLogger.logAvatarClick(DrawVideoHolder.this.item, drawType, tabIndex);
            }
        });

        // 评论和分享...
        commentView.setOnClickListener(commentClickListener);
        commentIcon.setOnClickListener(commentClickListener);
        shareView.setOnClickListener(shareClickListener);
        shareIcon.setOnClickListener(shareClickListener);

        // likeButton.䄧() runs before the new listener and state are set, and onRecycled calls it
        // again.
        likeButton.䄧();
        // Both directions call toggleLike, which decides from the stored like state, not from the
        // button. The callback only chooses the isLike value sent to the params listener.
        likeButton.setOnLikeListener(new LikeButtonListener() {
            @Override
            public void onUnliked(DPLikeButton likeButton) {
                toggleLike();
                notifyLikeClick(false);
            }

            @Override
            public void onLiked(DPLikeButton likeButton) {
                toggleLike();
                notifyLikeClick(true);
            }
        });

        likeCountView.setOnClickListener(likeClickListener);
        // The item counts as liked if either its own flag or LikeStore says so. toggleLike and the
        // b handler use the same OR.
        if (item.isLiked() || LikeStore.isLiked(item.getGroupId())) {
            likeButton.setLiked(true);
        } else {
            likeButton.setLiked(false);
        }

        // 点赞、分享、评论是否显示，来自配置。
        boolean canLike = AdConfigManager.getInstance().isLikeEnabled();
        boolean canShare = AdConfigManager.getInstance().isShareEnabled();
        // Comments are never shown for ringtone items, whatever the config says.
        boolean canComment = AdConfigManager.getInstance().isCommentEnabled() && !isSpecialType();
        // When liking is shown, the comment icon (and, for ringtone items, the ringtone icon) gets
        // a 14dp top margin below the like views. When liking is hidden, the margin drops to 0 and
        // the like animation is turned off as well.
        if (canLike) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            lp.topMargin = ColorUtils.dp2px(14);
            commentIcon.setLayoutParams(lp);
            if (isSpecialType()) {
                ViewGroup.MarginLayoutParams lr = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                lr.topMargin = ColorUtils.dp2px(14);
                ringtoneIcon.setLayoutParams(lr);
            }
            likeCountView.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            likeAnimLayout.setCanShowLikeAnim(true);
        } else {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            lp.topMargin = 0;
            commentIcon.setLayoutParams(lp);
            if (isSpecialType()) {
                ViewGroup.MarginLayoutParams lr = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                lr.topMargin = 0;
                ringtoneIcon.setLayoutParams(lr);
            }
            likeCountView.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
        }
        if (canComment) {
            commentView.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentView.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
        if (canShare) {
            shareView.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareView.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }

        // 加载封面
        ImageRequest request = ImageLoader.with(view.getContext())
                .load(item.getCoverUrl())
                .tag("draw_video")
                .config(Bitmap.Config.RGB_565);
        // The cover is decoded as RGB_565, which uses two bytes per pixel. When the video size is
        // known, it is resized to half that size with center crop, so 1080x1920 becomes 540x960;
        // without a size it loads unresized.
        VideoInfo videoInfo = this.item.getVideoInfo();
        if (videoInfo != null && videoInfo.getWidth() > 0 && videoInfo.getHeight() > 0) {
            int width = videoInfo.getWidth() / 2;
            int height = videoInfo.getHeight() / 2;
            request.resize(width, height).centerCrop();
        }
        request.into(coverView);

        // url is reused below. The music icon loads the music avatar when there is music;
        // otherwise it loads the author avatar, or null when there is no author, which leaves the
        // placeholder.
        String url = item.getAuthor() == null ? null : item.getAuthor().getAvatarUrl(); // author
        ImageLoader.with(view.getContext())
                .load(url)
                .tag("draw_video")
                .config(Bitmap.Config.RGB_565)
                .resize(ColorUtils.dp2px(24.5f), ColorUtils.dp2px(24.5f))
                .placeholder(R.drawable.ttdp_head)
                .centerInside()
                .into(avatarView);

        // 音乐头像，没有音乐时用作者头像
        if (item.hasMusic()) {
            url = item.getMusic().getAvatarUrl();
        }
        ImageLoader.with(view.getContext())
                .load(url)
                .tag("draw_video")
                .placeholder(R.drawable.ttdp_music_avatar_default)
                .resize(ColorUtils.dp2px(13.5f), ColorUtils.dp2px(13.5f))
                .config(Bitmap.Config.RGB_565)
                .centerInside()
                .into(musicLayout.getIconView());

        likeAnimLayout.ᐙ();
        likeAnimLayout.setListener(new DPLikeAnimLayout.u3881() {
            @Override
            public void a() {
                // 点击播放区域，切换播放/暂停
                if (!isPrepared) {
                    return;
                }
                // Nothing happens before the player is prepared. After playerView.ⅅ(), h() picks
                // the UI. When it is true, the play icon is hidden and musicNameView.Ѧ() and
                // musicLayout.ᐙ() are called, the same pair resumePlayback uses. When it is false,
                // the icon is shown with the scale animation and 㢁() and ၡ() are called.
                playerView.ⅅ();
                playIcon.clearAnimation();
                if (playerView.h()) {
                    playIcon.setVisibility(View.GONE);
                    if (DrawVideoHolder.this.item.hasMusic()) {
                        musicNameView.Ѧ();
                    }
                    musicLayout.ᐙ();
                } else {
                    playIcon.setVisibility(View.VISIBLE);
                    playIcon.startAnimation(createScaleAnimation());
                    if (DrawVideoHolder.this.item.hasMusic()) {
                        musicNameView.㢁();
                    }
                    musicLayout.ၡ();
                }
            }

            @Override
            public void b() {
                // 双击点赞
                if (AdConfigManager.getInstance().isLikeEnabled() && !DrawVideoHolder.this.item.isLiked()
                        && !LikeStore.isLiked(DrawVideoHolder.this.item.getGroupId())) {
                    // This path can only like, never unlike: it does nothing when either source
                    // already marks the item liked. It clicks the button, as likeClickListener
                    // does, so likes go through one code path.
                    if (likeButton != null) {
                        likeButton.performClick();
                    }
                }
            }

            @Override
            public void c() {
                // Share goes to the host with the item current at tap time.
                playSource.onShareClick(view, DrawVideoHolder.this.item);
            }
        });
        // 播放异常...
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, the retry only shows a toast. Online, it calls playerView.Ҿ() and sets
                // the URL again, with a direct URL taking precedence over the video info as in the
                // first setup. It then calls pausePlayback so the next render is accepted.
                Context context = AppContext.get();
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtils2.show(context, context.getString(R.string.ttdp_str_no_network_tip));
                    return;
                }
                playerView.Ҿ();
                if (item.getVideoUrl() != null) {
                    playerView.setUrl(item.getVideoUrl());
                } else {
                    playerView.setUrl(item.getVideoInfo());
                }
                pausePlayback();
            }
        });
        playerView
            .setVideoListener(videoListener);
        // A direct video URL takes precedence; otherwise the player gets the video info object.
        if (item.getVideoUrl() != null) {
            playerView.setUrl(item.getVideoUrl());
        } else {
            playerView.setUrl(item.getVideoInfo());
        }

        AdConfigManager adConfigManager = AdConfigManager.getInstance();
        // The search words show only when the search mode is 1 and the item has search words.
        boolean needSearch = adConfigManager.getSearchMode() == 1 && !Codec.isEmpty(DrawVideoHolder.this.item.getSearchWords());
        FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) topLeftContainer.getLayoutParams();
        // For the left margin, a non-negative params value wins. Otherwise it is 16dp when the
        // params hide the close button and 39dp in every other case, including no params. The top
        // margin keeps the layout's value unless the params give a non-negative one.
        int left = drawParams == null || drawParams.mSearchLayoutLeftMargin < 0 ?
                drawParams != null && drawParams.mIsHideClose ?
                        ColorUtils.dp2px(16) : ColorUtils.dp2px(39) : drawParams.mSearchLayoutLeftMargin;
        int top = drawParams == null || drawParams.mSearchLayoutTopMargin < 0 ?
                flp.topMargin : drawParams.mSearchLayoutTopMargin;
        flp.leftMargin = left;
        flp.topMargin = top;
        topLeftContainer.setLayoutParams(flp);

        // Without params the content type counts as not 2. The cover-ad listener is registered
        // only when this flag is true.
        isCoverAdEnabled = adConfigManager.getCoverAdMode() != 0
                && drawType == 0
                && (drawParams == null || drawParams.mDrawContentType != 2);
        // The live icon is always hidden when an item is bound.
        liveIcon.setVisibility(View.GONE);
        if (isCoverAdEnabled) {
            ButtonAdRegistry.instance.register(adStatusListener);
        }
        if (needSearch) {
            searchLayout.setVisibility(View.VISIBLE);
            searchWordsView.setText(this.item.getSearchWords());
            // 点击搜索词进入搜索页
            searchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The search page gets the search info and words of the item current at click
                    // time, with group type short_video. The same fields go into a
                    // trending_words_click event.
                    DPSearchActivity.㢢(
                            DrawVideoHolder.this.item.getSearchInfo(),
                            channel,
                            DrawStatsHelper.getEnterFrom(DrawVideoHolder.this.item, drawType, tabIndex),
                            DrawVideoHolder.this.item.getGroupId(),
                            DrawVideoHolder.this.item.getSearchWords(),
                            "short_video",
                            scene,
                            DrawStatsHelper.getCategoryName(drawType, tabIndex),
                            DrawStatsHelper.getSceneType(drawType),
                            DrawStatsHelper.getComponentType(drawType),
                            extraParams);
                    SearchEventBuilder.create(channel, "trending_words_click", scene, extraParams)
                            .putLong("group_id", DrawVideoHolder.this.item.getGroupId())
                            .put("category_server", DrawVideoHolder.this.item.getCategoryServer())
                            .put("category_name", DrawStatsHelper.getCategoryName(drawType, tabIndex))
                            .put("enter_from", DrawStatsHelper.getEnterFrom(DrawVideoHolder.this.item, drawType, tabIndex))
                            .put("words_content", DrawVideoHolder.this.item.getSearchWords())
                            .put("group_type", "short_video")
                            .put("scene_type", DrawStatsHelper.getSceneType(drawType))
                            .put("component_type", DrawStatsHelper.getComponentType(drawType))
                            .send();
                }
            });
        } else {
            searchLayout.setVisibility(View.GONE);
        }
        // The ad loads run last, after item and both ad fields have been reset above.
        loadFeedAd();
        loadSplashAd();
    }

    // 171 类型显示铃声入口
    public final boolean isSpecialType() {
        // Reads item without a null check, so this must not run before the first bind.
        return item.getItemType() == 171;
    }

    // 重新请求视频地址
    public final void requestVideoUrl() {
        // Fetches the video info again for the item's video id and restarts the player with it.
        // Without an item or a video id, it shows the error view and sends the over report right
        // away.
        if (item == null || item.getVideoId() == null) {
            errorView.㢁(true);
            reportProgress();
            return;
        }
        AdRequester.getInstance().requestVideoInfo(channel, item.getVideoId(), new RequestCallback<VideoResponse>() {
            @Override
            public void onSuccess(VideoResponse response) {
                try {
                    VideoInfo info = response.getVideoInfo();
                    // A response that is missing the info, its vid or its main URL is treated as a
                    // failure.
                    if (item == null || info == null || info.getVid() == null
                            || info.getMainUrl() == null) {
                        errorView.㢁(true);
                        reportProgress();
                        return;
                    }
                    // The new info is accepted when the item had no info, had an empty vid, or has
                    // the same vid. A different vid counts as a failure, so a response for another
                    // video never replaces this one's info.
                    if (item.getVideoInfo() == null || TextUtils.isEmpty(item.getVideoInfo().getVid())
                            || (info.getVid().equals(item.getVideoInfo().getVid()))) {
                        item.setVideoInfo(info);
                        // The player gets Ҿ() before the new URL. pausePlayback afterwards sets
                        // isPendingPause so the next render is accepted, and the host hears about
                        // the new info last.
                        playerView.Ҿ();
                        playerView.setUrl(item.getVideoInfo()); // 重新设置
                        errorView.㢁(false);
                        pausePlayback();
                        if (playSource != null) {
                            playSource.onVideoInfoUpdate(info);
                        }
                    } else {
                        errorView.㢁(true);
                        reportProgress();
                    }
                } catch (Throwable throwable) {
                    // Any exception while the response is applied ends in the error view and an
                    // over report; nothing is thrown out of the callback.
                    errorView.㢁(true);
                    reportProgress();
                }
            }

            @Override
            public void onFailure(int code, String msg, @Nullable VideoResponse errResponse) {
                // A network or server failure ends the same way as a rejected response.
                errorView.㢁(true);
                reportProgress();
            }
        });
    }

    // control...
    public final void setControlsHidden(boolean wayOfSeek) {
        // true hides the control area and the play icon. false shows only the control area and
        // leaves the play icon hidden until another path shows it.
        if (wayOfSeek) {
            controlLayout.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
        } else {
            controlLayout.setVisibility(View.VISIBLE);
        }
    }

    // 缩放动画...
    public final Animation createScaleAnimation() {
        // Scales from 1.5 times down to normal size around the view's center in 150 ms,
        // accelerating, and keeps the final state. The cached instance is shared by every tap.
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    // 透明化动画...
    public final Animation createAlphaAnimation() {
        // Fades the view from opaque to transparent in 300 ms and keeps the end state.
        // onRenderStart hides the cover when the fade ends.
        if (alphaAnimation == null) {
            alphaAnimation = new AlphaAnimation(1f, 0f);
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setDuration(300);
        }
        return alphaAnimation;
    }

    @Override
    public void onPageSelected() {
        // When this becomes the visible page, resetState resets logging and arms playback. Name
        // and description are made visible again, since the interstitial hides them, and any
        // loaded ad whose threshold is 0 is offered.
        super.onPageSelected();
        resetState();
        if (nameView != null) {
            nameView.setVisibility(View.VISIBLE);
        }
        if (descView != null) {
            descView.setVisibility(View.VISIBLE);
        }
        if (AdConfigManager.getInstance().getBottomAdPercent() == 0) {
            showFeedAd();
        }
        if (AdConfigManager.getInstance().getInterstitialAdPercent() == 0) {
            showSplashAd();
        }
    }

    // 开始播放
    public final void pausePlayback() {
        // Arms playback for the next render: it sets isPendingPause, which onRenderStart requires,
        // clears the play icon and the error view, and calls playerView.f(). After 300 ms,
        // lineBar.ᐙ() runs only if the player has still not reported that it is prepared.
        isPendingPause = true;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        errorView.㢁(false);
        playerView.f();
        lineBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isPrepared) {
                    lineBar.ᐙ();
                }
            }
        }, 300);
    }

    public final void stopPlayback() {
        // Because isPendingPause is cleared, a render that arrives afterwards calls playerView.㟹()
        // instead of going ahead. The over report is sent last, with the furthest position
        // reached.
        isPendingPause = false;
        playerView.㟹();
        coverView.clearAnimation();
        playIcon.clearAnimation();
        reportProgress();
    }

    public final void resumePlayback() {
        // Only undoes pauseOnInvisible: with no earlier pause, or with no player, it does nothing.
        // While an ad shows, the flag is cleared but pausePlayback is skipped; the music calls run
        // in both cases.
        if (!isPaused || playerView == null) {
            return;
        }
        isPaused = false;
        if (!isAdShowing) {
            pausePlayback();
        }

        if (item.hasMusic()) {
            musicNameView.Ѧ();
        }
        musicLayout.ᐙ();
    }

    public final void resetState() {
        // The logger is reset before playback is armed. Ringtone items also log a show event on
        // every selection.
        drawLogger.reset();
        pausePlayback();
        if (isSpecialType()) {
            drawLogger.logRingtoneShow(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumePlayback acts only if onPause has run pauseOnInvisible first.
        resumePlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseOnInvisible records isPaused, which the next onResume checks.
        pauseOnInvisible();
    }

    @Override
    public void onPageUnselected() {
        super.onPageUnselected();
        // Leaving the page sends the over report through stopPlayback and stops the bottom ad. It
        // also re-arms both thresholds and the seek flag for the next visit. The interstitial view
        // is removed but the ad object is kept, so showSplashAd can add it again.
        stopPlayback();
        if (bottomAd != null) {
            bottomAd.stop();
        }
        isPlayStatsSent = false;
        isCompleteStatsSent = false;
        isSeeking = false;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    @Override
    public void onRecycled() {
        // Releases what bindData attached: the like event listener, the player's listener, both
        // ads (destroyed and set to null), the like button, the ad container, animations and the
        // music views. Images are set to null so the recycled view holds no picture of the old
        // item.
        EventBus2.getInstance().unregister(likeEventListener);
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.ⳑ();
        }
        if (bottomAd != null) {
            bottomAd.destroy();
            bottomAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (likeButton != null) {
            likeButton.䄧();
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (playIcon != null) {
            playIcon.clearAnimation();
            playIcon.setVisibility(View.GONE);
        }
        if (coverView != null) {
            coverView.clearAnimation();
            coverView.setVisibility(View.GONE);
            coverView.setImageDrawable(null);
        }
        if (avatarView != null) {
            avatarView.setImageDrawable(null);
        }
        if (musicLayout != null) {
            musicLayout.㥎();
            if (musicLayout.getIconView() != null) {
                musicLayout.getIconView().setImageDrawable(null);
            }
        }
        if (musicNameView != null) {
            musicNameView.㥎();
        }
        if (lineBar != null) {
            lineBar.Ҿ();
        }
        if (likeAnimLayout != null) {
            likeAnimLayout.ᐙ();
        }
    }

    // 不可见时暂停，并记录为已暂停。
    public final void pauseOnInvisible() {
        // Marks the page as paused so a later resumePlayback acts, and clears isPendingPause so a
        // render that arrives meanwhile is stopped. playerView.g() and the animation clears run
        // only when h() is true.
        isPendingPause = false;
        isPaused = true;
        if (playerView != null && playerView.h()) {
            playerView.g();
            playIcon.clearAnimation();
            coverView.clearAnimation();
        }
    }

    public final void updateBottomMargins() {
        // Applies one bottom margin to the control area, seek bar and line bar. The offset from
        // MarginCalculator is converted from dp and clamped between 0 and half the screen height.
        // On a 2000-pixel-high screen, a computed 1200 becomes 1000 and a negative value becomes
        // 0.
        if (drawParams == null) {
            return;
        }
        int margin = ColorUtils.dp2px(MarginCalculator.getBottomOffset(drawType, drawParams.mBottomOffset));
        margin = Math.max(margin, 0);
        margin = Math.min(margin, ColorUtils.getScreenHeight(AppContext.get()) / 2);
        ViewGroup.MarginLayoutParams lc = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        lc.bottomMargin = margin;
        controlLayout.setLayoutParams(lc);
        ViewGroup.MarginLayoutParams ls = (ViewGroup.MarginLayoutParams) seekLayout.getLayoutParams();
        ls.bottomMargin = margin;
        seekLayout.setLayoutParams(ls);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) lineBar.getLayoutParams();
        lp.bottomMargin = margin;
        lineBar.setLayoutParams(lp);
    }

    // 铃声入口点击
    public View.OnClickListener linkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reads item at click time, so after a rebind the holder opens its new item's link.
            // The link opens only for ringtone items that have a ringtone object.
            if (isSpecialType()) {
                drawLogger.logRingtoneClick(item);
            }
            if (isSpecialType() && item.getRingtone() != null) {
                DPBrowserActivity.ⶁ(item.getRingtone().getLinkUrl());
            }
        }
    };

    // 评论
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The host opens comments when it exists. The log and the params listener run even
            // without a host.
            if (playSource != null) {
                playSource.onCommentClick(v, item);
            }
            drawLogger.logCommentClick(item, drawType, tabIndex);
            if (drawParams != null && drawParams.mListener != null && item != null) {
                Map<String, Object> result = new HashMap<>();
                result.put("group_id", item.getGroupId());
                result.put("category_name",
                        DrawStatsHelper.getCategoryName(drawType, tabIndex));
                drawParams.mListener.onDPClickComment(result);
                Logger.d("DrawHolder", "onDPClickComment map = " + result.toString());
            }
        }
    };

    // 分享
    public View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a host, share does nothing.
            if (playSource == null) {
                return;
            }
            playSource.onShareClick(v, item);
        }
    };

    // 点击点赞数，转给点赞按钮
    public View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tapping the like count clicks the button, so both run the same like path.
            if (likeButton != null) {
                likeButton.performClick();
            }
        }
    };

    // 点击赞
    public final void toggleLike() {
        // The direction comes from the stored state, not the button. If neither the item nor
        // LikeStore marks it liked, this likes; otherwise it unlikes, so a count of 9 becomes 10
        // and then goes back to 9. The network call for each direction is made only when LikeStore
        // reports that direction as not yet reported, and it is marked just before the call.
        boolean isLike = !item.isLiked() && !LikeStore.isLiked(item.getGroupId());
        if (isLike) {
            LikeStore.addLike(item.getGroupId());
            item.setLiked(true);
            item.setLikeCount(item.getLikeCount() + 1);
            likeCountView.setText(NumberFormatter.format(item.getLikeCount(), 2));
            if (!LikeStore.hasReportedLike(item.getGroupId())) {
                LikeStore.markLikeReported(item.getGroupId());
                AdRequester.getInstance().like(channel, item.getGroupId(), null);
            }
        } else {
            LikeStore.removeLike(item.getGroupId());
            item.setLiked(false);
            item.setLikeCount(item.getLikeCount() - 1);
            likeCountView.setText(NumberFormatter.format(item.getLikeCount(), 2));
            if (!LikeStore.hasReportedUnlike(item.getGroupId())) {
                LikeStore.markUnlikeReported(item.getGroupId());
                AdRequester.getInstance().unlike(channel, item.getGroupId(), null);
            }
        }
        // 广播点赞状态变化
        boolean newLike = item.isLiked() || LikeStore.isLiked(item.getGroupId());
        // The event carries the new state and count to other holders for the same group id, and
        // drawLogger logs the same state.
        new LikeEvent().setGroupId(item.getGroupId())
                .setLiked(newLike)
                .setLikeCount(item.getLikeCount())
                .post();
        drawLogger.logLike(newLike, item, drawType, position, tabIndex);
    }

    // 其他页面改变点赞状态时，同步 UI。
    public EventListener2 likeEventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            // Applies like changes for the matching group id from any poster. The button is set
            // only when likeButton.㥎() differs from the event's value, while the count text is
            // always rewritten. Reads item without a null check.
            if (event instanceof LikeEvent) {
                LikeEvent likeEvent = (LikeEvent) event;
                if (likeEvent.getGroupId() == item.getGroupId()) {
                    item.setLiked(likeEvent.isLiked());
                    item.setLikeCount(likeEvent.getLikeCount());
                    if (likeButton.㥎() != likeEvent.isLiked()) {
                        likeButton.setLiked(likeEvent.isLiked());
                    }
                    likeCountView.setText(NumberFormatter.format(item.getLikeCount(), 2));
                }
            }
        }
    };

    /**
     * Registered with ButtonAdRegistry only when isCoverAdEnabled is true; it overrides no method.
     */
    public AdStatusListener adStatusListener = new AdStatusListener() {
    };

    // 播放器的监听...
    public VideoListener videoListener = new VideoListener() {
        @Override
        public void onPrepared() {
            // Preparation alone allows taps and seeking, even before the first accepted render.
            isPrepared = true;
        }

        @Override
        public void onRenderStart() {
            // The host is told about every render first. Without isPendingPause, the render is
            // stopped with playerView.㟹() and nothing else happens. Otherwise the play report is
            // sent, the flags are updated, and the cover fades out and is hidden when the fade
            // ends.
            if (playSource != null) {
                playSource.onVideoRender();
            }
            if (!isPendingPause) {
                playerView.㟹();
                return;
            }
            if (playSource != null) {
                playSource.onItemPlay(item);
            }
            if (musicLayout != null) {
                musicLayout.ᐙ();
            }
            reportVideoPlay();
            isBuffering = false;
            isPrepared = true;
            lineBar.ၡ();
            coverView.clearAnimation();
            Animation animation = createAlphaAnimation();
            // The alpha animation is shared, so each accepted render replaces its listener. The
            // cover's animation is cleared just before, so the fade starts from opaque.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    coverView.setVisibility(View.GONE);
                    coverView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            coverView.startAnimation(animation);
        }

        @Override
        public void onError(int code, String msg, Throwable a) {
            // 这些错误码重新请求一次视频地址
            boolean retryResult =
                    code == -9999
                            || code == -9997
                            || code == -9959
                            || code == -9990 && item.getVideoInfo() == null;
            // Only the listed codes retry, and -9990 only when the item has no video info, because
            // && binds tighter than ||. With errorRetryCount at 0, the first such error
            // re-requests the URL and raises the count to 1. A second error in the same bind shows
            // the error view and sends the over report.
            boolean canRetry = errorRetryCount < 1;
            if (retryResult && canRetry) {
                errorRetryCount++;
                requestVideoUrl();
            } else {
                errorView.㢁(true);
                reportProgress();
            }
        }

        // 播放完成
        @Override
        public void onCompletion() {
            // maxPosition is pinned to Integer.MAX_VALUE, which onProgress and reportProgress
            // never overwrite. Any later over report therefore computes a percent far above 100,
            // which is capped to 100. The item map then goes to the params listener, the host
            // callback and the luck listener.
            maxPosition = Integer.MAX_VALUE;
            Map<String, Object> result = new HashMap<>();
            if (item != null) {
                result.put("group_id", item.getGroupId());
                result.put("extra", item.getExtra());
                if (drawLogger != null) {
                    result.put("category_name",
                            DrawStatsHelper.getCategoryName(drawType, tabIndex));
                }
                result.put("title", item.getTitle());
                result.put("content_type", item.getContentType());
                result.put("video_duration", item.getVideoDuration());
                result.put("video_size", item.getVideoSize());
                result.put("category", item.getCategory());
                if (item.getAuthor() != null) {
                    result.put("author_name", item.getAuthor().getName());
                }
                result.put("is_stick", item.isStick());
                result.put("cover_list", item.getCoverList());
            }
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoCompletion(result);
                Logger.d("DrawHolder", "onDPVideoCompletion map = " + result.toString());
            }
            if (playSource != null && playSource.getVideoCallback() != null) {
                playSource.getVideoCallback().onVideoCompletion(item);
            }
            IDPLuckListener luckListener = null;
            // drawType 1 or 11 uses LuckListeners.drawListener, and every other type uses
            // defaultListener. Each report method makes the same choice.
            if (drawType == 1
                    || drawType == 11) {
                luckListener = LuckListeners.drawListener;
            } else {
                luckListener = LuckListeners.defaultListener;
            }
            if (luckListener != null) {
                luckListener.onDPVideoCompletion(result);
            }
            if (playSource != null) {
                // Completion is passed to the host last, with false as its argument.
                playSource.onVideoComplete(false);
            }
        }

        // 播放进度
        @Override
        public void onProgress(long l) {
            // Tracks the furthest position unless completion has pinned it, then moves the bar to
            // the reported position.
            if (maxPosition < l && maxPosition != Integer.MAX_VALUE) {
                maxPosition = l;
            }
            if (seekLayout != null) {
                seekLayout.setProgress(Long.valueOf(l).intValue());
            }
            // While the page is paused, or while an ad shows, each tick calls playerView.g() when
            // h() is true.
            if (isPaused && playerView != null && playerView.h()) {
                playerView.g();
            }
            if (isAdShowing && playerView != null && playerView.h()) {
                playerView.g();
            }
            // The threshold checks are skipped while dragging; the seek release runs them once
            // itself.
            if (!isSeeking) {
                checkCompleteProgress(false);
                checkLikeProgress(false);
            }
        }

        // 缓冲开始 / 结束
        @Override
        public void onInfo(int state, int percent) {
            // State -42 sends a pause report, which also runs reportProgress, and marks buffering.
            // State -41 sends a continue report only when buffering was marked.
            if (state == -42) {
                reportVideoPause();
                isBuffering = true;
            } else if (state == -41) {
                if (isBuffering) {
                    reportVideoContinue();
                }
            }
        }

        // 视频size
        @Override
        public void onVideoSizeChanged(int width, int height) {
            // The player's reported size overrides the one bindData took from the item's video
            // info.
            if (coverView != null) {
                coverView.ᐙ(width, height);
            }
        }
    };

    public final void notifyLikeClick(boolean isLike) {
        // Sends only the group id and category name to the params listener. Nothing happens
        // without params, a listener or an item.
        if (drawParams != null && drawParams.mListener != null && item != null) {
            Map<String, Object> result = new HashMap<>();
            result.put("group_id", item.getGroupId());
            if (drawLogger != null) {
                result.put("category_name",
                        DrawStatsHelper.getCategoryName(drawType, tabIndex));
            }
            drawParams.mListener.onDPClickLike(isLike, result);
            Logger.d("DrawHolder", "onDPClickLike isLike = " + isLike + ", map = " + result.toString());
        }
    }

    // 播放进度达到配置的百分比后展示底部广告
    public final void checkLikeProgress(boolean wayOfSeek) {
        // Offers the bottom ad once per visit when progress reaches getBottomAdPercent(); 0 or
        // less skips the check. Progress comes from the bar and duration from the player, so 7000
        // of 20000 gives 7000*100/20000 = 35, which fires for a threshold of 30. A zero duration
        // gives 0. The flag is set even when showFeedAd refuses.
        if (isPlayStatsSent) {
            return;
        }
        if (playerView == null) {
            return;
        }
        if (AdConfigManager.getInstance().getBottomAdPercent() <= 0) {
            return;
        }
        long duration = playerView != null ? playerView.getDuration() : 0;
        long currentDuration = seekLayout.getProgress();
        long rate = duration == 0 ? 0 : currentDuration * 100 / duration;
        if (rate >= AdConfigManager.getInstance().getBottomAdPercent()) {
            isPlayStatsSent = true;
            showFeedAd();
        }
    }

    // 播放进度达到配置的百分比后展示插屏广告
    public final void checkCompleteProgress(boolean wayOfSeek) {
        // Same calculation for the interstitial, against getInterstitialAdPercent() and guarded by
        // isCompleteStatsSent. A rate of 35 fires for a threshold of 30 and calls showSplashAd.
        if (isCompleteStatsSent) {
            return;
        }
        if (playerView == null) {
            return;
        }
        if (AdConfigManager.getInstance().getInterstitialAdPercent() <= 0) {
            return;
        }
        long duration = playerView != null ? playerView.getDuration() : 0;
        long currentDuration = seekLayout.getProgress();
        long rate = duration == 0 ? 0 : currentDuration * 100 / duration;
        if (rate >= AdConfigManager.getInstance().getInterstitialAdPercent()) {
            isCompleteStatsSent = true;
            showSplashAd();
        }
    }


    // 打开作者界面...
    public final void openAuthor(View v, DrawItem item) {
        // Does nothing without a view or when the author page is turned off. For drawType 2 with
        // an Activity context, it finishes that activity instead of opening a page. Otherwise it
        // needs an author and passes the user id, the params' ad code id, scene and listener, and
        // a top offset of mReportTopPadding, or 64 without params.
        if (v == null) {
            return;
        }
        if (!AdConfigManager.getInstance().isAuthorPageEnabled()) {
            return;
        }
        if (drawType == 2 && v.getContext() instanceof Activity) {
            ((Activity) v.getContext()).finish();
            return;
        }
        if (item == null || item.getAuthor() == null) {
            return;
        }
        String nickname = item.getAuthor().getUserId();
        String codeId = drawParams != null ? drawParams.mAdCodeId : null;
        String scene = drawParams != null ? drawParams.mScene : null;
        IDPDrawListener listener = drawParams != null ? drawParams.mListener : null;
        float topOffset = drawParams != null ? drawParams.mReportTopPadding : 64;
        DPAuthorActivity.ⳑ(item, nickname, codeId, scene, listener, topOffset, extraParams);
    }

    // 视频续播记录...
    public final void reportVideoContinue() {
        // Logs a continue event, and without a logger the category name is left empty. Reads item
        // without a null check, so it must only run while an item is bound.
        String category = "";
        if (drawLogger != null) {
            drawLogger.logVideoContinue(item, drawType, tabIndex);
            category = DrawStatsHelper.getCategoryName(drawType, tabIndex);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("group_id", item.getGroupId());
        result.put("category_name", category);
        result.put("extra", item.getExtra());
        result.put("title", item.getTitle());
        result.put("content_type", item.getContentType());
        result.put("video_duration", item.getVideoDuration());
        result.put("video_size", item.getVideoSize());
        result.put("category", item.getCategory());
        if (item.getAuthor() != null) {
            result.put("author_name", item.getAuthor().getName());
        }
        result.put("is_stick", item.isStick());
        result.put("cover_list", item.getCoverList());
        if (drawParams != null && drawParams.mListener != null && item != null) {
            drawParams.mListener.onDPVideoContinue(result);
            Logger.d("DrawHolder", "onDPVideoContinue map = " + result.toString());
        }
        if (playSource != null && playSource.getVideoCallback() != null) {
            playSource.getVideoCallback().onVideoContinue(item);
        }

        IDPLuckListener luckListener = null;
        if (drawType == 1
                || drawType == 11) {
            luckListener = LuckListeners.drawListener;
        } else {
            luckListener = LuckListeners.defaultListener;
        }
        if (luckListener != null) {
            luckListener.onDPVideoContinue(result);
        }
    }

    // 视频开始播放的地方
    public final void reportVideoPlay() {
        // The source label comes from the host, or is online_video without one. The cache path
        // comes from the host only for cache_video; otherwise it is the literal string "null". The
        // map is built and sent only when drawLogger.logVideoPlay returns true.
        String adType = playSource != null ? playSource.getVideoSource(item) : "online_video";
        String shortPlayLocalPath = "cache_video".equals(adType) && playSource != null
                ? playSource.getCachePath() : "null";
        long videoSize = playSource != null ? playSource.getCacheSize() : 0;
        if (drawLogger != null && drawLogger.logVideoPlay(item, drawType,
                position, tabIndex, adType, shortPlayLocalPath, videoSize)) {
            Map<String, Object> result = new HashMap<>();

            result.put("group_id", item.getGroupId());
            result.put("category_name", DrawStatsHelper.getCategoryName(drawType, tabIndex));
            result.put("extra", item.getExtra());
            result.put("title", item.getTitle());
            result.put("content_type", item.getContentType());
            result.put("video_duration", item.getVideoDuration());
            result.put("video_size", item.getVideoSize());
            result.put("category", item.getCategory());
            if (item.getAuthor() != null) {
                result.put("author_name", item.getAuthor().getName());
            }
            result.put("is_stick", item.isStick());
            result.put("cover_list", item.getCoverList());
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoPlay(result);
                Logger.d("DrawHolder", "onDPVideoPlay map = " + result.toString());
            }
            if (playSource != null && playSource.getVideoCallback() != null) {
                playSource.getVideoCallback().onVideoPlay(item);
            }

            IDPLuckListener luckListener = null;
            if (drawType == 1
                    || drawType == 11) {
                luckListener = LuckListeners.drawListener;
            } else {
                luckListener = LuckListeners.defaultListener;
            }
            if (luckListener != null) {
                luckListener.onDPVideoPlay(result);
            }
        }
    }

    // 视频播放进度记录...
    public final void reportProgress() {
        // First raises maxPosition to the player's current position, unless completion has pinned
        // it.
        if (maxPosition < playerView.getCurrentPosition() && maxPosition != Integer.MAX_VALUE) {
            maxPosition = playerView.getCurrentPosition();
        }
        long realDuration = playerView != null ? playerView.getDuration() : 0;
        long watchedDuration = playerView != null ? playerView.getWatchedDuration() : 0;
        // 只上报距上次上报新增的观看时长
        long playedDuration = watchedDuration;
        // Only the increase since the last report is sent: with 4000 at the last report and 10000
        // now, playedDuration is 6000. The first report, or a watched value of 0, sends the raw
        // value, and a zero duration forces 0.
        if (lastWatchedDuration > -1 && watchedDuration > 0) {
            playedDuration = watchedDuration - lastWatchedDuration;
        }
        lastWatchedDuration = watchedDuration;
        if (realDuration == 0) {
            playedDuration = 0;
        }
        // Percent of the furthest position: 9000 of 12000 gives 0.75 and so 75. The cap keeps a
        // pinned maxPosition at 100, and a zero duration gives 0.
        float rate = realDuration == 0 ? 0 : maxPosition * 1.0f / realDuration;
        int percent = Float.valueOf(rate * 100).intValue();
        percent = Math.min(percent, 100);
        String videoType = "online_video";
        if (playSource != null) {
            videoType = playSource.getVideoSource(item);
        }
        String shortPlayLocalPath = "cache_video".equals(videoType) && playSource != null
                ? playSource.getCachePath() : "null";
        long videoSize = playSource != null ? playSource.getCacheSize() : 0;
        // The over map reaches the listeners only when drawLogger.logVideoOver returns true.
        if (drawLogger != null &&
                drawLogger.logVideoOver(item, drawType, position, playedDuration, percent,
                        tabIndex, videoType, shortPlayLocalPath, videoSize)) {
            Map<String, Object> result = new HashMap<>();
            result.put("group_id", item.getGroupId());
            result.put("percent", percent);
            result.put("duration", playedDuration);
            result.put("category_name", DrawStatsHelper.getCategoryName(drawType, tabIndex));
            result.put("extra", item.getExtra());
            result.put("title", item.getTitle());
            result.put("content_type", item.getContentType());
            result.put("video_duration", item.getVideoDuration());
            result.put("video_size", item.getVideoSize());
            result.put("category", item.getCategory());
            if (item.getAuthor() != null) {
                result.put("author_name", item.getAuthor().getName());
            }
            result.put("is_stick", item.isStick());
            result.put("cover_list", item.getCoverList());
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoOver(result);
                Logger.d("DrawHolder", "onDPVideoOver map = " + result.toString());
            }
            if (playSource != null && playSource.getVideoCallback() != null) {
                playSource.getVideoCallback().onVideoOver(item);
            }

            IDPLuckListener luckListener = null;
            if (drawType == 1
                    || drawType == 11) {
                luckListener = LuckListeners.drawListener;
            } else {
                luckListener = LuckListeners.defaultListener;
            }
            if (luckListener != null) {
                luckListener.onDPVideoOver(result);
            }
        }
    }

    public final void reportVideoPause() {
        // Sends a pause report with the player's current position as its duration. It always ends
        // with reportProgress, so a buffering pause also sends the newly watched time.
        String category = "";
        if (drawLogger != null) {
            drawLogger.logVideoPause(item, drawType, tabIndex);
            category = DrawStatsHelper.getCategoryName(drawType, tabIndex);
        }
        Map<String, Object> result = new HashMap<>();
        result.put("group_id", item.getGroupId());
        result.put("category_name", category);
        long currentPosition = playerView != null ? playerView.getCurrentPosition() : 0;
        result.put("duration", currentPosition);
        result.put("extra", item.getExtra());
        result.put("title", item.getTitle());
        result.put("content_type", item.getContentType());
        result.put("video_duration", item.getVideoDuration());
        result.put("video_size", item.getVideoSize());
        result.put("category", item.getCategory());
        if (item.getAuthor() != null) {
            result.put("author_name", item.getAuthor().getName());
        }
        result.put("is_stick", item.isStick());
        result.put("cover_list", item.getCoverList());
        if (drawParams != null && drawParams.mListener != null && item != null) {
            drawParams.mListener.onDPVideoPause(result);
            Logger.d("DrawHolder", "onDPVideoPause map = " + result.toString());
        }
        if (playSource != null && playSource.getVideoCallback() != null) {
            playSource.getVideoCallback().onVideoPause(item);
        }

        IDPLuckListener luckListener = null;
        if (drawType == 1
                || drawType == 11) {
            luckListener = LuckListeners.drawListener;
        } else {
            luckListener = LuckListeners.defaultListener;
        }
        if (luckListener != null) {
            luckListener.onDPVideoPause(result);
        }
        reportProgress();
    }

    // 底部广告视频播放事件
    public final void initAdListener() {
        // Attaches reporting for the bottom ad's play events. The media extra map is read once
        // here and is merged after ad_id and request_id, so keys of the same name replace those
        // two.
        if (bottomAd == null) {
            return;
        }
        final Map<String, Object> extra = bottomAd.getMediaExtra();
        bottomAd.setAdEventListener(new AdData.NativeAdEventListener() {
            // A continue is forwarded to the ad listener only after this listener instance has
            // seen a start.
            private boolean adStarted = false;

            @Override
            public void onVideoLoad() {

            }

            @Override
            public void onVideoStop() {

            }

            @Override
            public void onVideoError(int code, int extraCode) {

            }

            @Override
            public void onVideoStart() {
                adStarted = true;
                // Start, continue and complete go to AdEventReporter only while this holder is the
                // host's current position. Pause is reported regardless of position.
                if (playSource != null && playSource.getCurrentPosition() == position) {
                    AdEventReporter.getInstance().reportPlayStart(primaryAdSlot);
                }
                if (AdInsertionChecker.getInstance().adListeners != null) {
                    if (primaryAdSlot == null) {
                        // Without a slot there is no listener key, so listener reporting stops
                        // here.
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("ad_id", primaryAdSlot.getAdId());
                    map.put("request_id", bottomAd.getRequestId());
                    if (extra != null) {
                        map.putAll(extra);
                    }
                    IDPAdListener listener = AdInsertionChecker.getInstance()
                            .adListeners.get(primaryAdSlot.getListenerKey());
                    // The listener is called only when one is registered under the slot's key and
                    // this holder is still the current page.
                    if (listener != null && playSource.getCurrentPosition() == position) {
                        listener.onDPAdPlayStart(map);
                    }
                }
            }

            @Override
            public void onProgressUpdate(long videoDuration, long currentSeekPosition) {

            }

            @Override
            public void onVideoPause() {
                AdEventReporter.getInstance().reportPlayPause(primaryAdSlot);
                if (AdInsertionChecker.getInstance().adListeners != null) {
                    if (primaryAdSlot == null) {
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("ad_id", primaryAdSlot.getAdId());
                    map.put("request_id", bottomAd.getRequestId());
                    if (extra != null) {
                        map.putAll(extra);
                    }
                    IDPAdListener listener = AdInsertionChecker.getInstance()
                            .adListeners.get(primaryAdSlot.getListenerKey());
                    if (listener != null) {
                        listener.onDPAdPlayPause(map);
                    }
                }
            }

            @Override
            public void onVideoContinue() {
                if (playSource != null && playSource.getCurrentPosition() == position) {
                    AdEventReporter.getInstance().reportPlayContinue(primaryAdSlot);
                }
                // A continue event that arrives before any start still goes to AdEventReporter,
                // but it is not passed on to the listener.
                if (adStarted) {
                    if (AdInsertionChecker.getInstance().adListeners != null) {
                        if (primaryAdSlot == null) {
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("ad_id", primaryAdSlot.getAdId());
                        map.put("request_id", bottomAd.getRequestId());
                        if (extra != null) {
                            map.putAll(extra);
                        }
                        IDPAdListener listener = AdInsertionChecker.getInstance()
                                .adListeners.get(primaryAdSlot.getListenerKey());
                        if (listener != null && playSource.getCurrentPosition() == position) {
                            listener.onDPAdPlayContinue(map);
                        }
                    }
                }
            }

            @Override
            public void onVideoComplete() {
                if (playSource != null && playSource.getCurrentPosition() == position) {
                    AdEventReporter.getInstance().reportPlayComplete(primaryAdSlot);
                }
                if (AdInsertionChecker.getInstance().adListeners != null) {
                    if (primaryAdSlot == null) {
                        return;
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("ad_id", primaryAdSlot.getAdId());
                    map.put("request_id", bottomAd.getRequestId());
                    if (extra != null) {
                        map.putAll(extra);
                    }
                    IDPAdListener listener = AdInsertionChecker.getInstance()
                            .adListeners.get(primaryAdSlot.getListenerKey());
                    if (listener != null && playSource.getCurrentPosition() == position) {
                        listener.onDPAdPlayComplete(map);
                    }
                }
            }

        });
    }
}
