/*
 * Shows one feed item as a clickable card, either as a news-style row with cover, title, duration
 * and info line (mode 1) or as a cover with a title overlay (other modes). setData stores the
 * mode, item, params and source, then refresh inflates the matching layout and creates the click
 * tracker. Attaching to a window reports a show to the params listener. A click opens the player,
 * reports an enter event, records the click on the tracker and notifies the listener with the
 * item's group_id.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频单卡片视图
 */
public class VideoSingleCardView extends FrameLayout {
    /**
     * Mode 0 uses the video layout, ベ, the "video_pop" tag and the "pop_single_card" position.
     * Mode 1 uses the news layout, 㐂 and "inflow_single_card". Any other mode uses the video
     * layout, 㐂, "video_single_card" and "pop_single_card".
     */
    public int mode = 0;
    public DrawItem feedItem;
    @NonNull
    public DPWidgetVideoSingleCardParams cardParams;
    public String source;
    public CardTracker tracker;

    public VideoSingleCardView(@NonNull Context context) {
        super(context);
    }

    public static VideoSingleCardView create(DPWidgetVideoSingleCardParams cardParams, DrawItem feedItem, int mode, String source) {
        // Built with the context from AppContext.get() rather than a caller's context.
        VideoSingleCardView view = new VideoSingleCardView(AppContext.get());
        view.setData(mode, feedItem, cardParams, source);
        return view;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.log("onAttachedToWindow");
        if (cardParams != null && cardParams.mListener != null && feedItem != null) {
            Map<String, Object> arg = new HashMap<String, Object>();
            arg.put("group_id", feedItem.getGroupId());
            cardParams.mListener.onDPClientShow(arg);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.log("onDetachedFromWindow");
    }


    public final void openPlayer() {
        // Mode 0 calls ベ and all other modes call 㐂, with the same item and params fields;
        // cardParams must be non-null because its fields are read without a check.
        if (mode == 0) {
            DPDrawPlayActivity.ベ(feedItem, cardParams.mVideoCardInnerAdCodeId, cardParams.mVideoCardInnerNativeAdCodeId, cardParams.mScene,cardParams.mListener,cardParams.mAdListener,cardParams.mReportTopPadding);
        } else {
            DPDrawPlayActivity.㐂(feedItem, cardParams.mVideoCardInnerAdCodeId, cardParams.mVideoCardInnerNativeAdCodeId, cardParams.mScene,cardParams.mListener,cardParams.mAdListener,cardParams.mReportTopPadding);
        }
        reportEnter();
    }

    public final void reportEnter() {
        String tag = mode == 0 ? "video_pop" : "video_single_card";
        EventReporter.report(tag, this.cardParams.mComponentPosition, this.cardParams.mScene, this.feedItem, null);
    }

    public final void refresh() {
        bindLayout();
        ensureTracker();
    }

    public final void ensureTracker() {
        // The tracker is created only once, so a later setData with another mode or source keeps
        // the first tracker's position and source.
        if (tracker == null) {
            String pos = "pop_single_card";
            if (mode != 0) {
                pos = mode == 1 ? "inflow_single_card" : "pop_single_card";
            }
            tracker = new CardTracker(null, source, pos, null);
        }
    }

    public final void bindNewsView() {
        // Clearing the children first keeps repeated refreshes from stacking inflated layouts.
        // With no item, only the empty view is clickable and it opens the player with a null item.
        removeAllViews();
        inflate(AppContext.get(), R.layout.ttdp_video_single_card_news_view, this);
        FrameLayout emptyView = findViewById(R.id.ttdp_video_single_card_empty_view);
        LinearLayout feedContainer = findViewById(R.id.ttdp_video_single_card_content_container);
        if (feedItem == null) {
            emptyView.setVisibility(VISIBLE);
            feedContainer.setVisibility(GONE);
            emptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPlayer();
                }
            });
        } else {
            emptyView.setVisibility(GONE);
            feedContainer.setVisibility(VISIBLE);
            DPRoundImageView pic = findViewById(R.id.ttdp_video_single_card_news_cover);
            final ImageView play = findViewById(R.id.ttdp_video_single_card_news_play);
            final TextView title = findViewById(R.id.ttdp_video_single_card_news_title);
            TextView durationTv = findViewById(R.id.ttdp_video_single_card_news_duration);
            final TextView infoTv = findViewById(R.id.ttdp_video_single_card_news_other);
            if (feedItem == null) {
                return;
            }
            String imgUrl = null;
            // The cover URL is used first; when there is none, the first media item's getTitle()
            // value is loaded instead.
            if (feedItem.getVideo() != null) {
                imgUrl = feedItem.getVideo().getCoverUrl();
            }
            if (imgUrl == null) {
                if (feedItem.getMediaItems() != null && !feedItem.getMediaItems().isEmpty()) {
                    imgUrl = feedItem.getMediaItems().get(0).getTitle();
                }
            }
            // RGB_565 stores two bytes per pixel instead of four, with no alpha channel.
            ImageRequest request = ImageLoader.with(AppContext.get()).load(imgUrl).tag("draw_video").config(Bitmap.Config.RGB_565).build();
            // The request's scaling and the ImageView's scale type are set to match: center-inside
            // when the config is vertical, center-crop otherwise.
            if (!AdConfigManager.getInstance().isVertical()) {
                request.centerCrop();
                pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                request.centerInside();
                pic.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            request.into(pic);
            pic.setCornerRadius(AdConfigManager.getInstance().getCornerRadius());

            // The hide flags only change visibility; text is still set on hidden views.
            if (cardParams != null && cardParams.mIsHidePlay) {
                play.setVisibility(GONE);
            }
            if (cardParams != null && cardParams.mIsHideTitle) {
                title.setVisibility(GONE);
            }
            title.setText(feedItem.getTitle());
            durationTv.setText(NumberFormatter.format(feedItem.getDuration()));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Builds "小视频 name 12评论 " for an author with a name and 12 comments; without an author
            // name, that part and its space are dropped.
            StringBuilder builder = new StringBuilder();
            builder.append("小视频").append(" ");
            if (feedItem.getAuthor() != null && !TextUtils.isEmpty(feedItem.getAuthor().getName())) {
                builder.append(feedItem.getAuthor().getName()).append(" ");
            }
            builder.append(feedItem.getCommentCount()).append("评论").append(" ");
            if (cardParams != null && cardParams.mIsHideBottomInfo) {
                infoTv.setVisibility(GONE);
            }
            infoTv.setText(builder.toString());
            // The click listener goes on the whole card, not on emptyView, in this branch.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPlayer();
                    if (tracker != null) {
                        tracker.reportClick(cardParams.mScene);
                    }
                    if (cardParams != null && cardParams.mListener != null) {
                        Map<String, Object> arg = new HashMap<String, Object>();
                        arg.put("group_id", feedItem.getGroupId());
                        cardParams.mListener.onDPClick(arg);
                    }
                }
            });
        }
    }

    public final void bindVideoView() {
        removeAllViews();
        inflate(AppContext.get(), R.layout.ttdp_video_single_card_view, this);
        FrameLayout emptyView = findViewById(R.id.ttdp_video_single_card_empty_view);
        FrameLayout feedContainer = findViewById(R.id.ttdp_video_single_card_content_container);
        if (feedItem == null) {
            emptyView.setVisibility(VISIBLE);
            feedContainer.setVisibility(GONE);
            emptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPlayer();
                }
            });
        } else {
            emptyView.setVisibility(GONE);
            feedContainer.setVisibility(VISIBLE);
            ImageView pic = findViewById(R.id.ttdp_video_single_card_iv);
            TextView title = findViewById(R.id.ttdp_video_single_card_tv);
            RelativeLayout tv_bg = findViewById(R.id.ttdp_video_single_card_tv_bg);
            final ImageView play = findViewById(R.id.ttdp_video_single_card_play);
            if (feedItem == null) {
                return;
            }
            String imgUrl = null;
            if (feedItem.getVideo() != null) {
                imgUrl = feedItem.getVideo().getCoverUrl();
            }
            if (imgUrl == null) {
                if (feedItem.getMediaItems() != null && !feedItem.getMediaItems().isEmpty()) {
                    imgUrl = feedItem.getMediaItems().get(0).getTitle();
                }
            }
            // This layout always center-crops the cover, whatever the vertical config.
            ImageLoader.with(AppContext.get()).load(imgUrl).tag("draw_video").config(Bitmap.Config.RGB_565).build().centerCrop().into(pic);

            if (cardParams != null && cardParams.mIsHidePlay) {
                play.setVisibility(GONE);
            }
            // Hiding the title also hides its background container.
            if (cardParams != null && cardParams.mIsHideTitle) {
                title.setVisibility(GONE);
                tv_bg.setVisibility(GONE);
            }
            title.setText(feedItem.getTitle());
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPlayer();
                    if (tracker != null) {
                        tracker.reportClick(cardParams.mScene);
                    }
                    if (cardParams != null && cardParams.mListener != null) {
                        Map<String, Object> arg = new HashMap<String, Object>();
                        arg.put("group_id", feedItem.getGroupId());
                        cardParams.mListener.onDPClick(arg);
                    }
                }
            });
        }
    }

    public void setData(int mode, DrawItem feedItem, @NonNull DPWidgetVideoSingleCardParams cardParams, String source) {
        this.mode = mode;
        this.feedItem = feedItem;
        this.cardParams = cardParams;
        this.source = source;
        // Rebinding clears the old layout, so calling setData again replaces the card's content.
        refresh();
    }

    public final void bindLayout() {
        // Only mode 1 selects the news layout; every other value falls through to the video
        // layout.
        if (mode == 1) {
            bindNewsView();
        } else {
            bindVideoView();
        }
    }

}
