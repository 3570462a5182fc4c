/*
 * Runs one self-rendered video ad page in a draw feed. It loads an ad through AdInsertionChecker
 * or reuses the held AdData, and binds the avatar, small card, source row, big card and overlay.
 * It then either plays the ad's custom video URL in DPPlayerView or mounts the ad's own media view
 * in playerFrame, as canPlayInSdk decides. Progress from either path feeds updateCardByProgress,
 * which shows the cards in stages at 5 s, 7 s and 12 s. Lifecycle hooks set requested, needResume
 * and the pause and ended flags that both video listeners read. The notify helpers send play
 * events to AdEventReporter and to the IDPAdListener registered under adInfo's key.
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

// 视频Draw--广告视频--自渲染类
public class DrawVideoAdHolder2 extends BaseDrawHolder<DrawItem> {

    /**
     * Child of adView whose class simple name is EmptyView; removeAdView finds and detaches it,
     * and reattachAdView puts it back.
     */
    public View emptyView;
    public View adView;
    /**
     * Parent that emptyView was detached from, kept so reattachAdView can add it back.
     */
    public ViewGroup adParent;
    /**
     * Feed item this holder currently shows; it is passed with overlay, card and visibility
     * reports and to the host's onItemPlayed.
     */
    public DrawItem drawItem;
    public DPWidgetDrawParams drawParams;
    /**
     * Ad being shown. It stays null until loadAd's callback stores the first result, and onRecycle
     * sets it back to null so the next bind requests a new ad.
     */
    public AdData adData;
    /**
     * Slot info given at construction; its key selects the IDPAdListener in getAdListener, and
     * every AdEventReporter call receives it.
     */
    public AdInfo adInfo;
    public DrawAdapterHost.DrawPositionListener drawCallback;
    /**
     * Page height passed with the widget's bottom offset to MarginCalculator in adjustMargins.
     */
    public int pageHeight;

    /**
     * Incremented by onVideoComplete and onRenderSuccess; when onVideoComplete sees it reach 2, it
     * resets it to 0 and hides the cards and comment layout. bindData, initViews and onRecycle
     * zero it.
     */
    public int clickCount;
    /**
     * Set when the DPPlayerView path reports prepared or started; playerFrame taps do nothing
     * while it is false.
     */
    public volatile boolean videoPrepared;
    public int position;

    public DPPlayerView playerView;
    public ImageView playIcon;
    public ImageView coverView;
    public FrameLayout playerFrame;
    /**
     * True after playVideo and false after stopPlayback or pausePlayer; when it is false,
     * onStarted calls playerView.㟹() instead of reporting a start.
     */
    public boolean isPlaying;
    /**
     * Chooses between showErrorAt with playPosition and showError in onError; onStarted sets it
     * and stopPlayback clears it.
     */
    public boolean videoReady;
    /**
     * Furthest progress in ms from onProgress, set to the full duration on completion; used for
     * seekTo, pauseAt and saveProgress.
     */
    public long playPosition;
    /**
     * Marks that a pause was reported and no continue has followed yet; the -41 info branch and
     * onVideoResume read it to report a continue instead of a new start.
     */
    public boolean videoEnded;
    /**
     * Set when playback should stay stopped for the overlay (refreshOverlay modes 0 and 2,
     * onVideoComplete). It blocks resumeIfNeeded, suppresses pause reports and sends playerFrame
     * taps to the overlay.
     */
    public boolean isVideoPaused;
    public DPDrawAdCommLayout commLayout;
    public DPCircleImage avatarView;
    /**
     * Set by stopPlayback and cleared by onStarted; while set, the -41 info branch reports no
     * continue.
     */
    public boolean isInteracting;

    public ViewGroup smallCardLayout;
    public RelativeLayout smallCardButtonLayout;
    public ViewGroup bigCardLayout;
    public LinearLayout smallSourceLayout;

    /**
     * Click targets collected in registerAdInteraction; bigCardButton and overlayButton are only
     * assigned once bindBigCard and bindOverlay have run.
     */
    public Button smallCardButton;
    public Button bigCardButton;
    public Button overlayButton;

    /**
     * End-of-video overlay; refreshOverlay shows it, and tapping it replays the ad through
     * bindPlayer with forceReload.
     */
    public FrameLayout overLayout;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;

    /**
     * Set by pausePlayer so that the next resumeIfNeeded may start play once; it is cleared when
     * used.
     */
    public volatile boolean needResume;
    /**
     * Set when adController requests play; the invisible report in onVisibilityChanged sends it
     * and then clears it.
     */
    public boolean shouldAutoplay = false;

    /**
     * Allows one overlay visibility report until onResume, initViews or bindData clears it.
     */
    public boolean overlayShown = false;
    /**
     * Configured in refreshOverlay with the overlay mode, delay and controllerCallback;
     * pausePlayer pauses it, resumeIfNeeded resumes it, stopPlayback stops it and onRecycle
     * releases it.
     */
    public final AdPlayController adController = new AdPlayController();

    /**
     * Bridges adController back to the holder: a play request flags autoplay and tells the host,
     * and an overlay click is replayed as a tap on overLayout.
     */
    public final AdPlayController.PlayControllerCallback controllerCallback = new AdPlayController.PlayControllerCallback() {
        @Override
        public void onPlayRequested() {
            // Autoplay is only flagged when there is a host listener to hear about it.
            if (drawCallback != null) {
                shouldAutoplay = true;
                drawCallback.onAutoPlayChanged(true);
            }
        }

        @Override
        public void onOverlayClick() {
            if (overLayout != null) {
                overLayout.performClick();
            }
        }
    };

    /**
     * True from onStart or onResume until onPause or onStop; bindPlayer starts playback only when
     * this is set and the host's current position equals this holder's.
     */
    public boolean requested = false;
    /**
     * Set by onRecycle so that an ad-load result arriving afterwards is dropped and not bound.
     */
    public boolean released = false;


    /**
     * Built lazily and reused; the same instance is started on several views.
     */
    public Animation alphaAnimation;
    public Animation scaleAnimation;

    public boolean cardClosed;
    /**
     * Set when the user closes the big card; it stops stage three from opening again until
     * bindData or an overlay tap clears it.
     */
    public boolean cardDismissed;
    /**
     * Each stage runs once per pass; resetStages clears all three.
     */
    public boolean stage1Shown;
    public boolean stage2Shown;
    public boolean stage3Shown;


    /**
     * Listener for the DPPlayerView path, installed in bindVideoClick; it turns player events into
     * card updates, ad reports and host play callbacks.
     */
    public VideoListener playListener = new VideoListener() {
        @Override
        public void onStarted() {
            if (drawCallback != null) {
                drawCallback.onPlayStateChanged();
            }
            // A start that arrives while isPlaying is false, as after stopPlayback, is answered
            // with playerView.㟹() and is not reported.
            if (!isPlaying) {
                playerView.㟹();
            } else {
                // A start is reported only when the ad supplies a custom video object.
                if (adData != null && adData.getCustomVideo() != null) {
                    AdVideo video = adData.getCustomVideo();
                    video.play();
                    notifyPlayStart();
                    if (drawCallback != null) {
                        drawCallback.onItemPlayed(drawItem);
                    }
                }
                // A real start clears the pause and interaction flags and marks the video ready,
                // so a later error is shown at playPosition.
                videoEnded = false;
                isInteracting = false;
                isVideoPaused = false;
                videoPrepared = true;
                videoReady = true;
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().onVideoStart();
                }
            }
        }

        @Override
        public void onCompleted() {
            videoEnded = false;
            refreshOverlay();
            // With mixed cards enabled, the cards are hidden at completion and the overlay from
            // refreshOverlay is left on its own.
            if (AdConfigManager.getInstance().isMixCardEnabled()) {
                hideCards();
            }
            if (adData != null) {
                // Completion sets playPosition to the full duration, so a later save or seek uses
                // the end.
                playPosition = adData.getDuration();
                if (adData.getCustomVideo() != null) {
                    adData.getCustomVideo().pause();
                    notifyPlayComplete();
                }
            }
            if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                drawCallback.getPlayCallback().onVideoComplete();
            }
        }

        @Override
        public void onError(int code, String msg, Throwable error) {
            // If the ad has a cover URL, the cover is shown, loaded centre-cropped at half the
            // screen width and height passed through px2dp.
            if (adData != null && !TextUtils.isEmpty(adData.getCoverUrl())) {
                coverView.setVisibility(View.VISIBLE);
                ImageLoader.with(AppContext.getContext())
                        .load(adData.getCoverUrl())
                        .centerCrop()
                        .override(UIUtils.px2dp(UIUtils.getScreenWidth(AppContext.getContext()) / 2f),
                                UIUtils.px2dp(UIUtils.getScreenHeight(AppContext.getContext()) / 2f))
                        .into(coverView);
            }
            if (adData != null && adData.getCustomVideo() != null) {
                // An error after a real start is reported at the last position; before one it is
                // reported without a position.
                if (videoReady) {
                    adData.getCustomVideo().showErrorAt(playPosition, code, code);
                } else {
                    adData.getCustomVideo().showError(code, code);
                }
            }
            if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                drawCallback.getPlayCallback().onVideoError();
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            // -42 时上报暂停，-41 时上报继续播放
            if (what == -42 && !isVideoPaused) {
                // A reported pause seeks the custom video to playPosition and sets videoEnded, so
                // the matching -41 can report a continue; while isVideoPaused the pause belongs to
                // the overlay and nothing is reported.
                if (adData != null && adData.getCustomVideo() != null) {
                    adData.getCustomVideo().seekTo(playPosition);
                    notifyPlayPause();
                }
                videoEnded = true;
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().onVideoPause();
                }
            } else if (what == -41 && videoEnded && !isInteracting) {
                if (adData != null && adData.getCustomVideo() != null) {
                    // A continue needs a prior reported pause and no active stopPlayback
                    // interaction; clearing videoEnded pairs each pause with one continue.
                    adData.getCustomVideo().pauseAt(playPosition);
                    notifyPlayContinue();
                    videoEnded = false;
                }
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().onVideoResume();
                }
            }
        }

        @Override
        public void onPrepared() {
            // Preparation alone is enough for playerFrame taps to be handled.
            videoPrepared = true;
        }

        @Override
        public void onBufferUpdate(int currPos, int bufferLength) {

        }

        @Override
        public void onProgress(long curPos) {
            // Card stages follow the ad's declared duration, not the player's.
            if (adData != null) {
                long duration = adData.getDuration();
                updateCardByProgress(curPos, duration);
            }
            // playPosition only grows here; for example, progress 4000 then 3500 leaves it at
            // 4000.
            if (playPosition < curPos) {
                playPosition = curPos;
            }
        }
    };

    /**
     * Fade-in from alpha 0 to 1 over 500 ms, built on first use and then shared.
     */
    public final Animation getAlphaAnimation() {
        if (alphaAnimation == null) {
            alphaAnimation = new AlphaAnimation(0f, 1f);
            alphaAnimation.setDuration(500);
            alphaAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return alphaAnimation;
    }

    /**
     * Pop effect: scales from 1.5x to 1x about the view centre in 150 ms and keeps the final
     * state.
     */
    public final Animation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(1.5f, 1, 1.5f, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    /**
     * Reveals the card in stages by progress in ms, each at most once until resetStages. 5000–6999
     * shows the small button with the default background, 7000–11999 turns it blue, and 12000 or
     * more swaps the button and source row for the big card unless it was closed. For example,
     * duration 15000 at progress 7200 runs stage two, while a 10000 ms ad never stages.
     */
    public final void updateCardByProgress(long progress, long duration) {
        // 视频时长小于 12 秒时不做分阶段展示
        if (duration < 12000) return;
        // Each branch checks only its own flag, so a jump from 4000 straight to 8000 runs stage
        // two without stage one.
        if (progress >= 5000 && progress < 7000) {
            // 5-7s
            if (stage1Shown) return;
            stage1Shown = true;
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
            smallCardButtonLayout.startAnimation(getAlphaAnimation());
            smallCardButtonLayout.setVisibility(View.VISIBLE);
        } else if (progress >= 7000 && progress < 12000) {
            // 7s-12s
            if (stage2Shown) return;
            stage2Shown = true;
            smallCardButton.startAnimation(getAlphaAnimation());
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else if (progress >= 12000 && !cardDismissed) {
            // >= 12s
            if (stage3Shown) return;
            stage3Shown = true;
            // Stage three also hides the marquee; the big card's close button undoes all four
            // changes.
            bigCardLayout.startAnimation(getAlphaAnimation());
            bigCardLayout.setVisibility(View.VISIBLE);
            smallCardButtonLayout.setVisibility(View.GONE);
            smallSourceLayout.setVisibility(View.GONE);
            commLayout.setMarqueeVisible(false);
        }
    }

    /**
     * Shows the starting cards and gives the ad SDK the frame, both card containers as creative
     * views, and the buttons, overlay icon and texts as click views; its callbacks report the show
     * and clicks. It must run after the bind* methods, which look up these views.
     */
    public final void registerAdInteraction(final AdData adData, final int position) {
        if (adData == null) return;
        showCardForAd(adData);
        List<View> cards = new ArrayList<>();
        cards.add(smallCardLayout);
        cards.add(bigCardLayout);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(smallCardButton);
        clickViews.add(bigCardButton);
        clickViews.add(overlayButton);
        clickViews.add(iconView);
        clickViews.add(titleView);
        clickViews.add(descView);
        // The avatar becomes a click target only when the config allows it.
        if (avatarView != null && AdConfigManager.getInstance().isAvatarClickable()) {
            clickViews.add(avatarView);
        }
        adData.bindInteraction(playerFrame, cards, clickViews, new AdData.AdInteractionListener() {
            @Override
            public void onAdShow(final AdData data) {
                // The show goes to the reporter and to this ad's IDPAdListener together with
                // buildAdExtra.
                AdEventReporter.getInstance().reportShow(adInfo);
                IDPAdListener listener = getAdListener();
                if (listener != null) {
                    listener.onDPAdShow(buildAdExtra());
                }
            }

            @Override
            public void onAdClick(View view, AdData data) {
                AdEventReporter.getInstance().reportClick(adInfo);
                // An extra item click is reported only if the overlay is on screen when the click
                // arrives.
                if (overLayout != null && overLayout.isShown()) {
                    AdEventReporter.getInstance().reportAdItemClick(adInfo, drawItem);
                }
                IDPAdListener listener = getAdListener();
                if (listener != null) {
                    listener.onDPAdClicked(buildAdExtra());
                }
            }

            @Override
            public void onAdCreativeClick(View view, AdData data) {
                // Creative clicks are reported the same way as plain clicks.
                AdEventReporter.getInstance().reportClick(adInfo);
                if (overLayout != null && overLayout.isShown()) {
                    AdEventReporter.getInstance().reportAdItemClick(adInfo, drawItem);
                }
                IDPAdListener listener = getAdListener();
                if (listener != null) {
                    listener.onDPAdClicked(buildAdExtra());
                }
            }
        });
    }

    /**
     * Looks up the listener by adInfo's key in AdInsertionChecker's map; it returns null when the
     * map or adInfo is missing or nothing is registered under the key.
     */
    public final IDPAdListener getAdListener() {
        if (AdInsertionChecker.getInstance().adListeners != null && adInfo != null) {
            return AdInsertionChecker.getInstance().adListeners.get(adInfo.getKey());
        }
        return null;
    }

    /**
     * Picks the playback path. It is true only with a custom video that has a non-empty URL and a
     * config choosing the DP player, and each false case is logged. On false, callers fall back to
     * attachAdView and the ad's media view.
     */
    public final boolean canPlayInSdk(AdData adData) {
        if (adData == null) {
            Logger.debug("DrawHolderAdNativeMix", "mix ad not support tt sdk player, ad is null");
            return false;
        }
        if (adData.getCustomVideo() == null) {
            Logger.debug("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video is null");
            return false;
        }
        if (TextUtils.isEmpty(adData.getCustomVideo().getUrl())) {
            Logger.debug("DrawHolderAdNativeMix", "mix ad not support tt sdk player, custom video url is null");
            return false;
        }
        if (!AdConfigManager.getInstance().isTtSdkPlayer()) {
            Logger.debug("DrawHolderAdNativeMix", "mix ad not support tt sdk player, setting is ad sdk player");
            return false;
        }
        Logger.debug("DrawHolderAdNativeMix", "mix ad support tt sdk player");
        return true;
    }

    // 按底部偏移更新评论等组件，并把卡片底边距限制在 0 到半屏高度之间
    public final void adjustMargins() {
        // MarginCalculator returns dp; the comment layout gets that value unchanged, and the cards
        // get it converted to px.
        int dp = MarginCalculator.calculate(pageHeight, drawParams.mBottomOffset);
        commLayout.㢁(dp);
        int belowMargin = UIUtils.dp2px(dp);
        // Clamp: a negative value becomes 0 and a value above half the screen height is cut to it;
        // on a 2000 px screen, 1200 px becomes 1000.
        if (belowMargin < 0) {
            belowMargin = 0;
        }
        belowMargin = Math.min(belowMargin, UIUtils.getScreenHeight(AppContext.getContext()) / 2);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        // The small card sits 36 dp above the shared margin and the big card 12 dp above it.
        params.bottomMargin = (int) (belowMargin + UIUtils.dp2px(36));
        smallCardLayout.setLayoutParams(params);
        params = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        params.bottomMargin = belowMargin + UIUtils.dp2px(12);
        bigCardLayout.setLayoutParams(params);
    }

    /**
     * Loads the ad image into the comment layout's avatar as a 30 dp square with a default head
     * placeholder, then into the music cover. avatarView is stored here so registerAdInteraction
     * can make it clickable.
     */
    public final void bindAvatar(@NonNull AdData adData) {
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageLoader.with(AppContext.getContext())
                    .load(adData.getImageUrl())
                    .placeholder(R.drawable.ttdp_head)
                    .centerCrop()
                    .override(UIUtils.dp2px(30), UIUtils.dp2px(30))
                    .into(avatarView);
        }
        bindMusicCover(adData);
    }

    /**
     * Does nothing when the comment layout has no music image view; pauses and refreshes call it
     * again to reload the cover.
     */
    public final void bindMusicCover(AdData adData) {
        if (commLayout.getMusicImgView() != null) {
            ImageLoader.with(AppContext.getContext())
                    .load(adData.getImageUrl())
                    .placeholder(R.drawable.ttdp_music_avatar_default)
                    .centerCrop()
                    .override(UIUtils.dp2px(30), UIUtils.dp2px(30))
                    .into(commLayout.getMusicImgView());
        }
    }

    /**
     * Stores the page height, slot info, host listener and widget params; views and the ad are
     * filled in later by initViews and bindData.
     */
    public DrawVideoAdHolder2(final int pageHeight, final AdInfo adInfo, final DrawAdapterHost.DrawPositionListener
            drawCallback, final DPWidgetDrawParams params) {
        this.pageHeight = pageHeight;
        this.adInfo = adInfo;
        this.drawCallback = drawCallback;
        this.drawParams = params;
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * Looks up the top-level views and resets per-item state; the child views inside the cards and
     * overlay are resolved later in the bind* methods.
     */
    @Override
    public void initViews(DrawItem item, int position, @NonNull View contentView) {
        drawItem = item;
        this.position = position;
        released = false;
        clickCount = 0;
        playPosition = 0;

        isPlaying = false;
        videoPrepared = false;

        shouldAutoplay = false;
        overlayShown = false;

        playIcon = (ImageView) contentView.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverView = (ImageView) contentView.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = (DPPlayerView) contentView.findViewById(R.id.ttdp_draw_item_ad_player);
        playerFrame = (FrameLayout) contentView.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = (DPDrawAdCommLayout) contentView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = contentView.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = contentView.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overLayout = contentView.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    /**
     * Resets per-item playback and card state, applies margins, connects the comment layout to the
     * host, then loads or reuses the ad; when isActive, playerView.ᐙ() runs first.
     */
    @Override
    public void bindData(boolean isActive, DrawItem data, int position, @NonNull View contentView) {
        if (isActive) {
            playerView.ᐙ();
        }
        drawItem = data;
        this.position = position;
        released = false;
        clickCount = 0;
        playPosition = 0;

        isPlaying = false;
        videoPrepared = false;

        cardDismissed = false;
        shouldAutoplay = false;
        overlayShown = false;

        resetStages();
        // Needs the card layouts and commLayout that initViews looked up.
        adjustMargins();
        commLayout.setClickDrawListener(drawCallback);
        loadAd(position);
    }

    /**
     * Requests an ad for the item's category only when none is held, else rebinds the held one.
     * Only the first returned ad is used, and an empty list or a failure leaves the holder
     * unbound.
     */
    public final void loadAd(final int position) {
        if (adData == null) {
            AdRequestBuilder2 builder = AdRequestBuilder2.create()
                    .setCategory(drawItem.getCategory());
            AdInsertionChecker.getInstance().load(adInfo, builder, new AdLoadListener.AdLoadCallback() {
                @Override
                public void onAdLoaded(List<AdData> ads) {
                    // Results that arrive after onRecycle are dropped.
                    if (released) {
                        return;
                    }
                    if (ads != null && !ads.isEmpty()) {
                        adData = ads.get(0);
                        bindAll(position);
                    }
                }

                @Override
                public void onAdLoadFailed(int code, String msg) {
                }
            });
        } else {
            bindAll(position);
        }
    }

    /**
     * Order matters: the card and overlay binders look up the buttons and layouts that bindPlayer,
     * showCardForAd and registerAdInteraction then use.
     */
    public final void bindAll(final int position) {
        bindAvatar(adData);
        bindSmallCard(adData);
        bindSourceInfo(adData);
        bindBigCard(adData);
        bindOverlay(adData, position);
        bindPlayer(false, adData, position);
        registerAdInteraction(adData, position);
    }

    /**
     * Looks up the small card's button, button row and source row for later stage changes, and
     * fills in its text and the 30 dp icon.
     */
    public final void bindSmallCard(@NonNull AdData adData) {
        smallCardButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        smallCardButtonLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        smallSourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView smallCardIcon = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        smallCardButton.setText(adData.getButtonText());
        TextView smallCardTitle = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        smallCardTitle.setText(adData.getTitle());
        TextView smallCardDesc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        smallCardDesc.setText(adData.getDescription());

        ImageLoader.with(smallCardIcon.getContext())
                .load(adData.getImageUrl())
                .centerCrop()
                .override(UIUtils.dp2px(30), UIUtils.dp2px(30))
                .into(smallCardIcon);
    }

    public final void bindSourceInfo(@NonNull AdData adData) {
        TextView smallCardSource = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source);
        smallCardSource.setText("@" + adData.getTitle());
        TextView smallCardDescLogo = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView smallLogo = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        smallCardDescLogo.setText(adData.getDescription());
        smallLogo.setImageBitmap(adData.getLogoBitmap());
    }

    public final void bindBigCard(@NonNull final AdData adData) {
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        TextView bigCardTitle = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        bigCardTitle.setText(adData.getTitle());
        TextView bigCardDesc = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        bigCardDesc.setText(adData.getDescription());
        final ImageView bigCardIcon = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView bigCardClose = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageLoader.with(bigCardIcon.getContext())
                .load(adData.getImageUrl())
                .centerCrop()
                .override(UIUtils.dp2px(30), UIUtils.dp2px(30))
                .into(bigCardIcon);
        // The close icon's touch area is grown by 10 dp.
        UIUtils.expandTouchArea(bigCardClose, UIUtils.dp2px(10));
        bigCardClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing sets cardDismissed so stage three stays shut, and restores the small
                // button, source row and marquee.
                cardDismissed = true;
                smallCardButtonLayout.setVisibility(View.VISIBLE);
                smallSourceLayout.setVisibility(View.VISIBLE);
                bigCardLayout.setVisibility(View.GONE);
                commLayout.setMarqueeVisible(true);
            }
        });
        bigCardButton.setText(adData.getButtonText());
    }

    /**
     * Fills the overlay with title, description, icon and button text, and keeps its views as
     * click targets for registerAdInteraction.
     */
    public final void bindOverlay(@NonNull final AdData adData, final int position) {
        TextView overlayTitle = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overlayTitle.setText(adData.getTitle());
        TextView overlayDesc = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        overlayDesc.setText(adData.getDescription());

        overlayButton = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        iconView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        // titleView and descView are the same views filled above, looked up again to keep them as
        // click targets.
        titleView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        descView = overLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);

        ImageLoader.with(iconView.getContext())
                .load(adData.getImageUrl())
                .centerCrop()
                .override(UIUtils.dp2px(30), UIUtils.dp2px(30))
                .into(iconView);

        overLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay reports a card click and replays: the overlay and cards are
                // hidden, stages reset, starting cards shown again and the player rebound with
                // forceReload.
                AdEventReporter.getInstance().reportCardClick(adInfo, drawItem);
                cardDismissed = false;
                overLayout.setVisibility(View.GONE);
                hideCards();
                resetStages();
                showCardForAd(adData);
                bindPlayer(true, adData, position);
            }
        });

        overlayButton.setText(adData.getButtonText());
    }

    /**
     * On the DPPlayerView path, the player gets the URL and starts only if the host is at this
     * position and requested is set; otherwise the ad's media view is attached. With forceReload,
     * playerView.Ҿ() runs and looping is turned off first.
     */
    public final void bindPlayer(boolean forceReload, AdData adData, int position) {
        if (adData == null) {
            return;
        }
        if (canPlayInSdk(adData)) {
            playerView.setVisibility(View.VISIBLE);
            if (forceReload) {
                playerView.Ҿ();
                playerView.setLooping(false);
            }
            bindVideoClick(adData);
            // A holder bound at another position than the host's current one loads the video but
            // does not play it.
            if (drawCallback.getPosition() == position && requested) {
                playVideo();
            }
        } else {
            attachAdView(adData, position);
        }
    }

    /**
     * Sets the tap behaviour on playerFrame, installs playListener and hands the custom video URL
     * to the player; getCustomVideo() must be non-null, which canPlayInSdk checks before
     * bindPlayer calls this.
     */
    public final void bindVideoClick(final AdData adData) {
        if (adData == null) {
            return;
        }
        playerFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the player reports prepared or started do nothing.
                if (!videoPrepared) {
                    return;
                }
                if (isVideoPaused && !playerView.h()) {
                    // 暂停且未在播放时，点击交给浮层处理
                    if (overLayout != null) {
                        overLayout.performClick();
                        return;
                    }
                } else {
                    // In any other state, playerView.ⅅ() runs before the icon is updated.
                    playerView.ⅅ();
                }
                playIcon.clearAnimation();
                // The icon and comment layout follow playerView.h(): when true the icon hides and
                // the layout refreshes, else the icon pops in and commLayout.䄧() runs before the
                // music cover reloads.
                if (playerView.h()) {
                    playIcon.setVisibility(View.GONE);
                    refreshCommLayout();
                } else {
                    playIcon.setVisibility(View.VISIBLE);
                    playIcon.startAnimation(getScaleAnimation());
                    commLayout.䄧();
                    bindMusicCover(adData);
                }
            }
        });

        playerView.setVideoListener(playListener);
        playerView.setLooping(false);
        playerView.ၡ(adData.getCustomVideo().getUrl(), "");
    }

    /**
     * Sets the starting cards for a play: comment layout, marquee and source row. Ads under 12000
     * ms also get the blue button at once, because updateCardByProgress never stages them.
     */
    public final void showCardForAd(AdData adData) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (adData.getDuration() < 12000) {
            // 小于 12 秒，显示按钮和来源
            smallCardButtonLayout.setVisibility(View.VISIBLE);
            smallSourceLayout.setVisibility(View.VISIBLE);
            smallCardButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            // 显示来源
            smallSourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The null checks let onRecycle and completion call this before the card child views have been
     * looked up.
     */
    public final void hideCards() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (smallCardButtonLayout != null) {
            smallCardButtonLayout.setVisibility(View.GONE);
        }
        if (smallSourceLayout != null) {
            smallSourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the holder playing, clears the overlay pause, hides the play icon and overlay,
     * restores the comment layout and starting cards, then calls playerView.f() with looping off.
     */
    public void playVideo() {
        isPlaying = true;
        isVideoPaused = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overLayout.setVisibility(View.GONE);
        refreshCommLayout();
        if (adData != null) {
            showCardForAd(adData);
        }
        playerView.setLooping(false);
        playerView.f();
    }

    /**
     * Stops the DPPlayerView path on pause. Clearing isPlaying makes onStarted reverse any later
     * start, and isInteracting blocks continue reports; then playerView.㟹() runs, the controller
     * and animations stop and the overlay hides.
     */
    public void stopPlayback() {
        isPlaying = false;
        isInteracting = true;
        videoReady = false;
        playerView.㟹();
        adController.stop();
        playIcon.clearAnimation();
        smallCardButton.clearAnimation();
        smallCardButtonLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overLayout.setVisibility(View.GONE);
        if (canPlayInSdk(adData)) {
            resetStages();
            hideCards();
            // A pause is reported only once: not when videoEnded shows one was already sent, nor
            // while the video is held for the overlay.
            if (adData != null && adData.getCustomVideo() != null && !videoEnded && !isVideoPaused) {
                adData.getCustomVideo().seekTo(playPosition);
                notifyPlayPause();
            }
        }
        // Setting videoEnded lets a later resume from the media-view listener report a continue.
        if (!isVideoPaused) {
            videoEnded = true;
        }
    }

    /**
     * Lets all three stages run again on the next progress pass.
     */
    public final void resetStages() {
        stage3Shown = false;
        stage2Shown = false;
        stage1Shown = false;
    }

    /**
     * Uses needResume from pausePlayer and plays again only if the controller is not playing, the
     * DPPlayerView path applies and the overlay is not holding the video. The controller is
     * resumed on that path whether or not needResume was set.
     */
    public void resumeIfNeeded() {
        if (needResume && playerView != null) {
            needResume = false;
            if (!adController.isPlaying() && canPlayInSdk(adData) && !isVideoPaused) {
                playVideo();
            }
        }
        if (canPlayInSdk(adData)) {
            adController.resume();
        }
    }

    /**
     * Pauses the controller, marks the holder not playing and sets needResume; playerView.g() is
     * called only when playerView.h() returns true.
     */
    public void pausePlayer() {
        adController.pause();
        isPlaying = false;
        needResume = true;
        if (playerView != null && playerView.h()) {
            playerView.g();
            playIcon.clearAnimation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting requested before resumeIfNeeded lets a later bindPlayer autoplay.
        requested = true;
        resumeIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing overlayShown allows one more visibility report after each resume.
        requested = true;
        overlayShown = false;
        if (canPlayInSdk(adData)) {
            // On the DPPlayerView path a resume plays at once.
            playVideo();
        } else {
            // On the media-view path, an overlay-held video gets its comment layout, cards and
            // media view back, then EmptyView is restored.
            if (isVideoPaused) {
                refreshCommLayout();
                if (adData != null) {
                    showCardForAd(adData);
                }
                attachAdView(adData, position);
                isVideoPaused = false;
            }
            reattachAdView();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
        if (!overlayShown && overLayout != null && overLayout.isShown()) {
            if (visibility) {
                AdEventReporter.getInstance().reportVisible(adInfo, drawItem);
            } else {
                AdEventReporter.getInstance().reportInvisible(adInfo, drawItem, shouldAutoplay);
                shouldAutoplay = false;
            }
            overlayShown = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // requested is cleared first so bindPlayer does not start play while paused; the
        // media-view path detaches EmptyView and the DPPlayerView path stops playback.
        requested = false;
        if (!canPlayInSdk(adData)) {
            removeAdView();
        } else {
            stopPlayback();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop pauses through pausePlayer, which sets needResume for the next onStart.
        requested = false;
        pausePlayer();
    }

    /**
     * Fallback path: subscribes eventListener to visibility events, sets the ad's video and render
     * listeners, and replaces playerFrame's children with the ad's media view when one exists.
     */
    public final void attachAdView(AdData adData, int position) {
        if (adData == null) {
            return;
        }
        EventBus2.getInstance().register(eventListener);
        registerVideoListeners(adData, position);
        adView = adData.getMediaView();
        if (adView != null) {
            playerFrame.removeAllViews();
            playerFrame.addView(adView);
        }
    }

    /**
     * Finds the child named EmptyView in adView, detaches it and stores it with its parent for
     * reattachAdView; any exception is swallowed.
     */
    public void removeAdView() {
        if (adData == null) {
            return;
        }
        try {
            emptyView = findEmptyView(adView);
            if (emptyView == null) {
                return;
            }
            ViewParent parent = emptyView.getParent();
            if (parent instanceof ViewGroup) {
                adParent = (ViewGroup) parent;
            }
            if (adParent != null && emptyView != null) {
                adParent.removeView(emptyView);
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Depth-first search by simple class name that checks each child before going into it; returns
     * the first match, or null when nothing matches or root is null or not a ViewGroup.
     */
    public final View findEmptyView(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) root;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View view = parent.getChildAt(i);
                String name = view.getClass().getSimpleName();
                if ("EmptyView".equals(name)) {
                    return view;
                } else {
                    View found = findEmptyView(view);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Removing then adding puts emptyView back as the last child of adParent; nothing happens
     * until removeAdView has found one.
     */
    public void reattachAdView() {
        try {
            if (adParent != null && emptyView != null) {
                adParent.removeView(emptyView);
                adParent.addView(emptyView);
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Clears the holder for reuse. released is set first so pending loads are dropped; then the
     * frame, controller and event subscription are cleared and the cover, overlay and cards
     * hidden.
     */
    @Override
    public void onRecycle() {
        released = true;

        videoEnded = false;
        clickCount = 0;
        if (playerFrame != null) {
            playerFrame.removeAllViews();
        }

        adController.release();
        EventBus2.getInstance().unregister(eventListener);

        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
        if (overLayout != null) {
            overLayout.setVisibility(View.GONE);
        }
        hideCards();
        // Progress is saved only for a prepared DPPlayerView video not held for the overlay, and
        // before adData is released below.
        if (videoPrepared && !isVideoPaused && canPlayInSdk(adData) && adData != null && adData.getCustomVideo() != null) {
            adData.getCustomVideo().saveProgress(playPosition);
        }
        if (playerView != null) {
            playerView.setVideoListener(null);
            // The listener is removed before playerView.ⳑ() so later player events do not reach
            // this holder.
            playerView.ⳑ();
        }
        if (adData != null) {
            // Nulling adData makes the next loadAd request a new ad.
            adData.release();
            adData = null;
        }
        if (commLayout != null) {
            commLayout.䄧();
        }
    }

    @Override
    public void showDislike(Activity activity, AdData.AdDislikeListener callback) {
        // Does nothing when no ad is held.
        if (adData != null) {
            adData.showDislike(activity, callback);
        }
    }

    /**
     * Listeners for the media-view path, matching playListener: video events drive the comment
     * layout, cards and reports, and a successful render resets the cards.
     */
    public final void registerVideoListeners(AdData adData, final int position) {
        if (adData == null) {
            return;
        }
        adData.setAdVideoListener(new AdData.AdVideoListener() {
            @Override
            public void onVideoLoaded(AdData adData) {
            }

            @Override
            public void onVideoStart(AdData adData) {
                cardClosed = true;
                refreshCommLayout();
                // Start, continue and complete reports go out only when the host's current
                // position equals this holder's; host callbacks are called either way.
                if (drawCallback != null && drawCallback.getPosition() == position) {
                    notifyPlayStart();
                }
                if (drawCallback != null) {
                    drawCallback.onItemPlayed(drawItem);
                }
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().onVideoStart();
                }
            }

            @Override
            public void onVideoResume(AdData adData) {
                refreshCommLayout();
                if (DrawVideoAdHolder2.this.adData != null) {
                    showCardForAd(DrawVideoAdHolder2.this.adData);
                }
                if (drawCallback != null && drawCallback.getPosition() == position) {
                    // A resume after a reported pause counts as a continue, otherwise as a new
                    // start.
                    if (videoEnded) {
                        notifyPlayContinue();
                        videoEnded = false;
                    } else {
                        notifyPlayStart();
                    }
                }
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().onVideoResume();
                }
            }

            @Override
            public void onVideoPause(AdData adData) {
                // A pause sets videoEnded for the next resume; if the video is held for the
                // overlay, nothing is reported and the flag is cleared again.
                videoEnded = true;
                if (commLayout != null) {
                    commLayout.䄧();
                    bindMusicCover(adData);
                }
                if (!isVideoPaused) {
                    notifyPlayPause();
                } else {
                    videoEnded = false;
                }
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().onVideoPause();
                }
            }

            @Override
            public void onVideoComplete(AdData adData) {
                // Completion holds the video for the overlay. When clickCount, also raised by
                // onRenderSuccess, reaches 2, the cards and comment layout hide: render success
                // gives 1, completion gives 2, then it resets to 0.
                isVideoPaused = true;
                clickCount++;
                if (clickCount >= 2) {
                    clickCount = 0;
                    hideCards();
                    commLayout.setVisibility(View.GONE);
                }
                if (drawCallback != null && drawCallback.getPosition() == position) {
                    notifyPlayComplete();
                }
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().onVideoComplete();
                }
            }

            @Override
            public void onError(int errorCode, int extraCode) {
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().onVideoError();
                }
            }

            @Override
            public void onProgress(long currentPosition, long totalDuration) {
                updateCardByProgress(currentPosition, totalDuration);
            }
        });
        adData.setAdRenderListener(new AdData.AdRenderListener() {
            @Override
            public void onRenderSuccess() {
                // A successful render counts toward clickCount and restarts card staging from the
                // starting cards.
                clickCount++;
                hideCards();
                resetStages();
                if (DrawVideoAdHolder2.this.adData != null) {
                    showCardForAd(DrawVideoAdHolder2.this.adData);
                }
                // On the media-view path a successful render counts as a play start and clears
                // both pause flags.
                if (!canPlayInSdk(DrawVideoAdHolder2.this.adData)) {
                    isVideoPaused = false;
                    videoEnded = false;
                    notifyPlayStart();
                }
            }

            @Override
            public void onRenderFailed() {
            }
        });
    }

    /**
     * Each notify helper sends its event to AdEventReporter and, when one is registered, to this
     * ad's IDPAdListener with buildAdExtra.
     */
    public final void notifyPlayStart() {
        AdEventReporter.getInstance().reportPlayStart(adInfo);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayStart(buildAdExtra());
        }
    }

    public final void notifyPlayContinue() {
        AdEventReporter.getInstance().reportPlayContinue(adInfo);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayContinue(buildAdExtra());
        }
    }

    public final void notifyPlayPause() {
        AdEventReporter.getInstance().reportPlayPause(adInfo);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayPause(buildAdExtra());
        }
    }

    public final void notifyPlayComplete() {
        AdEventReporter.getInstance().reportPlayComplete(adInfo);
        IDPAdListener listener = getAdListener();
        if (listener != null) {
            listener.onDPAdPlayComplete(buildAdExtra());
        }
    }

    /**
     * Called at completion. The overlay shows only when mixed cards are enabled and the delay is
     * positive, and that show is reported. Modes 0 and 2 hold the video for the overlay, mode 1
     * does not; modes 1 and 2 set up adController. With mixed cards enabled, mode 2 and delay 3,
     * the overlay shows, isVideoPaused is set and the controller gets delay 3.
     */
    public final void refreshOverlay() {
        if (overLayout == null) {
            return;
        }
        boolean enabled = AdConfigManager.getInstance().isMixCardEnabled();
        int mode = AdConfigManager.getInstance().getOverlayMode();
        // With mixed cards disabled the delay is 0, so the overlay stays hidden whatever the mode.
        int delay = enabled ? AdConfigManager.getInstance().getOverlayDelay() : 0;
        boolean show = enabled && delay > 0;
        overLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            AdEventReporter.getInstance().reportOverlayShow(adInfo, drawItem);
        }
        if (mode == 0) {
            isVideoPaused = true;
        } else if (mode == 1) {
            isVideoPaused = false;
            adController.setup(controllerCallback, mode, delay);
        } else if (mode == 2) {
            isVideoPaused = true;
            adController.setup(controllerCallback, mode, delay);
        }
    }

    /**
     * Extras for listener callbacks: ad_id and request_id, then the ad's extra map, whose entries
     * replace keys of the same name; the map is empty when adInfo or adData is missing.
     */
    public final Map<String, Object> buildAdExtra() {
        Map<String, Object> map = new HashMap<>();
        if (adInfo != null && adData != null) {
            map.put("ad_id", adInfo.getAdId());
            map.put("request_id", adData.getRequestId());
            Map<String, Object> extra = adData.getExtraMap();
            if (extra != null) {
                map.putAll(extra);
            }
        }
        return map;
    }


    /**
     * commLayout.ᐙ() runs, then the music cover reloads when an ad is held.
     */
    public final void refreshCommLayout() {
        commLayout.ᐙ();
        if (adData != null) {
            bindMusicCover(adData);
        }
    }

    /**
     * Subscribed in attachAdView and unsubscribed in onRecycle. A VisibilityEvent for this
     * holder's position makes playerFrame INVISIBLE, which keeps its layout space, or VISIBLE;
     * errors are swallowed.
     */
    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof VisibilityEvent) {
                    VisibilityEvent data = (VisibilityEvent) event;
                    if (position == data.getPosition()) {
                        playerFrame.setVisibility(data.isHidden() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignore) {
            }
        }
    };
}
