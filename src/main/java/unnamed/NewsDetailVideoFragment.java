/*
 * Runs a news video detail screen: a video player at the top, a scroll area with a comment web
 * page, related news and two ad slots, and a bottom bar of like, favor and share buttons. onCreate
 * builds the DetailLogger, reports entry, registers for ad-loaded events and requests three ad
 * slots. onViewCreated binds the views, configures the player, which starts loading at once, lays
 * out the bottom bar and loads the comment page. Player callbacks update playPosition and the
 * completion state, drive the end-frame ad and send play, pause, continue, completion and progress
 * maps to the host listener in args.params and to the static LuckListeners.luckListener. onResume,
 * onPause and onDestroy add each visible interval to totalWatchTime, and onDestroy reports
 * progress and exit before releasing the player, web view, bridge and ads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPGlobalReceiver;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsRelatedView;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDetailVideoLayout;
import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.core.web.DPWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bytedance.sdk.dp.utils.NetworkUtils;

/**
 * Needs args.item set before onCreate: the report maps read args.item before any of their null
 * checks on args or args.params.
 */
public class NewsDetailVideoFragment extends BaseFragment2 implements NewsDetailView {

    /**
     * Each flag is set once, when its ad is bound. After both are true, eventListener unregisters
     * itself, because no later AdLoadedEvent could change anything.
     */
    public boolean isSecondAdShown = false;
    public boolean isFirstAdShown = false;
    /**
     * Set by onVideoComplete and cleared by onVideoPrepared and onVideoStart. Gates the end-frame
     * ad, the close button on leaving full screen, and auto-resume in onResume.
     */
    public boolean isVideoCompleted = false;

    /**
     * Milliseconds summed over every resumed interval. resumeTimestamp is 0 when no interval is
     * open. Example: resume at t=1000 and pause at t=6000 add 5000, and the timestamp goes back to
     * 0 so onDestroy does not count that interval again.
     */
    public long totalWatchTime = 0L;
    public long resumeTimestamp = 0L;

    /**
     * Set by the failure branch of requestComments and cleared on its success. errorView.onError
     * only shows its error view while this is true.
     */
    public boolean isCommentRequestFailed;
    /**
     * Set by exitDetail and canBackPress and cleared in onCreate and onStart, so buffering info
     * that arrives while leaving does not send a pause report.
     */
    public boolean isBackPressed = false;
    /**
     * Counts re-fetches of the video info after a player error. onVideoError retries only while
     * this is below 1, so there is at most one re-fetch per onCreate.
     */
    public int loadFailCount = 0;
    /**
     * Set when the related view's onFinish closes the page. onDestroy then skips
     * onDPNewsDetailExitOnce.
     */
    public boolean isExitReported = false;
    /**
     * Furthest position reached, in the player's position units. Integer.MAX_VALUE marks a
     * finished video and stops any further raise until onVideoPrepared, onVideoStart or replay
     * resets it to 0.
     */
    public long playPosition = 0L;
    public boolean isFullScreen = false;
    /**
     * Set when info code -42 sends a pause report. While it stays true, info code -41 sends a
     * continue report. Only onVideoStart clears it.
     */
    public boolean isBuffering = false;

    public boolean isLikeEnabled;
    public boolean isFavorEnabled;
    public boolean isShareEnabled;
    /**
     * Set only when the main comment page URL itself fails. While true, progress and page-finished
     * callbacks leave the status view in its error state. The retry button clears it.
     */
    public boolean isCommentLoadError = false;

    /**
     * Slot ids from args.params, kept so eventListener can match an AdLoadedEvent to the first or
     * the second slot.
     */
    public String firstAdCodeId;
    public String secondAdCodeId;

    /**
     * Built by loadAds. These are the keys for AdManager2's cache lookups and for the ad event
     * reports.
     */
    public AdInfo firstAdSlot;
    public AdInfo secondAdSlot;

    @NonNull public final DetailParamsBuilder args;

    public WebViewBridge jsBridge;
    public ImageView closeButton;
    public DPNewsStatusView commentStatusView;
    public DPNewsRelatedView relatedView;
    public DPScrollerLayout scrollerLayout;
    public DPDetailVideoLayout detailVideoLayout;
    public DPPlayerView videoPlayer;
    public DPWebView commentWebView;

    public DPCircleImage avatarImage;
    public FrameLayout ad1Container;
    public FrameLayout ad2Container;
    public FrameLayout adLayout;
    public FrameLayout commentScrollLayout;
    public TextView titleText;
    public TextView publishTimeText;
    public TextView authorNameText;
    public TextView adTitleText;
    public TextView adButtonText;
    public TextView adCloseButton;
    public TextView lookMoreText;
    public ImageView adLogoImage;
    public DetailLogger detailLogger;
    /**
     * Attached to the player as a layer in setupPlayer. onError does nothing unless the last
     * requestComments call failed; then it hides the retry layout and shows the error view.
     */
    public final ErrorLayer errorView = new ErrorLayer(getContext()) {
        @Override
        public void onError(int vendor, String extra, Throwable error) {
            if (isCommentRequestFailed) {
                setRetryLayoutVisible(false);
                setErrorViewShow(true);
            }
        }
    };
    /**
     * Reacts to the player's lifecycle: it resets and freezes playPosition, shows the end-frame ad
     * after completion, re-fetches the video info once on some errors, and sends the video report
     * maps.
     */
    public VideoListener videoListener = new VideoListener() {
        @Override
        public void onVideoPrepared() {
            // A fresh prepare starts progress tracking again from 0 and hides the end-frame ad
            // left from a previous completion.
            playPosition = 0L;
            isVideoCompleted = false;
            ad1Container.setVisibility(View.GONE);
        }

        @Override
        public void onVideoStart() {
            playPosition = 0L;
            isBuffering = false;
            isVideoCompleted = false;
            ad1Container.setVisibility(View.GONE);
            // Reports play only when detailLogger exists and canLogPlay allows it.
            reportVideoPlay();
        }

        @Override
        public void onVideoComplete() {
            // Sentinel value. onVideoProgress and reportProgress stop raising playPosition once it
            // is set, and reportProgress clamps the percent to 100. Example: duration 60000 with
            // position 2147483647 gives a ratio far above 1, which reports as 100.
            playPosition = Integer.MAX_VALUE;
            isVideoCompleted = true;
            // With isVideoCompleted now true, a first ad that is already loaded becomes visible
            // and the close button is hidden.
            updateFirstAd();

            // Passes false, so only the logger-gated onDPVideoOver report can be sent here, not
            // onDPNewsOtherB.
            reportProgress(false);
            // Uses the same item fields as the other video reports, plus category_name and
            // enter_from. author_name is left out when the item has no author.
            Map<String, Object> reportMap = new HashMap<>();
            reportMap.put("group_id", args.item.getTimeMillis());
            reportMap.put("category_name", args.category);
            reportMap.put("enter_from", detailLogger.getEnterFrom());
            reportMap.put("title", args.item.getBody());
            reportMap.put("content_type", args.item.getKind());
            reportMap.put("video_duration", args.item.getScore());
            reportMap.put("video_size", args.item.getTimeOrFallback());
            reportMap.put("category", args.item.getWidth());
            if (args.item.getAuthor() != null) {
                reportMap.put("author_name", args.item.getAuthor().getName());
            }
            reportMap.put("is_stick", args.item.isSelected());
            reportMap.put("cover_list", args.item.getAttachments());
            if (args != null && args.params != null && args.params.mListener != null) {
                args.params.mListener.onDPVideoCompletion(reportMap);
                Logger.debug("DPNewsDetailVideoFrag", "onDPVideoCompletion map = " + reportMap.toString());
            }
            // The static luck listener gets the same map whether or not a host listener is set in
            // args.params.
            IDPLuckListener luckListener = LuckListeners.luckListener;
            if (luckListener != null) {
                luckListener.onDPVideoCompletion(reportMap);
            }
        }

        @Override
        public void onVideoError(int errorCode, String errorInfo, Throwable error) {
            // Error codes -9999, -9997 and -9959 always count for the re-fetch, and -9990 counts
            // only while the item has no video info.
            boolean isRemoteError = errorCode == -9999
                                    || errorCode == -9997
                                    || errorCode == -9959
                                    || (errorCode == -9990 && args.item.getVideoInfo() == null);
            // Example: the first -9999 with loadFailCount 0 sets it to 1 and calls
            // requestComments. A second -9999 falls through to reportProgress(false).
            boolean isFirstTime = loadFailCount < 1;
            if (isRemoteError && isFirstTime) {
                loadFailCount++;
                requestComments();
            } else {
                reportProgress(false);
            }
        }

        @Override
        public void onVideoSizeChanged(int progress, int bufferingProgress) {
        }

        @Override
        public void onVideoInfo(int percentProgress, int currentProgress) {
            // Info code -42 sends a pause report unless the page is exiting. Info code -41 sends a
            // continue report only after such a pause.
            if (percentProgress == -42 && !isBackPressed) {
                reportVideoPause();
                isBuffering = true;
            } else if (percentProgress == -41 && isBuffering) {
                reportVideoContinue();
            }
        }

        @Override
        public void onVideoProgress(long currentProgress) {
            // Only moves forward. Example: a seek from 30000 back to 10000 leaves playPosition at
            // 30000, so reports keep the furthest point reached.
            if (playPosition < currentProgress && playPosition != Integer.MAX_VALUE) {
                playPosition = currentProgress;
            }
        }
    };
    /**
     * Shows the no-wifi toast for every network type except 0 and 1. onVisible also calls it with
     * the current type, so the toast appears on entry as well.
     */
    public NetworkListener networkListener = new NetworkListener() {
        @Override
        public void onNetworkChanged(int oldType, int newType) {
            if (newType != 1 && newType != 0) {
                ToastUtils2.show(getActivity(), getResources().getString(R.string.ttdp_str_no_wifi_tip));
            }
        }
    };
    /**
     * Ad loads may finish before or after the views exist. A matching slot id retries binding the
     * first or the second ad. The bind methods check their own shown flags, so repeated events
     * have no further effect.
     */
    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(Event e) {
            if (e instanceof AdLoadedEvent) {
                AdLoadedEvent event = (AdLoadedEvent) e;
                if (firstAdCodeId != null && firstAdCodeId.equals(event.getSlotId())) {
                    updateFirstAd();
                } else if (secondAdCodeId != null && secondAdCodeId.equals(event.getSlotId())) {
                    showSecondAd();
                }
                // Non-short-circuit & gives the same result as && for two booleans. onDestroy
                // unregisters again in case both ads never showed.
                if (isFirstAdShown & isSecondAdShown) {
                    EventBus2.getInstance().unregister(this);
                }
            }
        }
    };
    /**
     * Recorded in onPause from videoPlayer.h(). onResume calls videoPlayer.f() only when this is
     * true and the video has not completed.
     */
    public boolean wasPlaying = false;
    /**
     * -1 means nothing saved. onPause captures the decor view's system UI flags, and onResume
     * restores them. Exceptions from either call are swallowed.
     */
    public int savedSystemUiVisibility = -1;
    /**
     * Set by the reply fragment's onAttached and cleared by onDetached. While it is set,
     * canBackPress dismisses the fragment instead of leaving the page.
     */
    public DrawComment2Fragment replyFragment;
    /**
     * Toggles the like state on the item and in RecordStore. The button face always shows the new
     * state. The host is told only if the logger allows a like report and liking is enabled.
     */
    public DebouncedTouchListener likeTouchListener = new DebouncedTouchListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (args.item == null) {
                return;
            }
            long id = args.item.getTimeMillis();
            // Liked if either the item flag or the stored record says so, so a like saved in an
            // earlier visit still counts.
            boolean alreadyLiked = args.item.isHidden()
                                   || RecordStore.getInstance().isLiked(id);
            // Already liked: show the unlike face, clear both the item flag and the record.
            // Otherwise show the liked face and set both.
            if (alreadyLiked) {
                setupButton(likeButton, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text,
                    likeImgWidth, likeImgHeight);
                args.item.setHidden(false);
                RecordStore.getInstance().removeLike(id);
            } else {
                setupButton(likeButton, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text,
                    likeImgWidth, likeImgHeight);
                args.item.setHidden(true);
                RecordStore.getInstance().addLike(id);
            }

            // 1.记录点赞记录
            new LikeEvent().setTimeoutMillis(id)
                    .setAutoPlay(!alreadyLiked)
                    .report();

            // 2. 支持暴露事件
            if (detailLogger == null || !detailLogger.canLogLike()) {
                return;
            }

            // By this point args.item.isHidden() holds the new state, so is_like reports the
            // result of this tap, not the state before it.
            if (args != null && args.params != null
                    && args.params.mListener != null && isLikeEnabled) {
                Map<String, Object> reportMap = new HashMap<>();
                reportMap.put("group_id", args.item.getTimeMillis());
                reportMap.put("title", args.item.getBody());
                reportMap.put("content_type", args.item.getKind());
                reportMap.put("video_duration", args.item.getScore());
                reportMap.put("video_size", args.item.getTimeOrFallback());
                reportMap.put("category", args.item.getWidth());
                if (args.item.getAuthor() != null) {
                    reportMap.put("author_name", args.item.getAuthor().getName());
                }
                reportMap.put("is_stick", args.item.isSelected());
                reportMap.put("cover_list", args.item.getAttachments());
                reportMap.put("is_like", args.item.isHidden());

                // The controller is built from the current item and category each time and passed
                // to the host with the map.
                BaseDetailController controller = new BaseDetailController(args.item, args.category);
                args.params.mListener.onDPNewsLike(reportMap, controller);
            }
        }

        // Raw touches go to likeHelper with the current liked state first. Without a helper, which
        // only exists when liking is enabled, it returns false and the debounced click goes ahead.
        @Override
        public boolean interceptTouch(View v, MotionEvent event) {
            if (likeHelper != null) {
                boolean liked = args.item != null && args.item.isHidden();
                return likeHelper.onTargetTouch(v, liked, event);
            }
            return false;
        }
    };
    public ClickCounterView likeHelper;
    /**
     * Handles messages from the comment page's script bridge. "jumpToPage" with pageName
     * "replyDetail" opens a reply fragment. "refreshWebviewHeight" makes the same scroller call
     * used after every comment page and related-list change.
     */
    public JsMessageHandler jsMessageHandler = new JsMessageHandler() {
        @Override
        public void onMessage(String name, JsMessage message) {
            if ("jumpToPage".equals(name)) {
                String pageName = JsonParser.getString(message.data, "pageName");
                if ("replyDetail".equals(pageName)) {
                    String commentUrl = JsonParser.getString(message.data, "url");
                    // replyCount comes from the nested "pageMeta" object, and the fragment gets it
                    // together with the comment url.
                    int commentNumber = JsonParser.getInt(JsonParser.getJsonObject(message.data, "pageMeta"), "replyCount");
                    DrawComment2Fragment fragment = DrawComment2Fragment.newInstance(
                            isFullScreenMode(), args.item, args.category, commentUrl, commentNumber);
                    // The fragment is placed in ttdp_detail_video_container, over the player area,
                    // with gestures enabled and the channel as group id.
                    fragment.setGroupId(args.getChannel()).setGestureEnabled(true)
                            .setListener(new DrawCommentFragment.CommentListener() {
                                @Override
                                public void onAttached(BaseFragment3 fragment) {
                                    // Keeps the fragment so back press can dismiss it, and passes
                                    // false to the host activity's ⳑ while it is shown. onDetached
                                    // clears it and passes true.
                                    if (fragment instanceof DrawComment2Fragment) {
                                        replyFragment = (DrawComment2Fragment) fragment;
                                    }
                                    if (getActivity() instanceof DPNewsDetailActivity) {
                                        ((DPNewsDetailActivity) getActivity()).ⳑ(false);
                                    }
                                }

                                @Override
                                public void onDetached(BaseFragment3 fragment) {
                                    if (fragment instanceof DrawComment2Fragment) {
                                        if (replyFragment != null) {
                                            replyFragment = null;
                                        }
                                    }
                                    if (getActivity() instanceof DPNewsDetailActivity) {
                                        ((DPNewsDetailActivity) getActivity()).ⳑ(true);
                                    }
                                }
                            })
                            .showFragment(getSupportFragmentManager(), getFragmentManager(), R.id.ttdp_detail_video_container);
                }
            } else if ("refreshWebviewHeight".equals(name)) {
                scrollerLayout.㙝();
            }
        }

        @Override
        public void onMessageFallback(String s, JsMessage jsMessage) {
        }
    };
    /**
     * Tracks the comment web page through both web clients (see setupWebView). An error on the
     * main page URL puts the status view in its error state, and progress above 90 or page-finish
     * calls ၡ on it while no such error is recorded.
     */
    public WebCallback webEventListener = new WebCallback() {
        @Override
        public void onProgressChanged(int progress) {
            super.onProgressChanged(progress);
            // 进度超过90时视为评论页已加载
            if (progress > 90 && !isCommentLoadError) {
                if (commentStatusView != null) {
                    commentStatusView.ၡ();
                    scrollerLayout.㙝();
                }
            }
        }

        @Override
        public void onError(String url, int errorCode, String desc) {
            super.onError(url, errorCode, desc);
            Logger.debug("DPNewsDetailVideoFrag", "comment load error: " + errorCode + ", " + desc);
            // 评论页加载错误
            if (url == null || !url.equals(args.getPageUrl())) {
                return;
            }
            isCommentLoadError = true;
            if (commentStatusView != null) {
                commentStatusView.㥎();
            }
            scrollerLayout.㙝();
        }

        @Override
        public void onPageFinished(String url) {
            super.onPageFinished(url);
            // 评论页加载完成
            if (!isCommentLoadError) {
                if (commentStatusView != null) {
                    commentStatusView.ၡ();
                }
            }
            scrollerLayout.㙝();
        }
    };
    public ImageView adBackButton;
    public LinearLayout bottomLayout;
    public View bottomDivider;
    public ActionView likeButton;
    public ActionView favorButton;
    public ActionView shareButton;
    public int likeImgWidth;
    public int likeImgHeight;
    public AdData firstAdView;
    public AdInfo relatedAdSlot;
    public AdData secondAdView;
    public ShareDialog shareDialog;
    public int favorImgWidth;
    public int favorImgHeight;
    public int shareImgWidth;
    public int shareImgHeight;

    /**
     * args is final and non-null, and every report, the ad slots and the view data are built from
     * it.
     */
    public NewsDetailVideoFragment(@NonNull DetailParamsBuilder args) {
        this.args = args;
    }

    /**
     * Returns the item's getTimeMillis() when the item exists and isVisible() is true, otherwise
     * args.defaultTime. Used for the DetailLogger and the related-news adapter.
     */
    public final long computeElapsedTime() {
        return (args.item != null && args.item.isVisible()) ?
                args.item.getTimeMillis() : args.defaultTime;
    }

    /**
     * Sets isBackPressed before anything else. In full screen with a player, it sends ErrorState
     * 5001 to the player and returns without finishing. Otherwise it finishes the activity if one
     * is attached.
     */
    public final void exitDetail() {
        isBackPressed = true;
        if (isFullScreen) {
            if (videoPlayer != null) {
                videoPlayer.㥎(ErrorState.of(5001));
                return;
            }
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Ignored after the fragment is inactive, while the activity is finishing, or for a null list.
     * "Look more" is shown only for a non-empty list when relatedView.㥎() returns true. Example:
     * an empty list hides it.
     */
    @Override
    public void onRelatedNewsLoaded(List list) {
        if (isActive() && getActivity() != null && !getActivity().isFinishing() && list != null) {
            relatedView.㢁(list);
            lookMoreText.setVisibility(list.size() != 0 && relatedView.㥎() ? View.VISIBLE : View.GONE);
            scrollerLayout.㙝();
        }
    }

    /**
     * Each back press handles one level: first it sends 5001 to the player in full screen, then it
     * dismisses an open reply fragment, and only then does it mark the exit and allow the default
     * back action.
     */
    @Override
    public boolean canBackPress() {
        if (isFullScreen) {
            if (videoPlayer != null) {
                videoPlayer.㥎(ErrorState.of(5001));
                return false;
            }
        }
        if (replyFragment != null) {
            replyFragment.dismiss();
            return false;
        }
        isBackPressed = true;
        return true;
    }

    @Override
    public void onListUpdated(List list) {
    }

    /**
     * Only one of DPGlobalReceiver's two calls (ᐙ here, 㢁 in onStart and onPause) is made with the
     * network listener here.
     */
    @Override
    public void onResume() {
        super.onResume();
        DPGlobalReceiver.ᐙ(networkListener);

        // onPause normally resets the timestamp to 0, so this branch only adds time when two
        // resumes happen without a pause in between.
        if (resumeTimestamp > 0L) {
            totalWatchTime += System.currentTimeMillis() - resumeTimestamp;
        }
        resumeTimestamp = System.currentTimeMillis();

        // Resumes only what onPause stopped, and never restarts a finished video.
        if (videoPlayer != null) {
            if (!isVideoCompleted && wasPlaying) {
                videoPlayer.f();
            }
        }

        if (savedSystemUiVisibility > -1) {
            try {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Width 0 with weight 1 splits the bar into equal slots. Items appear left to right in call
     * order, which updateLayoutOrder relies on. A null item is ignored.
     */
    public final void addBottomItem(FrameLayout bottomItemLayout) {
        if (bottomItemLayout == null) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_layout_height)
        );
        params.weight = 1;
        bottomItemLayout.setLayoutParams(params);
        bottomLayout.addView(bottomItemLayout);
    }

    /**
     * Calls detailLogger.markEnter before reading enterFrom, and reports the player's current
     * position as duration, or 0 without a player.
     */
    public final void reportVideoPause() {
        String enterFrom = "";
        if (detailLogger != null) {
            detailLogger.markEnter();
            enterFrom = detailLogger.getEnterFrom();
        }

        Map<String, Object> reportMap = new HashMap<>();
        reportMap.put("group_id", args.item.getTimeMillis());
        reportMap.put("category_name", args.category);
        reportMap.put("enter_from", enterFrom);
        reportMap.put("duration", videoPlayer != null ? videoPlayer.getCurrentPosition() : 0L);
        reportMap.put("title", args.item.getBody());
        reportMap.put("content_type", args.item.getKind());
        reportMap.put("video_duration", args.item.getScore());
        reportMap.put("video_size", args.item.getTimeOrFallback());
        reportMap.put("category", args.item.getWidth());
        if (args.item.getAuthor() != null) {
            reportMap.put("author_name", args.item.getAuthor().getName());
        }
        reportMap.put("is_stick", args.item.isSelected());
        reportMap.put("cover_list", args.item.getAttachments());
        if (args != null && args.params != null
                && args.params.mListener != null && args.item != null) {
            args.params.mListener.onDPVideoPause(reportMap);
            Logger.debug("DPNewsDetailVideoFrag", "onDPVideoPause map = " + reportMap.toString());
        }
        IDPLuckListener luckListener = LuckListeners.luckListener;
        if (luckListener != null) {
            luckListener.onDPVideoPause(reportMap);
        }
    }

    @Override
    public Object getLayoutId2() {
        return R.layout.ttdp_frag_detail_video;
    }

    /**
     * Gives the related-news presenter the detail params and relatedAdSlot, which loadAds set in
     * onCreate.
     */
    public NewsDetailRelatedPresenter createRelatedPresenter() {
        NewsDetailRelatedPresenter relatedPresenter = new NewsDetailRelatedPresenter();
        relatedPresenter.setDetailParams(args);
        relatedPresenter.setAdData(relatedAdSlot);
        return relatedPresenter;
    }

    /**
     * Fills the end-frame ad views from adData and then wires its listeners. A null adData changes
     * nothing.
     */
    public final void bindAdView(AdData adData) {
        if (adData == null) {
            return;
        }
        Drawable drawable = getResources().getDrawable(R.drawable.ttdp_close);
        // Close icon bounds in dp: left -6, right 8, height 14, so the drawable sits close to the
        // close text.
        drawable.setBounds(-ColorUtils.dp(6), 0,
                ColorUtils.dp(8), ColorUtils.dp(14));
        adCloseButton.setCompoundDrawables(null, null, drawable, null);

        // The title is shown only in full screen, shortened by NumberFormatter.ellipsize to 40.
        // refreshAds clears it when leaving full screen.
        if (isFullScreen) {
            adTitleText.setText(NumberFormatter.ellipsize(adData.getTitle(), 40));
        }
        adButtonText.setText(adData.getDescription());
        adLogoImage.setImageBitmap(adData.getImage());

        View adView = adData.getAdView();
        // Attached only when it has no parent, because Android throws when a view that already has
        // a parent is added again.
        if (adView != null && adView.getParent() == null) {
            adLayout.removeAllViews();
            adLayout.addView(adView);
            ViewUtils.ensureLayout(adLayout);
        }
        bindAdListeners(adData);
    }

    /**
     * The item's selected flag, reported as is_stick. For such items the ads and related news are
     * hidden and not loaded.
     */
    public final boolean isStickNews() {
        return args.item.isSelected();
    }

    @Override
    public GridPresenter2 createPresenter() {
        return createRelatedPresenter();
    }

    /**
     * Shows the second ad at most once: it uses the held ad or the AdManager2 cache for
     * secondAdSlot, and returns with nothing shown if neither exists. Stick items never get it.
     */
    public final void showSecondAd() {
        if (isStickNews()) {
            return;
        }
        if (isSecondAdShown) {
            return;
        }
        AdData adData = secondAdView;
        if (adData == null) {
            adData = AdManager2.getInstance().getCachedAd(secondAdSlot);
            if (adData == null) {
                return;
            }
            secondAdView = adData;
        }
        // Marked shown before the view is attached, so a later AdLoadedEvent or retry does not
        // bind it twice.
        isSecondAdShown = true;

        View adView = adData.getAdView();
        if (adView != null) {
            ad2Container.removeAllViews();
            ad2Container.addView(adView);
            ViewUtils.ensureLayout(ad2Container);
        }
        // Only the dislike choice has an effect: selecting a reason hides the second ad container.
        // Show and cancel are ignored.
        adData.show(getActivity(), new AdData.AdDislikeListener() {
            @Override public void onShow() {}
            @Override public void onCancel() {}

            @Override
            public void onSelected(int position, String dislikeWords) {
                ad2Container.setVisibility(View.GONE);
            }
        });
    }

    /**
     * With sharing disabled, a PlaceholderView still takes a slot, so the bar always has three
     * equal parts.
     */
    public final void setupShareButton() {
        if (isShareEnabled) {
            shareImgWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_width);
            shareImgHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_share_img_height);
            setupButton(shareButton, R.drawable.ttdp_news_share, R.string.ttdp_news_share_text,
                    shareImgWidth, shareImgHeight);
            addBottomItem(shareButton);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is created on the first tap and reused. Its callback and options
                    // are set again on every tap.
                    if (shareDialog == null) {
                        shareDialog = ShareDialog.create(getActivity());
                    }
                    shareDialog.setCallback(new ShareDialog.ItemClickListener() {
                        @Override
                        public void onItemClick(String itemType) {
                            if ("privacy_setting".equals(itemType)) {
                                DPPrivacySettingActivity.ⳑ();
                            } else if ("copy_link".equals(itemType)) {
                                // Copies the item's banner URL and shows a toast. It returns
                                // quietly without an item or with an empty URL, and swallows any
                                // exception.
                                try {
                                    if (args.item == null) {
                                        return;
                                    }
                                    String url = args.item.getBannerUrl();
                                    if (TextUtils.isEmpty(url)) {
                                        return;
                                    }
                                    NumberFormatter.copyText(AppContext.get(), url);
                                    ToastUtils2.show(getActivity(),
                                            AppContext.get().getResources().getString(R.string.ttdp_str_copy_success));
                                } catch (Throwable ignore) {
                                }
                            }
                        }
                    });
                    shareDialog.setDownloadEnabled(false);
                    // The copy entry is enabled only when an item exists. Download and report are
                    // always off.
                    shareDialog.setCopyEnabled(args.item != null);
                    shareDialog.setReportEnabled(false);
                    shareDialog.show();
                }
            });
        } else {
            addBottomItem(new PlaceholderView(getContext()));
        }
    }

    /**
     * Connects the player to this fragment, adds its layers and starts loading right away. Needs
     * videoPlayer, detailVideoLayout and closeButton bound, which onViewCreated does first.
     */
    public final void setupPlayer() {
        if (videoPlayer == null) {
            return;
        }
        videoPlayer.setVideoListener(videoListener);
        videoPlayer.setLooping(false);
        videoPlayer.setLayerListener(new LayerListener() {
            @Override
            public void onLayerEvent(ErrorState errorState) {
                // Code 31 switches to full-screen mode: the layout, the close button, the ad title
                // and the host activity's ⳑ are updated, and the landscape orientation is
                // reported. Code 32 undoes each step.
                if (errorState.getCode() == 31) {
                    isFullScreen = true;
                    detailVideoLayout.ᐙ(true);
                    closeButton.setVisibility(View.GONE);
                    refreshAds();
                    if (getActivity() instanceof DPNewsDetailActivity) {
                        ((DPNewsDetailActivity) getActivity()).ⳑ(false);
                    }
                    reportOrientation(true);
                } else if (errorState.getCode() == 32) {
                    isFullScreen = false;
                    detailVideoLayout.ᐙ(false);
                    // After completion the close button stays hidden, matching updateFirstAd,
                    // which hides it when the end-frame ad is shown.
                    if (!isVideoCompleted) {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                    refreshAds();
                    if (getActivity() instanceof DPNewsDetailActivity) {
                        ((DPNewsDetailActivity) getActivity()).ⳑ(true);
                    }
                    reportOrientation(false);
                }
            }
        });
        // Layers are added in this order: start, title, loading, gesture, then the shared
        // errorView.
        videoPlayer.㢁(new StartLayer(getContext()));
        TitleLayer titleLayer = new TitleLayer(getContext());
        titleLayer.setTitle(args.getTitle());
        videoPlayer.㢁(titleLayer);
        videoPlayer.㢁(new LoadingLayer(getContext()));
        videoPlayer.㢁(new GestureLayer(getContext()));
        videoPlayer.㢁(errorView);
        errorView.setOnClickRetry(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry does nothing but show a toast when no network is available. Otherwise it
                // calls videoPlayer.Ҿ(), turns looping off and loads the URL again.
                Context context = AppContext.get();
                boolean networkAvailable = NetworkUtils.isNetworkAvailable(context);
                if (!networkAvailable) {
                    ToastUtils2.show(context, context.getString(R.string.ttdp_str_no_network_tip));
                    return;
                }
                videoPlayer.Ҿ();
                videoPlayer.setLooping(false);
                loadVideoUrl();
            }
        });
        errorView.setOnClickRePlay(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replay clears the completion sentinel in playPosition and resets the logger
                // before reloading, so progress is tracked again from zero.
                playPosition = 0L;
                detailLogger.reset();

                videoPlayer.Ҿ();
                videoPlayer.setLooping(false);
                loadVideoUrl();
            }
        });

        // Playback is requested as soon as the view is built. The URL choice is in loadVideoUrl.
        loadVideoUrl();
    }

    /**
     * Sent on every onVideoStart, but only when the logger exists and canLogPlay allows it. The
     * host listener and the luck listener get the same map.
     */
    public final void reportVideoPlay() {
        if (detailLogger == null || !detailLogger.canLogPlay()) {
            return;
        }

        Map<String, Object> reportMap = new HashMap<>();
        reportMap.put("group_id", args.item.getTimeMillis());
        reportMap.put("category_name", args.category);
        reportMap.put("enter_from", detailLogger.getEnterFrom());
        reportMap.put("title", args.item.getBody());
        reportMap.put("content_type", args.item.getKind());
        reportMap.put("video_duration", args.item.getScore());
        reportMap.put("video_size", args.item.getTimeOrFallback());
        reportMap.put("category", args.item.getWidth());
        if (args.item.getAuthor() != null) {
            reportMap.put("author_name", args.item.getAuthor().getName());
        }
        reportMap.put("is_stick", args.item.isSelected());
        reportMap.put("cover_list", args.item.getAttachments());

        if (args != null && args.params != null && args.params.mListener != null) {
            args.params.mListener.onDPVideoPlay(reportMap);
            Logger.debug("DPNewsDetailVideoFrag", "onDPVideoPlay map = " + reportMap.toString());
        }
        IDPLuckListener luckListener = LuckListeners.luckListener;
        if (luckListener != null) {
            luckListener.onDPVideoPlay(reportMap);
        }
    }

    /**
     * Creates likeHelper only once and only when liking is enabled. The initial face uses the same
     * rule as the tap handler: the item flag or the RecordStore record.
     */
    public final void setupLikeButton() {
        if (isLikeEnabled) {
            if (likeHelper == null) {
                likeHelper = LikeHelperFactory.create(getActivity());
            }
            likeImgWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_img_height);
            likeImgHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_like_img_height);
            boolean alreadyLiked = args.item != null
                                   && (args.item.isHidden()
                                   || RecordStore.getInstance().isLiked(args.item.getTimeMillis()));
            if (alreadyLiked) {
                setupButton(likeButton, R.drawable.ttdp_news_like, R.string.ttdp_news_has_like_text,
                        likeImgWidth, likeImgHeight);
            } else {
                setupButton(likeButton, R.drawable.ttdp_news_unlike, R.string.ttdp_news_like_text,
                        likeImgWidth, likeImgHeight);
            }
            addBottomItem(likeButton);
            // A touch listener rather than a click listener, so interceptTouch can see raw touches
            // for likeHelper before the debounced click.
            likeButton.setOnTouchListener(likeTouchListener);
        } else {
            addBottomItem(new PlaceholderView(getContext()));
        }
    }

    /**
     * Called on every full-screen change. The ad title is shown only in full screen. If the bound
     * first ad's view is already in adLayout, removeAllViews detaches it and it is added again.
     */
    public final void refreshAds() {
        if (isFullScreen && firstAdView != null) {
            adTitleText.setText(NumberFormatter.ellipsize(firstAdView.getTitle(), 40));
        } else {
            adTitleText.setText("");
        }

        if (isFirstAdShown && firstAdView != null) {
            View adView = firstAdView.getAdView();
            if (adView != null) {
                adLayout.removeAllViews();
                if (adView.getParent() == null) {
                    adLayout.addView(adView);
                }
            }
        }
    }

    /**
     * Sets text, icon and icon size in that order. A null button is ignored.
     */
    public final void setupButton(ActionView tv, @DrawableRes int ic, @StringRes int textId, int width, int height) {
        if (tv == null) {
            return;
        }
        tv.setText(getContext().getString(textId));
        tv.setIcon(ic);
        tv.setSize(width, height);
    }

    /**
     * Does the reverse of onResume: the listener is passed to DPGlobalReceiver.㢁, and the open
     * interval is closed. Example: resume at 10000 and pause at 25000 add 15000.
     */
    @Override
    public void onPause() {
        super.onPause();
        DPGlobalReceiver.㢁(networkListener);

        if (resumeTimestamp > 0L) {
            totalWatchTime += System.currentTimeMillis() - resumeTimestamp;
            resumeTimestamp = 0L;
        }

        // Records whether videoPlayer.h() was true before calling videoPlayer.g(), so onResume
        // knows whether to call f().
        if (videoPlayer != null && videoPlayer.h()) {
            wasPlaying = true;
            videoPlayer.g();
        } else {
            wasPlaying = false;
        }

        // Without an activity the exception is caught and -1 is stored, so onResume does not
        // restore anything.
        try {
            savedSystemUiVisibility = getActivity().getWindow()
                    .getDecorView().getSystemUiVisibility();
        } catch (Throwable ignore) {
            savedSystemUiVisibility = -1;
        }
    }

    /**
     * Fetches the item's video info again through AdRequester, using its summary. On success it
     * may replace the item's media and reload the player. It returns without a request when args,
     * the item or the summary is null.
     */
    public final void requestComments() {
        if (args == null || args.item == null || args.item.getSummary() == null) {
            return;
        }
        AdRequester.getInstance().load(null, args.item.getSummary(), new RequestCallback<VideoResponse>() {
            @Override
            public void onFailure(int code, String message, VideoResponse data) {
                // The flag is set before errorView.onError is called, because onError only acts
                // while the flag is true.
                isCommentRequestFailed = true;
                errorView.onError(code, message, null);
                reportProgress(false);
            }

            @Override
            public void onSuccess(VideoResponse data) {
                // A response that arrives while the activity is finishing is dropped before any
                // state changes.
                if (getActivity() != null && getActivity().isFinishing()) {
                    return;
                }
                isCommentRequestFailed = false;
                try {
                    VideoInfo newVideoInfo = data.getVideoInfo();
                    // A response without video info, a title or JSON is ignored, and the current
                    // URL stays.
                    if (newVideoInfo == null
                            || newVideoInfo.getTitle() == null
                            || newVideoInfo.getJson() == null) {
                        return;
                    }
                    // The new info is taken when the item has none, has an empty title, or has the
                    // same title. A different non-empty title leaves the item and the player
                    // unchanged.
                    if (args.item.getVideoInfo() == null
                            || TextUtils.isEmpty(args.item.getVideoInfo().getTitle())
                            || newVideoInfo.getTitle().equals(args.item.getVideoInfo().getTitle())) {
                        args.item.setMedia(newVideoInfo);
                        loadVideoUrl();
                    }
                } catch (Throwable ignore) {
                }
            }
        });
    }

    /**
     * Uses args.getVideoUrl() when it is not null, otherwise args.getFallbackUrl(), then calls
     * videoPlayer.f(). Needs a bound player.
     */
    public final void loadVideoUrl() {
        if (args.getVideoUrl() == null) {
            videoPlayer.setUrl(args.getFallbackUrl());
        } else {
            videoPlayer.setUrl(args.getVideoUrl());
        }
        videoPlayer.f();
    }

    /**
     * Resets the retry counter and the exit flag before the logger is built. If the DetailLogger
     * constructor throws, detailLogger stays null and every logger-gated report is skipped for
     * this page.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        loadFailCount = 0;
        isBackPressed = false;
        try {
            detailLogger = new DetailLogger(
                    args.category,
                    args.item,
                    args.feedSource,
                    args.feedPosition,
                    args.getSessionId(),
                    args.getChannel(),
                    computeElapsedTime(),
                    args.getTabId());
        } catch (Throwable e) {
            Logger.debug("DPNewsDetailVideoFrag", "detail log error: category or feed");
        }
        // The entry report is the only one with is_stick_protect, taken from item.isTopPinned().
        if (detailLogger != null && detailLogger.canLogEnter()) {
            Map<String, Object> reportMap = new HashMap<>();
            reportMap.put("group_id", args.item.getTimeMillis());
            reportMap.put("category_name", args.category);
            reportMap.put("enter_from", detailLogger.getEnterFrom());
            reportMap.put("is_stick", args.item.isSelected());
            reportMap.put("is_stick_protect", args.item.isTopPinned());
            reportMap.put("title", args.item.getBody());
            reportMap.put("content_type", args.item.getKind());
            reportMap.put("video_duration", args.item.getScore());
            reportMap.put("video_size", args.item.getTimeOrFallback());
            reportMap.put("category", args.item.getWidth());
            if (args.item.getAuthor() != null) {
                reportMap.put("author_name", args.item.getAuthor().getName());
            }
            reportMap.put("is_stick", args.item.isSelected());
            reportMap.put("cover_list", args.item.getAttachments());
            if (args != null && args.params != null && args.params.mListener != null) {
                args.params.mListener.onDPNewsDetailEnter(reportMap);
            }
            IDPLuckListener luckListener = LuckListeners.luckListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailEnter(reportMap);
            }
        }
        // Registers before loadAds starts requests, so an AdLoadedEvent from those requests
        // reaches eventListener.
        EventBus2.getInstance().register(eventListener);
        loadAds();
        // Read here because onViewCreated, which runs later, uses them in updateLayoutOrder to
        // build the bottom bar.
        isLikeEnabled = AdConfigManager.getInstance().isLikeEnabled();
        isFavorEnabled = AdConfigManager.getInstance().isFavorEnabled();
        isShareEnabled = AdConfigManager.getInstance().isShareEnabled();
    }

    /**
     * Requests up to maxCount ads for the slot through AdManager2, then preloads the same slot
     * with 0.
     */
    public final void requestAd(AdInfo adInfo, int maxCount, IDPAdListener rewardAdListener) {
        AdManager2.getInstance().requestAd(maxCount, adInfo, rewardAdListener);
        AdManager2.getInstance().preload(adInfo, 0);
    }

    /**
     * The page is set up with cache and DOM storage off. Both the web client and the chrome client
     * forward to webEventListener, and the bridge sends script messages to jsMessageHandler.
     * onViewCreated calls this before loadUrl so no early callbacks are lost.
     */
    public final void setupWebView() {
        WebRequestBuilder.create(getActivity())
                .setCacheEnabled(false)
                .setDomStorage(false)
                .into(commentWebView);
        commentWebView.setWebViewClient(new WebViewClientImpl(webEventListener));
        commentWebView.setWebChromeClient(new WebChromeClientImpl(webEventListener));
        jsBridge = WebViewBridge.attach(commentWebView)
                .setHandler(jsMessageHandler);
    }

    /**
     * Sent only when the host set an orientation listener, with "landscape" or "portrait" for the
     * group and category.
     */
    public final void reportOrientation(boolean landscape) {
        if (args.getOrientationListener() != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", args.item.getTimeMillis());
            map.put("category_name", args.category);
            map.put("screen_orientation", landscape ? "landscape" : "portrait");
            args.getOrientationListener().onDPNewsVideoDetailOrientation(map);
        }
    }

    /**
     * The open interval is closed first, so the exit check gets the full total. Progress and exit
     * are reported before videoPlayer.ⳑ() and the releases below, because reportProgress reads the
     * player's position, duration and watched time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (resumeTimestamp > 0L) {
            totalWatchTime += System.currentTimeMillis() - resumeTimestamp;
            resumeTimestamp = 0L;
        }

        // Passing true also sends onDPNewsOtherB. This is the only caller that does so.
        reportProgress(true);
        // The exit report is sent only when the logger accepts the accumulated totalWatchTime.
        if (detailLogger != null && detailLogger.canLogExit(totalWatchTime)) {
            Map<String, Object> reportMap = new HashMap<>();
            reportMap.put("group_id", args.item.getTimeMillis());
            reportMap.put("category_name", args.category);
            reportMap.put("enter_from", detailLogger.getEnterFrom());
            reportMap.put("title", args.item.getBody());
            reportMap.put("content_type", args.item.getKind());
            reportMap.put("video_duration", args.item.getScore());
            reportMap.put("video_size", args.item.getTimeOrFallback());
            reportMap.put("category", args.item.getWidth());
            if (args.item.getAuthor() != null) {
                reportMap.put("author_name", args.item.getAuthor().getName());
            }
            reportMap.put("is_stick", args.item.isSelected());
            reportMap.put("cover_list", args.item.getAttachments());
            if (args != null && args.params != null && args.params.mListener != null) {
                args.params.mListener.onDPNewsDetailExit(reportMap);
            }
            IDPLuckListener luckListener = LuckListeners.luckListener;
            if (luckListener != null) {
                luckListener.onDPNewsDetailExit(reportMap);
            }
        }

        if (videoPlayer != null) {
            videoPlayer.ⳑ();
        }
        // Sent unless the related-news onFinish already set isExitReported. It has group, category
        // and enter_from only.
        if (!isExitReported) {
            if (args != null && args.params != null && args.params.mListener != null) {
                Map<String, Object> reportMap = new HashMap<>();
                reportMap.put("group_id", args.item.getTimeMillis());
                reportMap.put("category_name", args.category);
                reportMap.put("enter_from", detailLogger != null ? detailLogger.getEnterFrom() : "");
                args.params.mListener.onDPNewsDetailExitOnce(reportMap);
            }
        }
        EventBus2.getInstance().unregister(eventListener);
        if (jsBridge != null) {
            jsBridge.release();
        }
        // The comment web view is detached, destroyed and dropped. The second ad gets release()
        // while the first ad reference is only cleared.
        WebViewHelper.detach(getContext(), commentWebView);
        WebViewHelper.destroy(commentWebView);
        commentWebView = null;
        firstAdView = null;
        if (secondAdView != null) {
            secondAdView.release();
            secondAdView = null;
        }
        replyFragment = null;
    }

    /**
     * Updates playPosition from the player, then computes percent = playPosition / duration × 100,
     * capped at 100. Example: duration 120000 and position 30000 give 25. A zero duration or no
     * player gives percent 0 and duration 0.
     */
    public final void reportProgress(boolean reported) {
        // Same forward-only rule as onVideoProgress: the position is raised from the player unless
        // the completion sentinel is set.
        if (videoPlayer != null && playPosition < videoPlayer.getCurrentPosition() && playPosition != Integer.MAX_VALUE) {
            playPosition = videoPlayer.getCurrentPosition();
        }
        long duration = videoPlayer != null ? videoPlayer.getDuration() : 0;
        long totalTime = videoPlayer != null ? videoPlayer.getWatchedDuration() : 0;
        // The reported watched time is forced to 0 when the player gives no duration, even if it
        // reports watched time.
        long watchedTime = duration == 0 ? 0 : totalTime;

        float percentage = duration == 0 ? 0 : (float) playPosition / (float) duration;
        int percent = Float.valueOf(percentage * 100).intValue();
        percent = Math.min(percent, 100);
        // Only onDestroy passes true. That sends the small percent report to the host regardless
        // of the logger gate below.
        if (reported) {
            if (args != null && args.params != null && args.params.mListener != null) {
                Map<String, Object> reportMap = new HashMap<>();
                reportMap.put("group_id", args.item.getTimeMillis());
                reportMap.put("percent", percent);
                reportMap.put("category_name", args.category);
                reportMap.put("enter_from", detailLogger != null ? detailLogger.getEnterFrom() : "");
                args.params.mListener.onDPNewsOtherB(reportMap);
            }
        }

        // The full over report depends on the logger, which decides from duration, watched time
        // and furthest position.
        if (detailLogger == null || !detailLogger.canLogProgress(duration, totalTime, playPosition)) {
            return;
        }

        Map<String, Object> reportMap = new HashMap<>();
        reportMap.put("group_id", args.item.getTimeMillis());
        reportMap.put("category_name", args.category);
        reportMap.put("enter_from", detailLogger.getEnterFrom());
        reportMap.put("percent", percent);
        reportMap.put("duration", watchedTime);
        reportMap.put("title", args.item.getBody());
        reportMap.put("content_type", args.item.getKind());
        reportMap.put("video_duration", args.item.getScore());
        reportMap.put("video_size", args.item.getTimeOrFallback());
        reportMap.put("category", args.item.getWidth());
        if (args.item.getAuthor() != null) {
            reportMap.put("author_name", args.item.getAuthor().getName());
        }
        reportMap.put("is_stick", args.item.isSelected());
        reportMap.put("cover_list", args.item.getAttachments());

        if (args != null && args.params != null && args.params.mListener != null) {
            args.params.mListener.onDPVideoOver(reportMap);
            Logger.debug("DPNewsDetailVideoFrag", "onDPVideoOver map = " + reportMap.toString());
        }
        IDPLuckListener luckListener = LuckListeners.luckListener;
        if (luckListener != null) {
            luckListener.onDPVideoOver(reportMap);
        }
    }

    /**
     * Controls the end-frame ad. It stays hidden until the video completes, and is bound at most
     * once from the held or cached first ad. Example: an ad that loads mid-play is bound but kept
     * GONE, then shown when onVideoComplete calls this again.
     */
    public final void updateFirstAd() {
        if (args.item.isSelected()) {
            return;
        }

        // Runs before the shown check, so every later call (after completion, retry or a load
        // event) resets visibility to match the playback state.
        if (isVideoCompleted) {
            if (isFirstAdShown) {
                ad1Container.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);
            }
        } else {
            ad1Container.setVisibility(View.GONE);
        }

        if (isFirstAdShown) {
            return;
        }
        AdData adData = firstAdView;
        if (adData == null) {
            adData = AdManager2.getInstance().getCachedAd(firstAdSlot);
            if (adData == null) {
                return;
            }
        }
        firstAdView = adData;
        isFirstAdShown = true;
        bindAdView(firstAdView);
        // Covers an ad that loads after the video has already completed.
        if (isVideoCompleted && isFirstAdShown) {
            ad1Container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With all three actions off, the bar and its divider are hidden and the comment area loses
     * its padding. Otherwise every branch calls all three setup methods, so the bar always has
     * three slots. Disabled buttons become placeholders on the left and enabled ones are packed to
     * the right in like, favor, share order.
     */
    public final void updateLayoutOrder() {
        boolean likeEnabled = isLikeEnabled;
        boolean favorEnabled = isFavorEnabled;
        boolean shareEnabled = isShareEnabled;
        if (!likeEnabled && !favorEnabled && !shareEnabled) {
            bottomLayout.setVisibility(View.GONE);
            bottomDivider.setVisibility(View.GONE);
            commentScrollLayout.setPadding(0, 0, 0, 0);
            return;
        }

        // Examples: share only gives placeholder, placeholder, share. Favor and share give
        // placeholder, favor, share. All three give like, favor, share.
        if ((likeEnabled && favorEnabled && shareEnabled)
                || (!likeEnabled && !favorEnabled && shareEnabled)
                || (!likeEnabled && favorEnabled && shareEnabled)) {
            setupLikeButton();
            setupFavorButton();
            setupShareButton();
        } else if (likeEnabled && !favorEnabled && !shareEnabled) {
            setupShareButton();
            setupFavorButton();
            setupLikeButton();
        } else if ((!likeEnabled && favorEnabled && !shareEnabled)
                || (likeEnabled && favorEnabled && !shareEnabled)) {
            setupShareButton();
            setupLikeButton();
            setupFavorButton();
        } else if (likeEnabled && !favorEnabled && shareEnabled) {
            setupFavorButton();
            setupLikeButton();
            setupShareButton();
        }
    }

    /**
     * Without args.params no slots are built and no ads are requested. Each slot is requested as
     * soon as it is built, so ads can load while the views are still being created.
     */
    public final void loadAds() {
        if (args == null || args.params == null) {
            return;
        }
        IDPAdListener adListener = args.params.mAdListener;
        firstAdCodeId = args.params.mVideoFirstAdCodeId;
        // The first slot uses expect size 0 and up to 3 ads. The second and related slots use the
        // screen width in dp minus 8 and up to 2 ads. Example: a 360 dp wide screen gives 352.
        firstAdSlot = createAdSlot(firstAdCodeId, 0);
        requestAd(firstAdSlot, 3, adListener);
        secondAdCodeId = args.params.mVideoSecondAdCodeId;
        secondAdSlot = createAdSlot(secondAdCodeId, ColorUtils.getDpWidth(ColorUtils.getScreenWidth(AppContext.get())) - 8);
        requestAd(secondAdSlot, 2, adListener);
        relatedAdSlot = createAdSlot(args.params.mRelatedAdCodeId, ColorUtils.getDpWidth(ColorUtils.getScreenWidth(AppContext.get())) - 8);
        requestAd(relatedAdSlot, 2, adListener);
    }

    /**
     * Connects the bound first ad to the close, back, click and video callbacks. Every event is
     * logged through AdEventReporter for firstAdSlot and, when a host ad listener exists, sent
     * with ad_id, request_id and the ad's extras. Any exception is swallowed.
     */
    public final void bindAdListeners(final AdData adData) {
        if (adData == null) {
            return;
        }
        try {
            adCloseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ad1Container.setVisibility(View.GONE);
                    // Closing the end-frame ad brings back the page close button, except in full
                    // screen, where the player covers it.
                    closeButton.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
                }
            });
            adBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDetail();
                }
            });
            List<View> clickViews = new ArrayList<>();
            // adLayout is the general click area and adButtonText the call-to-action view.
            clickViews.add(adLayout);
            List<View> adCtaViewList = new ArrayList<>();
            adCtaViewList.add(adButtonText);
            final Map extras = adData.getExtras();
            adData.registerViews(adLayout, clickViews, adCtaViewList, new AdData.AdInteractionListener() {
                @Override
                public void onAdShow(AdData adData) {
                    AdEventReporter.getInstance().reportShow(firstAdSlot);
                    if (args == null || args.params == null || args.params.mAdListener == null) {
                        return;
                    }
                    Map<String, Object> reportMap = new HashMap<>();
                    reportMap.put("ad_id", firstAdCodeId);
                    reportMap.put("request_id", adData.getRequestId());
                    if (extras != null) {
                        // Extras are merged after ad_id and request_id, so an extra with the same
                        // key replaces them.
                        reportMap.putAll(extras);
                    }
                    args.params.mAdListener.onDPAdShow(reportMap);
                }

                @Override
                public void onAdClicked(View clickView, AdData adData) {
                    AdEventReporter.getInstance().reportClick(firstAdSlot);
                    if (args == null || args.params == null || args.params.mAdListener == null) {
                        return;
                    }
                    Map<String, Object> reportMap = new HashMap<>();
                    reportMap.put("ad_id", firstAdCodeId);
                    reportMap.put("request_id", adData.getRequestId());
                    if (extras != null) {
                        reportMap.putAll(extras);
                    }
                    args.params.mAdListener.onDPAdClicked(reportMap);
                }

                // A creative click is reported both to AdEventReporter and to the host exactly
                // like a plain click, through onDPAdClicked.
                @Override
                public void onAdCreativeClick(View clickView, AdData adData) {
                    AdEventReporter.getInstance().reportClick(firstAdSlot);
                    if (args == null || args.params == null || args.params.mAdListener == null) {
                        return;
                    }
                    Map<String, Object> reportMap = new HashMap<>();
                    reportMap.put("ad_id", firstAdCodeId);
                    reportMap.put("request_id", adData.getRequestId());
                    if (extras != null) {
                        reportMap.putAll(extras);
                    }
                    args.params.mAdListener.onDPAdClicked(reportMap);
                }
            });
            adData.setVideoListener(new AdData.AdVideoListener() {
                @Override
                public void onVideoStart(AdData adData) {
                    AdEventReporter.getInstance().reportPlayStart(firstAdSlot);
                    if (args == null || args.params == null || args.params.mAdListener == null) {
                        return;
                    }
                    Map<String, Object> reportMap = new HashMap<>();
                    reportMap.put("ad_id", firstAdCodeId);
                    reportMap.put("request_id", adData.getRequestId());
                    if (extras != null) {
                        reportMap.putAll(extras);
                    }
                    args.params.mAdListener.onDPAdPlayStart(reportMap);
                }

                @Override
                public void onVideoComplete(AdData adData) {
                    AdEventReporter.getInstance().reportPlayComplete(firstAdSlot);
                    if (args == null || args.params == null || args.params.mAdListener == null) {
                        return;
                    }
                    Map<String, Object> reportMap = new HashMap<>();
                    reportMap.put("ad_id", firstAdCodeId);
                    reportMap.put("request_id", adData.getRequestId());
                    if (extras != null) {
                        reportMap.putAll(extras);
                    }
                    args.params.mAdListener.onDPAdPlayComplete(reportMap);
                }

                @Override
                public void onVideoContinue(AdData adData) {
                    AdEventReporter.getInstance().reportPlayContinue(firstAdSlot);
                    if (args == null || args.params == null || args.params.mAdListener == null) {
                        return;
                    }
                    Map<String, Object> reportMap = new HashMap<>();
                    reportMap.put("ad_id", firstAdCodeId);
                    reportMap.put("request_id", adData.getRequestId());
                    if (extras != null) {
                        reportMap.putAll(extras);
                    }
                    args.params.mAdListener.onDPAdPlayContinue(reportMap);
                }

                @Override
                public void onVideoPause(AdData adData) {
                    AdEventReporter.getInstance().reportPlayPause(firstAdSlot);
                    if (args == null || args.params == null || args.params.mAdListener == null) {
                        return;
                    }
                    Map<String, Object> reportMap = new HashMap<>();
                    reportMap.put("ad_id", firstAdCodeId);
                    reportMap.put("request_id", adData.getRequestId());
                    if (extras != null) {
                        reportMap.putAll(extras);
                    }
                    args.params.mAdListener.onDPAdPlayPause(reportMap);
                }

                @Override
                public void onVideoReset(AdData adData) {
                }

                @Override
                public void onVideoError(int i, int i1) {
                }

                @Override
                public void onVideoProgress(long playTime, long totalTime) {
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Clears isBackPressed so that buffering pauses send reports again after the page returns from
     * the background.
     */
    @Override
    public void onStart() {
        super.onStart();
        isBackPressed = false;
        DPGlobalReceiver.㢁(networkListener);
    }

    /**
     * Binding order matters: setupPlayer needs the close button, layout and player already found.
     * updateLayoutOrder needs the action views made at 1307 and the flags from onCreate.
     * setupWebView must run before loadUrl.
     */
    @Override public void onViewCreated(View rootView) {
        /* 视频区域 */
        closeButton = findViewById(R.id.ttdp_detail_video_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDetail();
            }
        });

        scrollerLayout = findViewById(R.id.ttdp_detail_video_scroller_layout);
        commentStatusView = findViewById(R.id.ttdp_detail_video_web_comment_error);

        detailVideoLayout = findViewById(R.id.ttdp_detail_video_layout);
        videoPlayer = findViewById(R.id.ttdp_detail_video_player);
        setupPlayer();

        titleText = findViewById(R.id.ttdp_detail_video_title);

        commentWebView = findViewById(R.id.ttdp_detail_video_web_comment);
        avatarImage = findViewById(R.id.ttdp_detail_video_avatar);
        authorNameText = findViewById(R.id.ttdp_detail_video_name);
        publishTimeText = findViewById(R.id.ttdp_detail_video_ptime);

        /* 视频尾帧广告 */
        ad1Container = findViewById(R.id.ttdp_detail_video_ad1);
        ad2Container = findViewById(R.id.ttdp_detail_video_ad2);
        adBackButton = findViewById(R.id.ttdp_detail_video_ad_back);
        adLogoImage = findViewById(R.id.ttdp_detail_video_ad_logo);
        adTitleText = findViewById(R.id.ttdp_detail_video_ad_title);
        adCloseButton = findViewById(R.id.ttdp_detail_video_ad_close_btn);
        adButtonText = findViewById(R.id.ttdp_news_full_ad_button_text);
        adLayout = findViewById(R.id.ttdp_detail_video_ad_layout);

        /* 相关推荐 */
        relatedView = findViewById(R.id.ttdp_detail_video_related_view);
        lookMoreText = findViewById(R.id.ttdp_detail_video_look_more);

        bottomLayout = findViewById(R.id.ttdp_news_bottom_layout);
        bottomDivider = findViewById(R.id.ttdp_news_bottom_divide_line);
        commentScrollLayout = findViewById(R.id.ttdp_news_comment_scroll_layout);

        likeButton = new ActionView(getContext());
        favorButton = new ActionView(getContext());
        shareButton = new ActionView(getContext());

        // Tapping "look more" passes -1 to setMaxShow and hides the text. The first limit comes
        // from AdConfigManager.
        lookMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (relatedView != null) {
                    relatedView.setMaxShow(-1);
                }
                lookMoreText.setVisibility(View.GONE);
            }
        });
        relatedView.setMaxShow(AdConfigManager.getInstance().getRelatedMaxShow());
        relatedView.setListener(new NewsRelatedAdapter.MessageCallback() {
            @Override public void onItemClick(View v, int pos) {
                // A tap on a related item is handed to relatedView.Ѧ with the position. The other
                // callbacks give the adapter the ad slot, params, elapsed time and group id.
                relatedView.Ѧ(pos);
            }

            @Override public AdInfo getRelatedAdSlot() {
                return relatedAdSlot;
            }

            @Override public DetailParamsBuilder getDetailParams() {
                return args;
            }

            @Override public long getElapsedTime() {
                return computeElapsedTime();
            }

            @Override public long getGroupId() {
                return args.item.getTimeMillis();
            }

            // Marks the exit as reported before finishing, so onDestroy does not send
            // onDPNewsDetailExitOnce a second time.
            @Override public void onFinish() {
                isExitReported = true;
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        commentStatusView.ᐙ();
        // Retry does nothing offline. Otherwise it clears the error flag, puts the status view
        // back into its starting state, reloads the page and tries both ads again from the cache.
        commentStatusView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    return;
                }
                isCommentLoadError = false;
                commentStatusView.ᐙ();
                commentWebView.loadUrl(args.getPageUrl());
                updateFirstAd();
                showSecondAd();
            }
        });
        titleText.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick() {
                super.onSafeClick();
                if (args == null) {
                    return;
                }
                // Tapping the title copies args.getCopyLink() and shows a toast. An empty link is
                // ignored.
                String url = args.getCopyLink();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                NumberFormatter.copyText(getContext(), url);
                ToastUtils2.show(getContext(), getResources().getString(R.string.ttdp_str_copy_success));
            }
        });

        /* 初始化数据 */
        titleText.setText(args.getTitle());
        publishTimeText.setText(args.getPublishTime());
        authorNameText.setText(args.getSource());
        // The author avatar is loaded as a 14 dp circle in RGB_565, with the default head image as
        // a placeholder.
        ImageLoader.with(getContext())
                .load(args.getAvatarUrl())
                .config(Bitmap.Config.RGB_565)
                .placeholder(R.drawable.ttdp_head)
                .size(ColorUtils.dp(14), ColorUtils.dp(14))
                .circle()
                .into(avatarImage);

        updateLayoutOrder();
        setupWebView();
        commentWebView.loadUrl(args.getPageUrl());
        // The end-frame ad always starts hidden. Stick items also hide the second ad and related
        // news. Other items try to bind ads that may already be cached from onCreate's requests.
        ad1Container.setVisibility(View.GONE);
        if (isStickNews()) {
            ad1Container.setVisibility(View.GONE);
            ad2Container.setVisibility(View.GONE);
            relatedView.setVisibility(View.GONE);
            lookMoreText.setVisibility(View.GONE);
        } else {
            updateFirstAd();
            showSecondAd();
        }
    }

    /**
     * Calls detailLogger.endSession before reading enterFrom, the counterpart of markEnter in
     * reportVideoPause.
     */
    public final void reportVideoContinue() {
        String enterFrom = "";
        if (detailLogger != null) {
            detailLogger.endSession();
            enterFrom = detailLogger.getEnterFrom();
        }

        Map<String, Object> reportMap = new HashMap<>();
        reportMap.put("group_id", args.item.getTimeMillis());
        reportMap.put("category_name", args.category);
        reportMap.put("enter_from", enterFrom);
        reportMap.put("title", args.item.getBody());
        reportMap.put("content_type", args.item.getKind());
        reportMap.put("video_duration", args.item.getScore());
        reportMap.put("video_size", args.item.getTimeOrFallback());
        reportMap.put("category", args.item.getWidth());
        if (args.item.getAuthor() != null) {
            reportMap.put("author_name", args.item.getAuthor().getName());
        }
        reportMap.put("is_stick", args.item.isSelected());
        reportMap.put("cover_list", args.item.getAttachments());
        if (args != null && args.params != null
                && args.params.mListener != null && args.item != null) {
            args.params.mListener.onDPVideoContinue(reportMap);
            Logger.debug("DPNewsDetailVideoFrag", "onDPVideoContinue map = " + reportMap.toString());
        }
        IDPLuckListener luckListener = LuckListeners.luckListener;
        if (luckListener != null) {
            luckListener.onDPVideoContinue(reportMap);
        }
    }

    /**
     * Passing the current type as both old and new runs the no-wifi check at once. For items that
     * are not stick, the related-news load is posted 100 ms later on a Handler for the current
     * thread's looper.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        int networkType = NetworkUtils.getNetworkType(getContext());
        networkListener.onNetworkChanged(networkType, networkType);
        if (!isStickNews()) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    ((NewsDetailRelatedPresenter) presenter).loadRelatedNews();
                }
            }, 100L);
        }
    }

    /**
     * Same pattern as the like button: the state is the item's pinned flag or the RecordStore
     * record, the tap toggles both, and the host is told only when the logger allows a favor
     * report and favoriting is enabled.
     */
    public final void setupFavorButton() {
        if (isFavorEnabled) {
            favorImgWidth = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_width);
            favorImgHeight = getResources().getDimensionPixelSize(R.dimen.ttdp_news_detail_favor_img_height);
            boolean alreadyFavored = args.item != null
                                     && (args.item.isPinned()
                                     || RecordStore.getInstance().isFavored(args.item.getTimeMillis()));
            if (alreadyFavored) {
                setupButton(favorButton, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text,
                        favorImgWidth, favorImgHeight);
            } else {
                setupButton(favorButton, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text,
                        favorImgWidth, favorImgHeight);
            }
            addBottomItem(favorButton);

            favorButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (args.item == null) {
                        return;
                    }
                    long id = args.item.getTimeMillis();
                    boolean alreadyFavored = args.item.isPinned()
                                             || RecordStore.getInstance().isFavored(id);
                    // Each direction updates the button face, the item flag and the stored record,
                    // and shows its own toast. FavorEvent then records the new state.
                    if (alreadyFavored) {
                        setupButton(favorButton, R.drawable.ttdp_news_unfavor, R.string.ttdp_news_favor_text,
                                favorImgWidth, favorImgHeight);
                        args.item.setPinned(false);
                        ToastUtils2.show(getActivity(),
                                getResources().getString(R.string.ttdp_news_favor_cancel_text));
                        RecordStore.getInstance().removeFavor(id);
                    } else {
                        setupButton(favorButton, R.drawable.ttdp_news_favor, R.string.ttdp_news_has_favor_text,
                                favorImgWidth, favorImgHeight);
                        args.item.setPinned(true);
                        ToastUtils2.show(getActivity(),
                                getResources().getString(R.string.ttdp_news_favor_success_text));
                        RecordStore.getInstance().addFavor(id);
                    }

                    new FavorEvent().setId(id).setState(!alreadyFavored).report();

                    if (detailLogger == null || !detailLogger.canLogFavor()) {
                        return;
                    }

                    if (args != null && args.params != null
                            && args.params.mListener != null && isFavorEnabled) {
                        Map<String, Object> reportMap = new HashMap<>();
                        reportMap.put("group_id", args.item.getTimeMillis());
                        reportMap.put("title", args.item.getBody());
                        reportMap.put("content_type", args.item.getKind());
                        reportMap.put("video_duration", args.item.getScore());
                        reportMap.put("video_size", args.item.getTimeOrFallback());
                        reportMap.put("category", args.item.getWidth());
                        if (args.item.getAuthor() != null) {
                            reportMap.put("author_name", args.item.getAuthor().getName());
                        }
                        reportMap.put("is_stick", args.item.isSelected());
                        reportMap.put("cover_list", args.item.getAttachments());
                        // is_favor holds the state after this tap, because setPinned has already
                        // run.
                        reportMap.put("is_favor", args.item.isPinned());

                        BaseDetailController controller = new BaseDetailController(args.item, args.category);
                        args.params.mListener.onDPNewsFavor(reportMap, controller);
                    }
                }
            });
        } else {
            addBottomItem(new PlaceholderView(getContext()));
        }
    }

    /**
     * Needs a non-null args.params, which loadAds checks. expectSize goes to setAdType, the params
     * hash code identifies the requesting params, and the count is always 0.
     */
    public final AdInfo createAdSlot(String codeId, int expectSize) {
        return AdInfo.create(args.getChannel())
                .setSlotId(codeId)
                .setTabId(args.getTabId())
                .setHashCode(args.params.hashCode())
                .setCategory(args.category)
                .setAdType(expectSize)
                .setCount(0);
    }

}
