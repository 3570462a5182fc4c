/*
 * Binds one video ad item of a vertical draw feed to its views, then drives its playback, staged
 * card reveals and event reporting. onBind resets per-item state, sets card margins and calls
 * loadAd, which fetches the AdData once, fills every card and picks a playback path. If
 * canPlayTtVideo accepts the ad, playerView plays the custom video URL and videoListener reacts.
 * Otherwise the ad's own view goes into videoFrame and the AdData listeners from bindAd react.
 * Lifecycle callbacks share the playing, stopped, manualPlay and needResume flags, so the order of
 * calls matters.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawVideoAdHolder extends BaseDrawHolder<DrawItem> {
    /**
     * Host for playback: on the fallback path it is cleared and refilled with the ad's own view,
     * and on the custom-player path setupPlayer gives it the tap handler.
     */
    public FrameLayout videoFrame;
    /**
     * Holds smallButton, smallBtnLayout and sourceLayout, which bindSmallCard looks up;
     * applySettings0 sets its bottom margin 36dp above the computed offset.
     */
    public ViewGroup smallCardLayout;
    /**
     * Shown only by the 12-second stage of updateBarsByProgress and closed by its own close
     * button; applySettings0 places it 12dp above the offset.
     */
    public ViewGroup bigCardLayout;
    /**
     * Replay cover. A click on it resets the cards and replays through playOrBind(true, ...), so
     * videoCallback.onAutoPlay and manual-mode taps reuse that click handler by calling
     * performClick.
     */
    public FrameLayout overLayout;
    public Button overlayBtn;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public LinearLayout sourceLayout;
    public Button smallButton;
    public RelativeLayout smallBtnLayout;
    public Button bigButton;
    public ImageView playIcon;
    public ImageView coverView;
    public DPPlayerView playerView;
    public DPCircleImage avatarView;
    public View adView;
    public DPDrawAdCommLayout commLayout;
    public View emptyView;
    public ViewGroup parentView;
    /**
     * Cached per item: loadAd reuses it on later binds, and only release destroys it and sets it
     * to null, which makes the next loadAd fetch a fresh ad.
     */
    public AdData adData;
    public AdInfo adInfo;
    public DrawItem drawItem;
    public int drawStyle;
    /**
     * Adapter position of this item. It is compared with clickDrawListener.getCurrentPosition() to
     * decide whether this item is the one on screen, and with VisibilityEvent positions.
     */
    public int position;
    public Animation scaleAnimation;
    public Animation alphaAnimation;
    public DrawAdapterHost.DrawPositionListener clickDrawListener;
    /**
     * True after a pause has been reported, so the next resume reports a continue rather than a
     * new start.
     */
    public boolean stopped;
    /**
     * True between onResume/onShow and onPause/onDestroy; playOrBind starts playback at once only
     * while it is set.
     */
    public boolean viewCreated = false;
    /**
     * Set by playVideo and cleared by pausePlayback and pauseAll. onRenderStart checks it, so a
     * render that arrives after the item was paused reports no start.
     */
    public boolean playing;
    /**
     * Completions on the fallback path; onRenderSuccess adds one too, so a render plus one
     * completion already reaches the limit of 2 checked in onVideoComplete.
     */
    public int playCount;
    /**
     * Highest playback position seen, in milliseconds; it is the position sent with pause,
     * continue, break and play-error reports.
     */
    public long playProgress;
    public DPWidgetDrawParams drawParams;
    /**
     * The three bar flags make each stage of updateBarsByProgress run once per play, until
     * resetFlags clears them.
     */
    public boolean secondBarShown;
    public boolean bigBarShown;
    public boolean firstBarShown;
    /**
     * When true, playback waits for the user: pauses go unreported, frame taps are sent to the
     * overlay, and resumeVideo does not restart playback.
     */
    public boolean manualPlay;
    /**
     * Set when the user closes the big card, so the 12-second stage does not reopen it in the same
     * play.
     */
    public boolean canInteract;
    /**
     * Set by pausePlayback so that the next resumeVideo may restart playback; it is cleared once
     * that happens.
     */
    public volatile boolean needResume;
    /**
     * Set once the player prepares; until then the frame tap handler ignores taps.
     */
    public volatile boolean isPlaying;
    /**
     * Tells onError whether playback had already begun (play error) or not (load error).
     */
    public boolean adVisible;
    /**
     * Set by pauseAll and cleared at render start; while it is set, a resume info event reports no
     * continue.
     */
    public boolean videoPrepared;
    public boolean adStarted;
    /**
     * Timer for auto-play and auto-scroll. applySettings starts it; the lifecycle methods pause,
     * resume, stop and release it.
     */
    public final AdPlayController videoController = new AdPlayController();

    /**
     * Stores configuration only. Views are looked up later in bindViews, which must run before
     * onBind.
     */
    public DrawVideoAdHolder(int drawStyle, AdInfo adInfo,
                             DrawAdapterHost.DrawPositionListener callback, DPWidgetDrawParams params) {
        this.drawStyle = drawStyle;
        this.adInfo = adInfo;
        this.clickDrawListener = callback;
        this.drawParams = params;
    }

    /**
     * Receives timer events from videoController. Auto-play clicks the overlay, which replays the
     * video, and auto-scroll asks the list to move to the next item.
     */
    public final AdPlayController.PlayControllerCallback videoCallback =
            new AdPlayController.PlayControllerCallback() {
                @Override
                public void onAutoPlay() {
                    if (overLayout != null) {
                        overLayout.performClick();
                    }
                }

                @Override
                public void onAutoScroll() {
                    if (clickDrawListener != null) {
                        clickDrawListener.scrollToNext(true);
                    }
                }
            };

    /**
     * Registered on EventBus2 by bindFallbackView and unregistered in release. A VisibilityEvent
     * for this position hides the frame with INVISIBLE, which keeps its layout space. Any
     * Throwable is swallowed, so a failure here does not reach the bus.
     */
    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof VisibilityEvent) {
                    VisibilityEvent api = (VisibilityEvent) event;
                    if (position == api.getPosition()) {
                        videoFrame.setVisibility(api.isHidden() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    };

    @Override
    public Object getLayoutResId() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    @Override
    public void onBind(boolean local, DrawItem data, int blockPosition, @NonNull View parent) {
        // Only a local rebind calls ᐙ on the player, and it does so before any state is reset.
        if (local) playerView.ᐙ();
        drawItem = data;
        position = blockPosition;
        playCount = 0;
        playProgress = 0;
        playing = false;
        isPlaying = false;
        canInteract = false;
        resetFlags();
        applySettings0();
        commLayout.setClickDrawListener(clickDrawListener);
        loadAd(blockPosition);
    }

    @Override
    public void bindViews(DrawItem data, int blockPosition, @NonNull View parent) {
        drawItem = data;
        position = blockPosition;
        playCount = 0;
        playProgress = 0;
        playing = false;
        isPlaying = false;

        playIcon = parent.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverView = parent.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = parent.findViewById(R.id.ttdp_draw_item_ad_player);
        videoFrame = parent.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = parent.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = parent.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = parent.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = parent.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    // --- internal ---

    public final void applySettings0() {
        // Offset in dp. It is converted to px and clamped between 0 and half the screen height.
        // Example: 20dp at density 3 gives 60px; the small card margin becomes 60+108=168px and
        // the big card margin 60+36=96px.
        int bottomOff = MarginCalculator.calcBottomOffset(drawStyle, drawParams.mBottomOffset);
        commLayout.㢁(bottomOff);
        int offset = ColorUtils.dp2px(bottomOff);
        if (offset < 0) offset = 0;
        offset = Math.min(offset, ColorUtils.getScreenHeight(AppContext.getContext()) / 2);
        ViewGroup.MarginLayoutParams smallLp = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        smallLp.bottomMargin = offset + ColorUtils.dp2px(36.0F);
        smallCardLayout.setLayoutParams(smallLp);
        ViewGroup.MarginLayoutParams bigLp = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        bigLp.bottomMargin = offset + ColorUtils.dp2px(12.0F);
        bigCardLayout.setLayoutParams(bigLp);
    }

    /**
     * Videos shorter than 12000 ms never pass through the progress stages, because
     * updateBarsByProgress returns early for them. For a 10 s video the button therefore shows at
     * once with its blue background. For a 15 s video only the source line shows now, and the
     * button appears at 5 s.
     */
    public final void showCards(AdData d) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (d.getVideoDuration() < 12 * 1000) {
            smallBtnLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            smallButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null checks let this run from release or from callbacks before the card views have been
     * looked up.
     */
    public final void hideCardLayouts() {
        if (bigCardLayout != null) bigCardLayout.setVisibility(View.GONE);
        if (smallBtnLayout != null) smallBtnLayout.setVisibility(View.GONE);
        if (sourceLayout != null) sourceLayout.setVisibility(View.GONE);
    }

    /**
     * Runs after each custom-player completion. The overlay shows only when it is enabled and its
     * delay is positive. Play type 1 auto-plays through the timer, type 2 starts the timer but
     * stays manual, and type 0 starts no timer. Any other value leaves manualPlay unchanged.
     */
    public final void applySettings() {
        if (overLayout == null) return;
        boolean isOverlayEnabled = AdConfigManager.getInstance().isOverlayEnabled();
        int adPlayType = AdConfigManager.getInstance().getAdPlayType();
        int delay = isOverlayEnabled ? AdConfigManager.getInstance().getOverlayDelay() : 0;
        overLayout.setVisibility(isOverlayEnabled && delay > 0 ? View.VISIBLE : View.GONE);
        if (adPlayType == 0) {
            manualPlay = true;
        } else if (adPlayType == 1) {
            manualPlay = false;
            videoController.start(videoCallback, adPlayType, delay);
        } else if (adPlayType == 2) {
            manualPlay = true;
            videoController.start(videoCallback, adPlayType, delay);
        }
    }

    public final void loadAd(int blockPosition) {
        // When AdInsertionChecker has no ad for adInfo, the method returns before binding
        // anything, and the views keep whatever they showed before.
        AdData ad = adData;
        if (ad == null) {
            ad = AdInsertionChecker.getInstance().getAd(adInfo);
            if (ad == null) return;
        }
        adData = ad;
        // The bind calls must come first: registerAdInteraction collects smallButton, bigButton,
        // overlayBtn, iconView, titleView and descView, which these methods look up.
        bindAvatar(ad);
        bindSmallCard(ad);
        bindSourceInfo(ad);
        bindBigCard(ad);
        bindOverLayout(ad, blockPosition);
        playOrBind(false, ad, blockPosition);
        registerAdInteraction(ad, blockPosition);
    }

    /**
     * Besides filling the text fields, this sets smallButton, smallBtnLayout and sourceLayout,
     * which showCards, updateBarsByProgress and pauseAll use later.
     */
    public final void bindSmallCard(@NonNull AdData ad) {
        smallButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        smallBtnLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView icon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallButton.setText(ad.getButtonText());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(ad.getTitle());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(ad.getDescription());
        ImageLoader.with(icon.getContext())
                .load(ad.getIconUrl())
                .centerCrop()
                .resize(ColorUtils.dp2px(30.0F), ColorUtils.dp2px(30.0F))
                .into(icon);
    }

    public final void bindBigCard(@NonNull AdData ad) {
        bigButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(ad.getTitle());
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(ad.getDescription());
        ImageView icon = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView close = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageLoader.with(icon.getContext()).load(ad.getIconUrl()).centerCrop()
                .resize(ColorUtils.dp2px(30.0F), ColorUtils.dp2px(30.0F)).into(icon);
        // Enlarges the close button's touch area by 10dp, since the icon itself is small.
        ColorUtils.expandTouchArea(close, ColorUtils.dp2px(10.0F));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the big card returns to the small-card state and blocks the 12-second
                // stage until the overlay or a rebind clears canInteract.
                canInteract = true;
                smallBtnLayout.setVisibility(View.VISIBLE);
                sourceLayout.setVisibility(View.VISIBLE);
                bigCardLayout.setVisibility(View.GONE);
                commLayout.setMarqueeVisible(true);
            }
        });
        bigButton.setText(ad.getButtonText());
    }

    public final void bindSourceInfo(@NonNull AdData ad) {
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source)).setText("@" + ad.getTitle());
        TextView descTv = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView appIcon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        descTv.setText(ad.getDescription());
        appIcon.setImageBitmap(ad.getAdLogo());
    }

    public final void bindOverLayout(@NonNull AdData ad, int blockPosition) {
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(ad.getTitle());
        ((TextView) overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(ad.getDescription());
        overlayBtn = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        iconView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        titleView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        descView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageLoader.with(iconView.getContext()).load(ad.getIconUrl()).centerCrop()
                .resize(ColorUtils.dp2px(30.0F), ColorUtils.dp2px(30.0F)).into(iconView);
        // The handler captures this bind's ad and blockPosition. Replay hides the overlay and
        // cards, clears the stage flags, shows the starting cards again, then replays with prepare
        // set.
        overLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canInteract = false;
                overLayout.setVisibility(View.GONE);
                hideCardLayouts();
                resetFlags();
                showCards(ad);
                playOrBind(true, ad, blockPosition);
            }
        });
        overlayBtn.setText(ad.getButtonText());
    }

    public final void bindAvatar(@NonNull AdData ad) {
        // The avatar comes from commLayout and may be absent; the same icon URL is loaded at 30dp
        // with the default head as placeholder.
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageLoader.with(AppContext.getContext())
                    .load(ad.getIconUrl())
                    .placeholder(R.drawable.ttdp_head)
                    .centerCrop()
                    .resize(ColorUtils.dp2px(30.0F), ColorUtils.dp2px(30.0F))
                    .into(avatarView);
        }
        bindMusicImage(ad);
    }

    public final void bindMusicImage(AdData ad) {
        // Loads the ad icon into the music image, if commLayout has one; several pause and refresh
        // paths call this again.
        if (commLayout.getMusicImgView() != null) {
            ImageLoader.with(AppContext.getContext())
                    .load(ad.getIconUrl())
                    .placeholder(R.drawable.ttdp_music_avatar_default)
                    .centerCrop()
                    .resize(ColorUtils.dp2px(30.0F), ColorUtils.dp2px(30.0F))
                    .into(commLayout.getMusicImgView());
        }
    }

    /**
     * Picks the playback path. prepare is true only on overlay replay, which calls Ҿ and turns
     * looping off first. Playback starts here only if this item is current and viewCreated is set;
     * otherwise onResume or resumeVideo starts it later.
     */
    public final void playOrBind(boolean prepare, AdData ad, int blockPosition) {
        if (ad == null) return;
        if (canPlayTtVideo(ad)) {
            playerView.setVisibility(View.VISIBLE);
            if (prepare) {
                playerView.Ҿ();
                playerView.setLooping(false);
            }
            setupPlayer(ad);
            if (clickDrawListener.getCurrentPosition() == blockPosition && viewCreated) {
                playVideo();
            }
        } else {
            bindFallbackView(ad, blockPosition);
        }
    }

    /**
     * Fallback path: listens for visibility events, attaches the AdData listeners and mounts the
     * ad's own view in place of the frame's previous children. If getAdView returns null, the
     * frame keeps its old children.
     */
    public final void bindFallbackView(AdData ad, int blockPosition) {
        if (ad == null) return;
        EventBus2.getInstance().register(eventListener);
        bindAd(ad, blockPosition);
        adView = ad.getAdView();
        if (adView != null) {
            videoFrame.removeAllViews();
            videoFrame.addView(adView);
        }
    }

    public final void setupPlayer(final AdData ad) {
        if (ad == null) return;
        // Taps are ignored until the player prepares. In manual mode, if h() returns false, the
        // tap is forwarded to the overlay click and nothing else runs. Otherwise ⅅ is called, and
        // the result of h() decides whether the play icon hides or reappears with the shrink
        // animation.
        videoFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isPlaying) return;
                if (manualPlay && !playerView.h()) {
                    if (overLayout != null) {
                        overLayout.performClick();
                        return;
                    }
                } else {
                    playerView.ⅅ();
                }
                playIcon.clearAnimation();
                if (playerView.h()) {
                    playIcon.setVisibility(View.GONE);
                    refreshCommLayout();
                } else {
                    playIcon.setVisibility(View.VISIBLE);
                    playIcon.startAnimation(getScaleAnimation());
                    commLayout.䄧();
                    bindMusicImage(ad);
                }
            }
        });
        playerView.setVideoListener(videoListener);
        playerView.setLooping(false);
        playerView.ၡ(ad.getCustomVideo().getVideoUrl(), "");
    }

    /**
     * Listeners for the fallback path. Start, continue and complete go to the reporters only when
     * this item is the current position; the play listener is told in every case.
     */
    public final void bindAd(AdData ad, int blockPosition) {
        if (ad == null) return;
        ad.setVideoListener(new AdData.AdVideoListener() {
            @Override
            public void onVideoStart(AdData data) {
                adStarted = true;
                refreshCommLayout();
                if (clickDrawListener != null && clickDrawListener.getCurrentPosition() == blockPosition) {
                    notifyPlayStart();
                }
                if (clickDrawListener != null) clickDrawListener.onItemPlay(drawItem);
                if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                    clickDrawListener.getPlayListener().onPlayStart();
                }
            }

            @Override
            public void onVideoPause(AdData data) {
                stopped = true;
                if (commLayout != null) {
                    commLayout.䄧();
                    bindMusicImage(data);
                }
                if (!manualPlay) {
                    notifyPlayPause();
                } else {
                    stopped = false;
                }
                if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                    clickDrawListener.getPlayListener().onPlayPause();
                }
            }

            @Override
            public void onVideoContinue(AdData data) {
                refreshCommLayout();
                if (adData != null) {
                    showCards(adData);
                }
                if (clickDrawListener != null && clickDrawListener.getCurrentPosition() == blockPosition) {
                    if (stopped) {
                        notifyPlayContinue();
                        stopped = false;
                    } else {
                        notifyPlayStart();
                    }
                }
                if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                    clickDrawListener.getPlayListener().onPlayContinue();
                }
            }

            @Override
            public void onVideoComplete(AdData data) {
                manualPlay = true;
                if (++playCount >= 2) {
                    playCount = 0;
                    hideCardLayouts();
                    commLayout.setVisibility(View.GONE);
                }
                if (clickDrawListener != null && clickDrawListener.getCurrentPosition() == blockPosition) {
                    notifyPlayComplete();
                }
                if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                    clickDrawListener.getPlayListener().onPlayComplete();
                }
            }

            @Override
            public void onProgressUpdate(long current, long duration) {
                updateBarsByProgress(current, duration);
            }

            @Override
            public void onVideoLoad(AdData data) {
            }

            @Override
            public void onVideoError(int errorCode, int extra) {
                if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                    clickDrawListener.getPlayListener().onPlayError();
                }
            }
        });
        ad.setRenderListener(new AdData.AdRenderListener() {
            @Override
            public void onRenderSuccess() {
                playCount++;
                hideCardLayouts();
                resetFlags();
                if (adData != null) showCards(adData);
                if (!canPlayTtVideo(adData)) {
                    stopped = false;
                    manualPlay = false;
                    notifyPlayStart();
                }
            }

            @Override
            public void onRenderFail() {
            }
        });
    }

    /**
     * Listener for the custom player (playerView), which setupPlayer attaches and release removes.
     */
    public VideoListener videoListener = new VideoListener() {
        @Override
        public void onPrepared() {
            isPlaying = true;
        }

        @Override
        public void onRenderStart() {
            if (clickDrawListener != null) clickDrawListener.onAdVideoStart();
            if (!playing) {
                playerView.㟹();
                return;
            }
            if (adData != null && adData.getCustomVideo() != null) {
                adData.getCustomVideo().reportStart();
                notifyPlayStart();
                if (clickDrawListener != null) {
                    clickDrawListener.onItemPlay(drawItem);
                }
            }
            stopped = false;
            videoPrepared = false;
            manualPlay = false;
            isPlaying = true;
            adVisible = true;
            if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                clickDrawListener.getPlayListener().onPlayStart();
            }
        }

        @Override
        public void onCompletion() {
            stopped = false;
            applySettings();
            if (AdConfigManager.getInstance().isOverlayEnabled()) {
                hideCardLayouts();
            }
            if (adData != null) {
                playProgress = adData.getVideoDuration();
                if (adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportFinish();
                    notifyPlayComplete();
                }
            }
            if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                clickDrawListener.getPlayListener().onPlayComplete();
            }
        }

        @Override
        public void onError(int what, String extra, Throwable throwable) {
            if (adData != null && !TextUtils.isEmpty(adData.getCoverUrl())) {
                coverView.setVisibility(View.VISIBLE);
                ImageLoader.with(AppContext.getContext())
                        .load(adData.getCoverUrl())
                        .centerCrop()
                        .resize(ColorUtils.px2dp(ColorUtils.getScreenWidth(AppContext.getContext()) / 2f),
                                ColorUtils.px2dp(ColorUtils.getScreenHeight(AppContext.getContext()) / 2f))
                        .into(coverView);
            }
            if (adData != null && adData.getCustomVideo() != null) {
                if (adVisible) {
                    adData.getCustomVideo().reportPlayError(playProgress, what, what);
                } else {
                    adData.getCustomVideo().reportLoadError(what, what);
                }
            }
            if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                clickDrawListener.getPlayListener().onPlayError();
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            if (what == -42) { // playback paused
                // Manual mode does not report pauses. Otherwise the pause is reported and stopped
                // is set, so the matching resume reports a continue.
                if (manualPlay) return;
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().reportPause(playProgress);
                    notifyPlayPause();
                }
                stopped = true;
                if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                    clickDrawListener.getPlayListener().onPlayPause();
                }
            } else if (what == -41) { // playback resumed
                // A continue is reported only after a reported pause that did not come from
                // pauseAll, because pauseAll sets videoPrepared.
                if (stopped && !videoPrepared) {
                    if (adData != null && adData.getCustomVideo() != null) {
                        adData.getCustomVideo().reportContinue(playProgress);
                        notifyPlayContinue();
                        stopped = false;
                    }
                    if (clickDrawListener != null && clickDrawListener.getPlayListener() != null) {
                        clickDrawListener.getPlayListener().onPlayContinue();
                    }
                }
            }
        }

        @Override
        public void onVideoSizeChanged(int what, int extra) {
            // no-op
        }

        @Override
        public void onProgress(long current) {
            if (adData != null) {
                updateBarsByProgress(current, adData.getVideoDuration());
            }
            if (playProgress < current) {
                playProgress = current;
            }
        }
    };

    /**
     * Shows the starting cards, then hands the views to the ad for click tracking. Card layouts
     * count as ordinary clicks, and buttons, icon, title and description count as creative clicks.
     * The avatar is included only when configuration allows it. Both click kinds report the same
     * click event.
     */
    public final void registerAdInteraction(AdData ad, int blockPosition) {
        if (ad == null) return;
        showCards(ad);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(smallCardLayout);
        clickViews.add(bigCardLayout);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(smallButton);
        creativeViews.add(bigButton);
        creativeViews.add(overlayBtn);
        creativeViews.add(iconView);
        creativeViews.add(titleView);
        creativeViews.add(descView);
        if (avatarView != null && AdConfigManager.getInstance().isAvatarClickable()) {
            creativeViews.add(avatarView);
        }
        ad.registerViewForInteraction(videoFrame, clickViews, creativeViews, new AdData.AdInteractionListener() {
            @Override
            public void onAdShow(AdData data) {
                AdEventReporter.getInstance().reportShow(adInfo);
                IDPAdListener l = getAdListener();
                if (l != null) l.onDPAdShow(buildAdParams());
            }

            @Override
            public void onAdClicked(View view, AdData data) {
                AdEventReporter.getInstance().reportClick(adInfo);
                IDPAdListener l = getAdListener();
                if (l != null) l.onDPAdClicked(buildAdParams());
            }

            @Override
            public void onAdCreativeClick(View view, AdData data) {
                AdEventReporter.getInstance().reportClick(adInfo);
                IDPAdListener l = getAdListener();
                if (l != null) l.onDPAdClicked(buildAdParams());
            }
        });
    }

    /**
     * Durations under 12000 ms skip every stage. For a 15000 ms video: at 5500 the button fades
     * in, at 8000 it turns blue, and at 12500 the big card replaces the small one. The windows are
     * half-open, so a jump from 4000 to 7500 skips the first stage.
     */
    public final void updateBarsByProgress(long pos, long duration) {
        if (duration < 12 * 1000) return;
        if (pos >= 5 * 1000 && pos < 7 * 1000) {
            if (firstBarShown) return;
            firstBarShown = true;
            smallButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
            smallBtnLayout.startAnimation(getAlphaAnimation());
            smallBtnLayout.setVisibility(View.VISIBLE);
        } else if (pos >= 7 * 1000 && pos < 12 * 1000) {
            if (secondBarShown) return;
            secondBarShown = true;
            smallButton.startAnimation(getAlphaAnimation());
            smallButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else if (pos >= 12 * 1000) {
            // Once the user has closed the big card, the 12-second stage is not shown again until
            // canInteract is cleared.
            if (canInteract) return;
            if (bigBarShown) return;
            bigBarShown = true;
            bigCardLayout.startAnimation(getAlphaAnimation());
            bigCardLayout.setVisibility(View.VISIBLE);
            smallBtnLayout.setVisibility(View.GONE);
            sourceLayout.setVisibility(View.GONE);
            commLayout.setMarqueeVisible(false);
        }
    }

    // --- lifecycle & playback ---

    @Override
    public void onResume() {
        super.onResume();
        // Marks the item visible. The custom path starts playback. The fallback path, in manual
        // mode, rebinds the ad view and leaves manual mode, then puts back any EmptyView that
        // onPause removed.
        viewCreated = true;
        if (canPlayTtVideo(adData)) {
            playVideo();
        } else {
            if (manualPlay) {
                refreshCommLayout();
                if (adData != null) showCards(adData);
                bindFallbackView(adData, position);
                manualPlay = false;
            }
            reattachEmptyView();
        }
    }

    /**
     * Calls ᐙ on commLayout, then reloads the music image from the current ad.
     */
    public final void refreshCommLayout() {
        commLayout.ᐙ();
        if (adData != null) bindMusicImage(adData);
    }

    @Override
    public void onPause() {
        super.onPause();
        viewCreated = false;
        if (canPlayTtVideo(adData)) {
            pauseAll();
        } else {
            removeEmptyView();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        viewCreated = true;
        resumeVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewCreated = false;
        pausePlayback();
    }

    @Override
    public void release() {
        stopped = false;
        playCount = 0;
        if (videoFrame != null) videoFrame.removeAllViews();
        videoController.release();
        EventBus2.getInstance().unregister(eventListener);
        if (coverView != null) coverView.setVisibility(View.GONE);
        if (overLayout != null) overLayout.setVisibility(View.GONE);
        hideCardLayouts();

        if (isPlaying && !manualPlay && canPlayTtVideo(adData) && adData != null && adData.getCustomVideo() != null) {
            adData.getCustomVideo().reportBreak(playProgress);
        }
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.ⳑ();
        }
        if (adData != null) {
            adData.destroy();
            adData = null;
        }
        if (commLayout != null) {
            commLayout.䄧();
        }
    }

    /**
     * Starts custom playback and leaves manual mode: the play icon and overlay are removed and the
     * cards are shown again before f is called.
     */
    public void playVideo() {
        playing = true;
        manualPlay = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        refreshCommLayout();
        if (adData != null) showCards(adData);
        playerView.setLooping(false);
        playerView.f();
    }

    public void resumeVideo() {
        // Playback restarts only after pausePlayback, not while the timer is counting, and not in
        // manual mode. The timer itself resumes whenever the custom path applies.
        if (needResume && playerView != null) {
            needResume = false;
            if (!videoController.isCounting() && canPlayTtVideo(adData)) {
                if (!manualPlay) playVideo();
            }
        }
        if (canPlayTtVideo(adData)) {
            videoController.resume();
        }
    }

    public void pausePlayback() {
        // Pauses the timer and marks a pending resume. g is called only when h() returns true.
        videoController.pause();
        playing = false;
        needResume = true;
        if (playerView != null && playerView.h()) {
            playerView.g();
            playIcon.clearAnimation();
        }
    }

    public void pauseAll() {
        // Full stop when leaving the item. videoPrepared suppresses the continue report on the
        // next resume event, and the stage flags reset so the cards animate again. A pause is
        // reported only if none was reported yet and the item is not in manual mode.
        playing = false;
        videoPrepared = true;
        adVisible = false;
        playerView.㟹();
        videoController.stop();
        playIcon.clearAnimation();
        smallButton.clearAnimation();
        smallBtnLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overLayout.setVisibility(View.GONE);
        if (canPlayTtVideo(adData)) {
            resetFlags();
            hideCardLayouts();
            if (adData != null && adData.getCustomVideo() != null && !stopped && !manualPlay) {
                adData.getCustomVideo().reportPause(playProgress);
                notifyPlayPause();
            }
        }
        // Setting stopped after the report means a second pauseAll does not report the pause
        // again.
        if (!manualPlay) stopped = true;
    }

    // --- utils ---

    public final Animation getAlphaAnimation() {
        // Created once and shared by every view that fades in: alpha 0 to 1 over 500 ms,
        // accelerating.
        if (alphaAnimation == null) {
            alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(500);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return alphaAnimation;
    }

    public final Animation getScaleAnimation() {
        // Shrinks from 1.5x to normal size around the view's centre in 150 ms; fillAfter keeps the
        // final scale.
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(
                    1.5f, 1, 1.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    public void removeEmptyView() {
        // Saves the EmptyView and its parent in fields, so that reattachEmptyView can put it back
        // later. Any failure is swallowed.
        if (adData == null) return;
        try {
            emptyView = findEmptyView(adView);
            if (emptyView == null) return;

            ViewParent parent = emptyView.getParent();
            if (parent instanceof ViewGroup) {
                parentView = (ViewGroup) parent;
            }

            if (parentView != null && emptyView != null) {
                parentView.removeView(emptyView);
            }
        } catch (Throwable ignored) {
        }
    }

    public void reattachEmptyView() {
        try {
            // The view is removed before it is added, so it is never added while it still has a
            // parent; it returns as the parent's last child.
            if (parentView != null && emptyView != null) {
                parentView.removeView(emptyView);
                parentView.addView(emptyView);
            }
        } catch (Throwable ignored) {
        }
    }

    // Searches the view tree for a child whose class is named "EmptyView".
    public final View findEmptyView(View parent) {
        // Depth-first search in child order. A matching child is returned without searching inside
        // it, and a view that is not a ViewGroup yields null.
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                } else {
                    View found = findEmptyView(child);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Each notify helper always reports to AdEventReporter, then calls the host's listener for
     * this ad if one is registered.
     */
    public final void notifyPlayStart() {
        AdEventReporter.getInstance().reportPlayStart(adInfo);
        IDPAdListener l = getAdListener();
        if (l != null) l.onDPAdPlayStart(buildAdParams());
    }

    public final void notifyPlayPause() {
        AdEventReporter.getInstance().reportPlayPause(adInfo);
        IDPAdListener l = getAdListener();
        if (l != null) l.onDPAdPlayPause(buildAdParams());
    }

    public final void notifyPlayContinue() {
        AdEventReporter.getInstance().reportPlayContinue(adInfo);
        IDPAdListener l = getAdListener();
        if (l != null) l.onDPAdPlayContinue(buildAdParams());
    }

    public final void notifyPlayComplete() {
        AdEventReporter.getInstance().reportPlayComplete(adInfo);
        IDPAdListener l = getAdListener();
        if (l != null) l.onDPAdPlayComplete(buildAdParams());
    }

    public final IDPAdListener getAdListener() {
        // Looks up the listener by adInfo's key; returns null when there is no map or no adInfo.
        if (AdInsertionChecker.getInstance().adListenerMap == null || adInfo == null) return null;
        return AdInsertionChecker.getInstance().adListenerMap.get(adInfo.getListenerKey());
    }

    /**
     * Four checks, in order: an ad, a custom video, a non-empty video URL, and the player enabled
     * in configuration. Every result is logged.
     */
    public final boolean canPlayTtVideo(AdData ad) {
        if (ad == null) {
            Logger.d("DrawHolderAdNative", "ad not support tt sdk player, ad is null");
            return false;
        }
        if (ad.getCustomVideo() == null) {
            Logger.d("DrawHolderAdNative", "ad not support tt sdk player, custom video is null");
            return false;
        }
        if (TextUtils.isEmpty(ad.getCustomVideo().getVideoUrl())) {
            Logger.d("DrawHolderAdNative", "ad not support tt sdk player, custom video url is null");
            return false;
        }
        if (!AdConfigManager.getInstance().isTtPlayerEnabled()) {
            Logger.d("DrawHolderAdNative", "ad not support tt sdk player, setting is ad sdk player");
            return false;
        }
        Logger.d("DrawHolderAdNative", "ad support tt sdk player");
        return true;
    }

    @Override
    public void showDislikeDialog(Activity act, AdData.AdDislikeListener l) {
        if (adData != null) adData.showDislikeDialog(act, l);
    }

    /**
     * Returns an empty map if the ad or its info is missing. The extra info is added last, so its
     * keys overwrite ad_id or request_id when they share a name.
     */
    public final Map<String, Object> buildAdParams() {
        Map<String, Object> map = new HashMap<>();
        if (adInfo == null || adData == null) return map;
        map.put("ad_id", adInfo.getAdId());
        map.put("request_id", adData.getRequestId());
        Map<String, Object> extra = adData.getMediaExtraInfo();
        if (extra != null) map.putAll(extra);
        return map;
    }

    /**
     * Clearing the three flags lets each progress stage run again on the next play.
     */
    public final void resetFlags() {
        secondBarShown = false;
        bigBarShown = false;
        firstBarShown = false;
    }
}
