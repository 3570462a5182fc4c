/*
 * Runs a vertically paged feed of video and ad items inside a fragment, with the load,
 * page-change, network and lifecycle hooks around it. A presenter fetches items and hands them to
 * onFeedLoaded, which fills drawAdapter, and drawPager shows them. Each page change goes through
 * onPageSelected to selectPosition, which binds the visible holder, preloads video and may request
 * more items. A cached item list can stand in while the network is down or the first load is slow,
 * and the flags isRendering, hasLoadedMore and isNetworkMetered record that state. setDrawData and
 * setDrawParams have to run before onViewCreated and initViews, because those read the mode, scene
 * and params to build the ad requests, the adapter and the presenter.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPGlobalReceiver;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout2;
import com.bytedance.sdk.dp.core.vod.DPVodManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bytedance.sdk.dp.utils.NetworkUtils;

/**
 * Implements MessageCallback so that mainHandler delivers MSG_PLAY_SLOW and MSG_NO_NETWORK to
 * handleMessage on the main thread, and implements DrawFragmentApi for the refresh, item and
 * report accessors that the host calls.
 */
public class MarginCalculator extends BaseFragment2 implements MessageHandler.MessageCallback, DrawFragmentApi {
    /**
     * Posted once by selectPosition when the first page is shown and the first item
     * isTypeFortyNine, delayed by AdConfigManager.getDelayMillis(); when it fires, the cached
     * pendingItems are shown.
     */
    public static final int MSG_PLAY_SLOW = 100;
    /**
     * Posted 2000 ms after the network listener sees no connection, and removed again when
     * connectivity returns, so the error toast only shows when the outage lasts that long.
     */
    public static final int MSG_NO_NETWORK = 101;
    private static final String TAG = "DPDrawFragment";

    /**
     * Static, so every instance shares these values; they stay -1 until initScreenSize runs from
     * initViews.
     */
    public static int screenHeight = -1;
    public static int screenWidth = -1;
    public DPWidgetDrawParams drawParams;
    @Nullable
    public DrawData drawData;
    public String scene;
    public int sceneType;
    public String categoryName;
    /**
     * Read by many branches; mode 2 turns off refreshes, load-more on network change and dislike,
     * and turns on the no-more-data toasts in the slide listener.
     */
    public int drawMode = 0;
    /**
     * Built in loadAdRequests: the main request uses the native or standard code id, and the
     * second and third use the interstitial code ids at 4/5 and 2/3 of the screen width.
     */
    public AdInfo adRequestMain;
    public AdInfo adRequestSecond;
    public AdInfo adRequestThird;
    /**
     * Set by setDrawData to the id of the first preset item when that item is non-null and
     * isVisible(); otherwise it keeps the long default of 0.
     */
    public long startGroupId;
    public DPRefreshLayout2 refreshLayout;
    public ProgressBar progressBar;
    public ImageView closeButton;
    public DPErrorView errorView;
    public VerticalViewPager drawPager;
    public TextView debugView;
    public DrawAdapterHost drawAdapter;
    public DrawPreloader preloader;
    public PreloadHelper preloadHelper;
    /**
     * Becomes true when the preloader already has a result; the guide's onShown then adds a toast.
     */
    public boolean hasRedPacket = false;
    /**
     * Bound to the main looper, so the delayed messages always run on the UI thread, whichever
     * thread posted them.
     */
    public MessageHandler mainHandler = new MessageHandler(Looper.getMainLooper(), this);
    public GuideView guideView;
    public int currentPosition;
    public MenuDialog menuDialog;
    public DrawCommentFragment commentDialog;
    public boolean isSharing = false;
    /**
     * The single item taken from RecommendManager in refreshData, or null; resolveSource matches
     * it by reference to report "preload_video".
     */
    public DrawItem recommendedItem;
    /**
     * Filled lazily in insertRelatedItem with the same list object as drawData.items, not a copy,
     * so items added there also appear in drawData.items.
     */
    public List<DrawItem> initialItems;
    public List<DrawItem> awakeItems;
    /**
     * True at start and after each refresh load; while it is true and the fragment is not resumed,
     * selectPosition(0) returns early. onResume clears it, and so does binding a DrawVideoHolder.
     */
    public boolean needsInitialScroll = true;
    /**
     * Holds a trigger that arrived before the fragment was attached; refreshData replays it, and
     * onPause drops it.
     */
    public String pendingAwakeData;
    /**
     * True while the cached pendingItems are on screen (offline fallback or slow first render);
     * onFeedLoaded and setAwakeData clear it once real items arrive.
     */
    public boolean isRendering = false;
    /**
     * Set the first time a non-empty load arrives while the cache is shown, so that transition is
     * logged once and the extra load-more triggers stop.
     */
    public boolean hasLoadedMore = false;
    /**
     * Set by the offline fallback, recomputed from the wifi check on network changes, and cleared
     * by any non-empty load; while it is set, onPageSelected keeps asking for more items.
     */
    public boolean isNetworkMetered = false;
    public boolean isResumed;
    /**
     * Final list of cached items added once in onViewCreated; the list object is never replaced,
     * and resolveSource uses membership in it to report "cache_video".
     */
    public final List<DrawItem> pendingItems = new ArrayList<>();
    public DrawLogger exposureTracker = new DrawLogger();
    /**
     * Set by the adapter's onFirstEntered callback; after that, MSG_PLAY_SLOW no longer swaps in
     * the cache.
     */
    public boolean isUserDragging = false;
    /**
     * Only the first onResume reports the show event with the first preset item and drawMode;
     * later resumes pass null and -1.
     */
    public boolean isFirstExposure = true;
    /**
     * Registered in onViewCreated and re-registered in onResume, unregistered in onPause; each
     * ShowEvent asks the presenter to refresh the current item.
     */
    public EventListener2 onAdEventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ShowEvent && presenter != null) {
                ((DrawPresenter) presenter).refreshCurrent();
            }
        }
    };
    /**
     * Toggled by the dislike listener and by setAdShowingState; while it is true,
     * onAdShowingChanged does not advance the pager.
     */
    public boolean isAdShowing = false;
    /**
     * Snapshot of the feed mode; onResume refreshes when the live value differs, and the
     * privacy-setting menu entry takes a new snapshot before leaving.
     */
    public int cachedConfigMode = AdConfigManager.getInstance().getFeedMode();
    /**
     * Written by the report activity callback and shown as a toast in onVisible, because the
     * result arrives while another screen is on top.
     */
    public boolean isReportPending = false;
    public boolean isReportSuccess = false;
    public ReportHelper reportHelper;
    public CardTracker immersionTracker;
    /**
     * A literal "null" string by default, "disconnected" after the offline fallback and
     * "render_slow" after MSG_PLAY_SLOW; onItemLeave only reports it for cache-sourced items.
     */
    public String pageStatus = "null";
    /**
     * Together with pageStartTime this makes onItemLeave report at most one leave event: onStart
     * stamps the time, and the first leave sets this flag.
     */
    public boolean isPlaybackStarted = false;
    public long pageStartTime = -1L;
    /**
     * Makes selectPosition schedule MSG_PLAY_SLOW at most once per fragment.
     */
    public boolean hasScheduledRender = false;
    /**
     * Shows the progress bar while the adapter is empty and hides it otherwise (8 is View.GONE, 0
     * is View.VISIBLE); it is attached in initViews and detached in onPause.
     */
    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Skipped once the activity is finishing, so no view is touched during teardown.
            if (drawAdapter == null || getHostActivity() == null || getHostActivity().isFinishing()) {
                return;
            }
            if (drawAdapter.getCount() > 0) {
                progressBar.setVisibility(8);
            } else {
                progressBar.setVisibility(0);
            }
        }
    };
    /**
     * Handed to DPGlobalReceiver.ᐙ in onResume and to DPGlobalReceiver.㢁 in onPause and onHidden;
     * refreshData also calls it with equal types to apply the current state once.
     */
    public final NetworkChangeListener networkListener = new NetworkChangeListener() {
        @Override
        public void onNetworkChanged(int oldType, int newType) {
            if (!NetworkUtils.isNetworkAvailable(getHostContext())) {
                // errorView.㢁 gets false when the previous type was non-zero, and true only when
                // the previous type was 0 and the adapter holds nothing.
                if (oldType != 0) {
                    errorView.㢁(false);
                } else if (drawAdapter != null && drawAdapter.getCount() <= 0) {
                    errorView.㢁(true);
                }
                // The return means none of the online branches below run while disconnected.
                mainHandler.sendEmptyMessageDelayed(MSG_NO_NETWORK, 2000L);
                return;
            }
            // Cancels the delayed error toast queued by an earlier disconnect.
            mainHandler.removeMessages(MSG_NO_NETWORK);
            if (isNetworkMetered) {
                // Load-more runs only when the type changed, before the first real load after the
                // cache and outside mode 2, so repeated equal-type callbacks do not reload.
                isNetworkMetered = !NetworkUtils.isWifi(newType);
                if (!hasLoadedMore && drawMode != 2 && oldType != newType) {
                    ((DrawPresenter) presenter).loadMore(true);
                }
            }
            errorView.㢁(false);
            // Any newType other than 1 produces the custom no-wifi toast, including the initial
            // call from refreshData.
            if (newType != 1) {
                showToast(getResourceHelper().getString(R.string.ttdp_str_no_wifi_tip));
            }
            // When the type changed and the list is still empty, a full refresh runs; the
            // equal-type call from refreshData never reaches this.
            if (oldType != newType && drawAdapter != null && drawAdapter.getCount() <= 0
                    && NetworkUtils.isNetworkAvailable(getHostContext()) && drawMode != 2) {
                ((DrawPresenter) presenter).refresh(false);
            }
        }
    };
    /**
     * Registered in refreshData and unregistered in onPause; a ConfigUpdateEvent makes
     * updateCategory resolve the category again and push it everywhere.
     */
    public final EventListener2 onRefreshEventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ConfigUpdateEvent) {
                updateCategory();
            }
        }
    };

    // Falls back to the cached items when offline
    public final boolean handleNetworkChange() {
        // Returns true only when there is no connection and the cache is non-empty; the adapter
        // contents are replaced by the cache and drawData.items is set to null.
        if (!NetworkUtils.isNetworkConnected(getHostContext()) && !pendingItems.isEmpty()) {
            if (drawAdapter != null) {
                drawAdapter.clear();
                drawAdapter.appendItems((List) pendingItems);
            }
            if (drawData != null && drawData.items != null) {
                drawData.items = null;
            }
            isRendering = true;
            // These three values let the rest of the fragment know the cache is showing:
            // onPageSelected keeps loading, onFeedLoaded logs the switch, and onItemLeave reports
            // "disconnected".
            isNetworkMetered = true;
            pageStatus = "disconnected";
            return true;
        }
        return false;
    }

    /**
     * Removes the current page after moving off it, so playback moves on rather than landing on a
     * gap. With 5 items at position 2, the pager goes to 3, then index 2 is removed and the old
     * item 3 becomes index 2; at the last position 4 it goes back to 3 first. A lone item is
     * removed without moving.
     */
    public final void playNextVideo() {
        int pos = drawPager.getCurrentItem();
        // Must run before removeItemAt, because it reads the item at pos to announce its removal.
        insertRelatedItem(pos);
        if (drawAdapter.getCount() == 1) {
            drawAdapter.removeItemAt(pos);
            return;
        }
        if (pos == drawAdapter.getCount() - 1) {
            drawPager.setCurrentItem(pos - 1);
        } else {
            drawPager.setCurrentItem(pos + 1);
        }
        drawAdapter.removeItemAt(pos);
    }

    /**
     * Feed mode 0 returns count unchanged; any other mode replaces it with the configured feed
     * count, or with 20 when that is zero or less, and adds 16 on an unfolded tablet. Example:
     * mode 1, configured 0, unfolded tablet gives 20 + 16 = 36.
     */
    public static int resolveAdCount(int feedMode, int count) {
        if (feedMode != 0) {
            if (AdConfigManager.getInstance().getFeedCount() <= 0) {
                count = 20;
            } else {
                count = AdConfigManager.getInstance().getFeedCount();
            }
            if (DeviceInfo.isTablet() && !DeviceInfo.isFolded()) {
                count += 16;
            }
        }
        return count;
    }

    /**
     * Builds a new helper on each call, with the pager's current item as position, so drawPager
     * must already exist (after initViews). The callback pauses the adapter while the report UI
     * shows and keeps a reference so canBackPress and onResume can see it.
     */
    public final ReportHelper buildReportHelper() {
        ReportHelper helper = ReportHelper.create(this.isSupportMode())
                .setDrawParams(this.drawParams)
                .setPosition(this.drawPager.getCurrentItem())
                .setCallback(new ReportHelper.Callback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // Falls back to the application context when the fragment has no
                            // activity, so the toast still shows.
                            Context ctx = getHostActivity() == null ? AppContext.getContext() : getHostActivity();
                            ToastUtils2.show(ctx, getResourceHelper().getString(R.string.ttdp_report_success_tip));
                        } else {
                            Context ctx = getHostActivity() == null ? AppContext.getContext() : getHostActivity();
                            ToastUtils2.show(ctx, getResourceHelper().getString(R.string.ttdp_report_fail_tip));
                        }
                    }

                    @Override
                    public void onShow(BaseFragment3 fragment) {
                        // isSharing set here makes onResume skip the adapter resume and makes
                        // onAdShowingChanged skip auto-advance until onDismiss.
                        isSharing = true;
                        if (drawAdapter != null) {
                            drawAdapter.pause();
                        }
                        if (fragment instanceof ReportHelper) {
                            reportHelper = (ReportHelper) fragment;
                        }
                    }

                    @Override
                    public void onDismiss(BaseFragment3 fragment) {
                        isSharing = false;
                        if (drawAdapter != null) {
                            drawAdapter.onResumed();
                        }
                        if (fragment instanceof ReportHelper && reportHelper != null) {
                            reportHelper = null;
                        }
                    }
                });
        // Category and item are attached only when the adapter has a DrawItem at currentPosition;
        // ad entries leave them unset.
        if (drawAdapter != null) {
            Object item = drawAdapter.getItem(currentPosition);
            if (item instanceof DrawItem) {
                DrawItem drawItem = (DrawItem) item;
                helper.setCategoryAndItem(categoryName, drawItem);
            }
        }
        return helper;
    }

    /**
     * Starts the first load. Pending awake data takes priority; otherwise the offline fallback is
     * tried, then the preset drawData items, then a recommended item or a network refresh. The
     * final network call applies the current connectivity state.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        EventBus2.getInstance().register(onRefreshEventListener);
        boolean hasPendingAwake = pendingAwakeData != null;
        int networkType = NetworkUtils.getNetworkType(getHostContext());
        DrawItem nextItem = null;
        if (!hasPendingAwake) {
            // Runs before the hasItems check, so when it nulls drawData.items that has already
            // happened when the preset items are tested; its return value is not used here.
            handleNetworkChange();
            if (drawData != null && drawData.hasItems()) {
                int mode = drawMode;
                // Modes 3, 12 and 13 pass the preset items to the presenter, mode 2 appends them
                // unchanged, and the other modes append the presenter's buildList result.
                if (mode == 3 || mode == 12 || mode == 13) {
                    ((DrawPresenter) presenter).applyInitialItems(drawData.items);
                } else if (mode == 2) {
                    drawAdapter.appendItems((List) drawData.items);
                    // Scans backwards for the last item whose isNormal() is true, e.g. [normal,
                    // normal, other] gives 1; with no normal item it falls back to 0, then passes
                    // that index and false to drawPager.হ.
                    int lastNormal = drawData.items.size() - 1;
                    while (lastNormal >= 0 && !drawData.items.get(lastNormal).isNormal()) {
                        lastNormal--;
                    }
                    if (lastNormal < 0) {
                        lastNormal = 0;
                    }
                    drawPager.হ(lastNormal, false);
                } else {
                    drawAdapter.appendItems(((DrawPresenter) presenter).buildList(drawData.items));
                }
            } else {
                int mode = drawMode;
                if (mode != 2) {
                    boolean isContentMode = drawParams != null && drawParams.mDrawContentType == 2;
                    // No item is polled for content type 2, while the cache is rendering, or in
                    // mode 100; recommendedItem is assigned even when null, which clears any
                    // earlier value.
                    if (!isContentMode && !isRendering && mode != 100) {
                        nextItem = RecommendManager.getInstance().pollNext();
                    }
                    recommendedItem = nextItem;
                    if (nextItem != null) {
                        List<DrawItem> singleItem = new ArrayList<>();
                        singleItem.add(recommendedItem);
                        ((DrawPresenter) presenter).setRecommended(singleItem);
                    } else {
                        ((DrawPresenter) presenter).refresh(false);
                    }
                }
            }
        } else {
            // The replay goes through setAwakeData, which repeats the attach and thread checks, so
            // a detached fragment stores the trigger again.
            setAwakeData(pendingAwakeData);
            pendingAwakeData = null;
        }
        // Passing the same type twice skips the type-change reloads in the listener but still
        // updates the error view and shows the no-wifi or offline feedback.
        networkListener.onNetworkChanged(networkType, networkType);
    }

    /**
     * Chooses the code ids, builds the three AdInfo requests, then registers and preloads them
     * with AdManager2. drawParams takes precedence over drawData, and mode 100 or content type 2
     * switches both ids to the live ones; with neither params nor data, both ids are empty
     * strings.
     */
    public final void loadAdRequests() {
        DPWidgetDrawParams params = drawParams;
        String nativeCodeId = "";
        String codeId;
        if (params == null) {
            if (drawData == null) {
                codeId = "";
            } else {
                codeId = drawData.adCodeId;
            }
        } else {
            codeId = params.mAdCodeId;
        }
        if (params == null) {
            if (drawData != null) {
                nativeCodeId = drawData.nativeAdCodeId;
            }
        } else {
            nativeCodeId = params.mNativeAdCodeId;
        }
        if (drawMode == 100 && params != null) {
            codeId = params.mLiveAdCodeId;
            nativeCodeId = params.mLiveNativeAdCodeId;
        }
        if (params != null && params.mDrawContentType == 2) {
            codeId = params.mLiveAdCodeId;
            nativeCodeId = params.mLiveNativeAdCodeId;
        }
        int adType;
        // When the native id is preferred the request uses type 4 with that id; otherwise type 1
        // uses the standard codeId.
        if (AdUtils.preferNativeAd(codeId, nativeCodeId)) {
            adType = 4;
        } else {
            adType = 1;
            nativeCodeId = codeId;
        }
        int adOffset;
        int hashCode;
        // The drawParams hashCode identifies these ads in AdManager2, and destroy releases them
        // with the same value; without params, 0 is used.
        if (drawParams != null) {
            adOffset = drawParams.mAdOffset;
            hashCode = drawParams.hashCode();
        } else {
            hashCode = 0;
            adOffset = 0;
        }
        // The main request takes the full screen width converted to dp, and the offset goes
        // through AdOffsetUtils.normalize.
        adRequestMain = AdInfo.create(scene)
                .setCodeId(nativeCodeId)
                .setHashCode(hashCode)
                .setCategory(categoryName)
                .setWidthDp(ScreenUtils.pxToDp(ScreenUtils.getScreenWidth(AppContext.getContext())))
                .setExtras(drawData != null ? drawData.extras : null)
                .setAdOffset(AdOffsetUtils.normalize(adOffset));
        AdManager2.getInstance().registerAd(adType, adRequestMain, drawParams == null ? null : drawParams.mAdListener);
        // In no-preload modes the immediate load is skipped, but preloadAd below still runs for
        // every mode.
        if (!AdUtils.isNoPreloadMode(drawMode)) {
            AdManager2.getInstance().loadAd(adRequestMain, 0);
        }
        AdManager2.getInstance().preloadAd(adType, adRequestMain, drawParams == null ? null : drawParams.mAdListener);
        // Integer arithmetic on the dp width: for 360 dp this request gets 360*4/5 = 288 dp and
        // the third gets 360*2/3 = 240 dp.
        adRequestSecond = AdInfo.create(scene)
                .setCodeId(AdCodeConfig.getInstance().getLargeInterstitialCodeId())
                .setExtras(drawData != null ? drawData.extras : null)
                .setHashCode(hashCode)
                .setWidthDp(ScreenUtils.pxToDp(ScreenUtils.getScreenWidth(getHostContext())) * 4 / 5)
                .setCategory(categoryName);
        AdManager2.getInstance().preloadAd(6, adRequestSecond, drawParams == null ? null : drawParams.mAdListener);
        adRequestThird = AdInfo.create(scene)
                .setCodeId(AdCodeConfig.getInstance().getSmallInterstitialCodeId())
                .setExtras(drawData != null ? drawData.extras : null)
                .setHashCode(hashCode)
                .setWidthDp(ScreenUtils.pxToDp(ScreenUtils.getScreenWidth(getHostContext())) * 2 / 3)
                .setCategory(categoryName);
        AdManager2.getInstance().preloadAd(2, adRequestThird, drawParams != null ? drawParams.mAdListener : null);
    }

    /**
     * Makes position the current page: it may schedule the slow-render swap, binds the matching
     * on-screen holder and preloads the item's video. onPageSelected, onResume, onFeedLoaded and
     * handleMessage all call it.
     */
    public final void selectPosition(int position) {
        // Page 0 is not bound until the fragment has resumed, unless a video holder has already
        // cleared needsInitialScroll; onResume then calls this again.
        if (position == 0 && !isResumed && needsInitialScroll) {
            return;
        }
        // Only the very first bind of page 0 with a non-empty adapter, outside cache rendering,
        // schedules MSG_PLAY_SLOW, and only when the first item isTypeFortyNine and the configured
        // delay is positive.
        if (!hasScheduledRender && !isRendering && drawAdapter.getCount() > 0 && position == 0) {
            hasScheduledRender = true;
            Object firstItem = drawAdapter.getItem(0);
            if (firstItem instanceof DrawItem && ((DrawItem) firstItem).isTypeFortyNine()) {
                long delay = AdConfigManager.getInstance().getDelayMillis();
                if (delay > 0L) {
                    mainHandler.sendEmptyMessageDelayed(MSG_PLAY_SLOW, delay);
                }
            }
        }
        // Updated before binding, because adapter callbacks read getCurrentPosition() during
        // bindItemView.
        currentPosition = position;
        int childCount = drawPager.getChildCount();
        Object item = drawAdapter.getItem(position);

        // Pager children are recycled views, so the loop matches holders by position rather than
        // by child index and stops at the first match.
        for (int i = 0; i < childCount; i++) {
            View child = drawPager.getChildAt(i);
            if (!(child.getTag() instanceof BaseDrawHolder)) {
                continue;
            }
            BaseDrawHolder holder = (BaseDrawHolder) child.getTag();
            if (position == holder.getPosition()) {
                if (drawAdapter != null) {
                    drawAdapter.bindItemView(position, holder, isSharing);
                }
                if (holder instanceof DrawVideoHolder) {
                    needsInitialScroll = false;
                }
                break;
            }
        }

        // Preloading runs even when no child matched, for example when the view is not laid out
        // yet.
        if (item instanceof DrawItem) {
            VideoPreloadManager.getInstance().getPreloader((DrawItem) item).preload();
        }
    }

    /**
     * Attaches a dislike listener only to the holder on the current page, and only while an
     * activity exists; an error from it skips to the next item through playNextVideo.
     */
    public final void bindVisibleViews() {
        int childCount = drawPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = drawPager.getChildAt(i);
            if (child.getTag() instanceof BaseDrawHolder) {
                BaseDrawHolder holder = (BaseDrawHolder) child.getTag();
                if (drawPager.getCurrentItem() == holder.getPosition() && getHostActivity() != null) {
                    holder.setDislikeListener(getHostActivity(), new AdData.AdDislikeListener() {
                        @Override
                        public void onShow() {
                            isAdShowing = true;
                        }

                        @Override
                        public void onDismiss() {
                            isAdShowing = false;
                        }

                        @Override
                        public void onError(int code, String msg) {
                            isAdShowing = false;
                            playNextVideo();
                        }
                    });
                }
            }
        }
    }

    @Override
    @Nullable
    public android.app.Fragment getReportFragment2() {
        // Framework-fragment variant; each call creates a fresh helper through buildReportHelper.
        return buildReportHelper().getFragment2();
    }

    @Override
    @NonNull
    public Fragment getReportFragment() {
        return buildReportHelper().getFragment();
    }

    public final void updateDebugInfo() {
        try {
            if (debugView == null) {
                return;
            }
            // Shows position over count, e.g. "3/10", followed by the item's mode and whether
            // findFailedChild and findFinishedChild return an item.
            String info = currentPosition + "/" + drawAdapter.getCount();
            debugView.setText(info);

            Object item = drawAdapter.getItem(currentPosition);
            if (item instanceof DrawItem) {
                DrawItem drawItem = (DrawItem) item;
                debugView.append("\n");
                debugView.append("cellType=" + drawItem.getMode());

                DrawItem bigReport = drawItem.findFailedChild();
                DrawItem smallReport = drawItem.findFinishedChild();
                debugView.append("\n");
                debugView.append("大插屏：" + (bigReport == null ? "无" : "有") + "，小插屏：" + (smallReport == null ? "无" : "有"));
            }
        } catch (Throwable ignored) {
        }
    }

    public final void initDebugView() {
        // Needs a ViewGroup root; when debugView stays null, updateDebugInfo returns at once.
        if (!(rootView instanceof ViewGroup)) {
            return;
        }
        debugView = ViewFinder.find((ViewGroup) rootView);
    }

    /**
     * Walks the adapter from the end and returns getExpireTime of the last DrawItem that is
     * neither special type A nor B; returns 0 when there is none or no adapter.
     */
    @Override
    public long getLastItemId() {
        if (drawAdapter != null) {
            for (int i = drawAdapter.getCount() - 1; i >= 0; i--) {
                Object item = drawAdapter.getItem(i);
                if (!(item instanceof DrawItem)) {
                    continue;
                }
                DrawItem drawItem = (DrawItem) item;
                if (!drawItem.isSpecialTypeB() && !drawItem.isSpecialTypeA()) {
                    return drawItem.getExpireTime();
                }
            }
        }
        return 0L;
    }

    /**
     * Merges a load result into the adapter. Code -4 or -1 shows a retry toast unless checkAdSeat
     * is set, the host hears about finished refreshes, and refresh results replace the list while
     * other results are appended. Afterwards it updates the error view and the cache flags, and
     * may announce a type-49 item.
     */
    @Override
    public void onFeedLoaded(int code, boolean refresh, boolean checkAdSeat, List items) {
        if ((code == -4 || code == -1) && !checkAdSeat) {
            ToastUtils2.show(getHostActivity(), getResourceHelper().getString(R.string.ttdp_str_network_error_retry));
        }
        if (refresh && drawParams != null && drawParams.mListener != null) {
            try {
                // Host listener errors are caught and logged so they cannot interrupt the merge.
                drawParams.mListener.onDPRefreshFinish();
                Logger.i(TAG, "onDPRefreshFinish");
            } catch (Throwable e) {
                Logger.w(TAG, "error occurred: IDPDrawListener.onDPRefreshFinish()", e);
            }
        }

        // The refresh indicator is stopped on every result, success or failure.
        refreshLayout.setRefreshing(false);

        // The first non-empty load while the cache is shown logs the switch with the page index,
        // cache size and next item index, and sets hasLoadedMore so it happens once.
        if (isRendering && items != null && !items.isEmpty() && !hasLoadedMore) {
            hasLoadedMore = true;
            int next = drawAdapter.findNextItemIndex(currentPosition + 1);
            exposureTracker.logFeedLoaded(((DrawPresenter) presenter).getPageIndex(), pendingItems.size(), next);
        }

        if (refresh) {
            // A refresh re-arms the page-0 guard in selectPosition until the fragment is resumed
            // or a video holder binds.
            needsInitialScroll = true;
            if (items != null && !items.isEmpty()) {
                final boolean applyingCache = isRendering && !hasLoadedMore;
                final boolean isCache = applyingCache;
                // When not applying the cache, marks read every DrawItem that has a failed or
                // finished child, then moves the pager back to page 0 through drawPager.হ.
                Runnable setupTask = new Runnable() {
                    @Override
                    public void run() {
                        if (!isCache && drawAdapter.getItems() != null) {
                            try {
                                for (Object item : drawAdapter.getItems()) {
                                    if (item instanceof DrawItem) {
                                        DrawItem drawItem = (DrawItem) item;
                                        if (drawItem.findFailedChild() != null || drawItem.findFinishedChild() != null) {
                                            drawItem.markRead();
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        if (drawPager.getCurrentItem() != 0) {
                            drawPager.হ(0, false);
                        }
                    }
                };
                if (applyingCache) {
                    setupTask.run();
                    drawAdapter.appendItems(items);
                } else {
                    // The adapter receives the task together with the new list.
                    drawAdapter.setItems(items, setupTask);
                }
                // Staying on page 0 gives the pager no page change to report, so the page is
                // selected directly.
                if (drawPager.getCurrentItem() == 0) {
                    selectPosition(drawPager.getCurrentItem());
                }
            }
        } else if (items != null && !items.isEmpty()) {
            drawAdapter.appendItems(items);
        }

        // errorView.㢁 gets true exactly when the adapter is empty after the merge.
        if (drawAdapter != null) {
            errorView.㢁(drawAdapter.getCount() <= 0);
        }

        // Any non-empty result means real data arrived, which ends cache rendering and the
        // load-more trigger in onPageSelected.
        if (items != null && !items.isEmpty()) {
            isRendering = false;
            isNetworkMetered = false;
        }

        // Runs only when the fragment has no preset items left but the adapter has entries; in
        // modes 3, 12, 13, 4 and 10 the first isTypeFortyNine item is posted as selected.
        if (drawData != null && !drawData.hasItems() && drawAdapter.getCount() != 0) {
            if (drawMode == 3 || drawMode == 12 || drawMode == 13 || drawMode == 4 || drawMode == 10) {
                List<Object> allItems = drawAdapter.getItems();
                DrawItem target = null;
                for (Object obj : allItems) {
                    if (!(obj instanceof DrawItem)) {
                        continue;
                    }
                    DrawItem candidate = (DrawItem) obj;
                    if (candidate.isTypeFortyNine()) {
                        target = candidate;
                        break;
                    }
                }
                if (target != null) {
                    EventBus2.getInstance().post(new ItemSelectedEvent(target));
                }
            }
        }
        updateDebugInfo();
    }

    @Override
    public GridPresenter2 createPresenter() {
        return createDrawPresenter();
    }

    /**
     * Copies the current params, ad requests, mode, category, scene and startGroupId into a new
     * presenter; only the category and ad requests are pushed again later, by updateCategory.
     */
    public DrawPresenter createDrawPresenter() {
        DrawPresenter drawPresenter = new DrawPresenter();
        drawPresenter.setDrawParams(drawParams);
        drawPresenter.setAdInfos(adRequestMain, adRequestSecond, adRequestThird);
        drawPresenter.setDrawMode(drawMode);
        drawPresenter.setCategory(categoryName);
        drawPresenter.setScene(scene);
        drawPresenter.setRequestParams(drawData != null ? drawData.requestParams : null);
        drawPresenter.setExtras(drawData != null ? drawData.extras : null);
        drawPresenter.setStartGroupId(startGroupId);
        return drawPresenter;
    }

    public void setDrawParams(@NonNull DPWidgetDrawParams params) {
        // Stored only; it must be set before onViewCreated, because scene, ad ids, adapter and
        // presenter all read it there.
        this.drawParams = params;
    }

    /**
     * Replaces the feed with items parsed from an external trigger. An empty trigger is ignored, a
     * detached fragment stores it in pendingAwakeData, and a call off the main thread is dropped
     * without being stored.
     */
    @Override
    public void setAwakeData(String trigger) {
        super.setAwakeData(trigger);
        if (TextUtils.isEmpty(trigger)) {
            Logger.i(TAG, "setAwakeData is null");
            return;
        }
        if (getHostActivity() == null || getHostActivity().isFinishing() || !isFragmentAlive()) {
            Logger.i(TAG, "setAwakeData is not add");
            pendingAwakeData = trigger;
            return;
        }
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Logger.i(TAG, "setAwakeData is not ui thread");
            return;
        }
        if (immersionTracker != null) {
            immersionTracker.setSource("outside");
        }
        awakeItems = AwakeDataParser.getInstance().parse(trigger);
        // handleNetworkChange runs only when parsing produced items; offline with a cache, the
        // cache is shown and the awake items are not loaded.
        if (awakeItems != null && !awakeItems.isEmpty() && !handleNetworkChange()) {
            isRendering = false;
            hasLoadedMore = false;
            isNetworkMetered = false;
            // Clears every pending handler message, so a queued MSG_PLAY_SLOW cannot overwrite the
            // awake items.
            mainHandler.removeCallbacksAndMessages(null);
            try {
                pendingAwakeData = null;
                // Pushed as a refresh with code 0 so the list is replaced and the pager returns to
                // page 0; exceptions are logged rather than thrown.
                onFeedLoaded(0, true, false, awakeItems);
            } catch (Throwable t) {
                Logger.e(TAG, "setAwakeData refresh error: ", t);
            }
        }
    }

    /**
     * Copies mode, scene and scene type from the data; it must run before onViewCreated and
     * initViews, which read those fields.
     */
    public void setDrawData(@NonNull DrawData drawData) {
        this.drawData = drawData;
        this.drawMode = drawData.mode;
        this.scene = drawData.scene;
        this.sceneType = drawData.sceneType;
        if (drawData.hasItems()) {
            DrawItem firstItem = this.drawData.items.get(0);
            if (firstItem != null && firstItem.isVisible()) {
                startGroupId = firstItem.getId();
            }
        }
    }

    @Override
    public int getFeedCount() {
        if (drawAdapter != null) {
            // Delegates to the adapter's feed-only count and returns 0 before initViews creates
            // the adapter.
            return drawAdapter.getFeedItemCount();
        }
        return 0;
    }

    @Override
    public void setLoadingState(boolean enabled) {
        // Null check needed because the presenter may call this before initViews has found the
        // refresh layout.
        if (refreshLayout != null) {
            refreshLayout.setLoading(enabled);
        }
    }

    @Override
    public void setLoadEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setLoadEnable(enabled);
        }
    }

    /**
     * Settles the scene, category and ad requests, then may fill pendingItems from DrawCache.
     * updateCategory runs before loadAdRequests because the requests and the tracker read
     * categoryName.
     */
    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        if (TextUtils.isEmpty(scene)) {
            scene = drawParams == null ? "" : drawParams.mScene;
        }
        EventBus2.getInstance().register(onAdEventListener);
        updateCategory();
        loadAdRequests();

        if (immersionTracker == null) {
            immersionTracker = new CardTracker(rootView, categoryName, "immersion",
                    drawData != null ? drawData.extras : null);
        }

        boolean isContentModeB = drawParams != null && drawParams.mDrawContentType == 2;
        // The cache is only read when the feed mode is 1, button ads are off, and the fragment is
        // in neither mode 2, mode 100 nor content type 2.
        if (AdConfigManager.getInstance().getFeedMode() == 1 &&
            !ButtonAdRegistry.instance.isEnabled() &&
            drawMode != 2 &&
            drawMode != 100 &&
            !isContentModeB) {

            List<DrawItem> cachedItems = DrawCache.getInstance().getCachedItems();
            if (cachedItems != null) {
                pendingItems.addAll(cachedItems);
            }
        }
    }

    @Override
    public void backRefresh() {
        // Only mode 0 reacts; it shows a back tip and passes true to refresh.
        if (drawMode != 0) return;
        if (getHostActivity() != null && !getHostActivity().isFinishing() && presenter != null) {
            ToastUtils2.show(getHostActivity(), getResourceHelper().getString(R.string.ttdp_back_tip));
            ((DrawPresenter) presenter).refresh(true);
        }
    }

    @Override
    public boolean canBackPress() {
        // An open comment dialog gets the back press first; back is blocked while a comment dialog
        // or report helper is present.
        if (commentDialog != null && commentDialog.onBackPressed()) {
            return false;
        }
        return commentDialog == null && reportHelper == null;
    }

    @Override
    public void refresh() {
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            // Mode 2 never refreshes from here.
            if (drawMode != 2) {
                ((DrawPresenter) presenter).refresh(false);
            }
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null before the adapter exists.
        return drawAdapter != null ? drawAdapter.getItem(position) : null;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case MSG_PLAY_SLOW:
                // The cache is shown only if the user has not interacted yet and it has items;
                // isRendering is set even when the adapter is missing.
                if (!isUserDragging && !pendingItems.isEmpty()) {
                    isRendering = true;
                    if (drawAdapter != null) {
                        pageStatus = "render_slow";
                        drawAdapter.setItems((List) pendingItems, null);
                        // On page 0 the swapped list is bound directly, since no page change will
                        // occur.
                        if (drawPager.getCurrentItem() == 0) {
                            selectPosition(drawPager.getCurrentItem());
                        }
                    }
                }
                break;
            case MSG_NO_NETWORK:
                ToastUtils2.showTyped(getHostActivity(), getResourceHelper().getString(R.string.ttdp_str_network_error), DPToastType.NETWORK_ERROR);
                break;
        }
    }

    /**
     * Builds the view tree in a fixed order: screen size, debug view, luck listener, optional
     * preloader, refresh layout, close button, error view, adapter and pager. The adapter reads
     * drawMode, scene, category and the ad requests, so setDrawData and onViewCreated work must
     * come first.
     */
    @Override
    public void initViews(View root) {
        initScreenSize();
        initDebugView();
        // Mode 0 uses the draw luck scene and every other mode the play-activity scene; a
        // preloader result replaces this listener below.
        int luckScene = drawMode == 0 ? DPLuck.SCENE_DRAW : DPLuck.SCENE_PLAY_ACTIVITY;
        setLuckListener(LuckListeners.create(getHostContext(), luckScene));

        if (AdUtils.useDrawPreloader(drawMode)) {
            preloader = DrawPreloaderFactory.create(getHostContext());
            if (preloader != null) {
                if (preloader.getResult() != null) {
                    hasRedPacket = true;
                    setLuckListener(preloader.getResult());
                }
                preloader.setListener(new DrawPreloader.Listener() {
                });
            }
        }

        // Receives the preloader, which stays null when useDrawPreloader is false for this mode.
        preloadHelper = new PreloadHelper(preloader);
        refreshLayout = (DPRefreshLayout2) findViewById(R.id.ttdp_draw_refresh);
        refreshLayout.setCustom(true);
        refreshLayout.setIsCanSecondFloor(false);
        // Pull-to-refresh is disabled and only bottom loading stays on; that load calls
        // loadMore(false).
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setLoadEnable(true);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.u2d81() {
            @Override
            public void a() {
                ((DrawPresenter) presenter).loadMore(false);
            }
        });
        // Both slide callbacks act only in mode 2: a() shows a no-more-data toast at position 0,
        // and b() shows it at the last position when no load-more is in flight.
        refreshLayout.setSlideListener(new DPRefreshLayout2.u466() {
            @Override
            public void a() {
                if (drawMode != 2) {
                    return;
                }
                if (drawAdapter != null && drawAdapter.getCount() > 0 && currentPosition == 0) {
                    showToast(getResourceHelper().getString(R.string.ttdp_no_more_data_tip));
                }
            }

            @Override
            public void b() {
                if (drawMode != 2) {
                    return;
                }
                boolean isLastItem = drawAdapter != null && drawAdapter.getCount() > 0 && currentPosition + 1 == drawAdapter.getCount();
                if (presenter != null && !((DrawPresenter) presenter).isLoadingMore() && isLastItem) {
                    showToast(getResourceHelper().getString(R.string.ttdp_no_more_data_tip));
                }
            }
        });

        progressBar = (ProgressBar) findViewById(R.id.ttdp_draw_progress);
        closeButton = (ImageView) findViewById(R.id.ttdp_draw_close);
        // Unless a custom close is configured, the default close drawable is set here.
        if (!AdConfigManager.getInstance().isUseCustomClose()) {
            closeButton.setImageDrawable(getResourceHelper().getDrawable(R.drawable.ttdp_close));
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A host close listener replaces the default activity finish; onDPClose is sent to
                // the host in both cases, with errors logged.
                if (drawParams != null && drawParams.mCloseListener != null) {
                    try {
                        drawParams.mCloseListener.onClick(v);
                    } catch (Throwable e) {
                        Logger.w(TAG, "error occurred: IDPDrawListener.mCloseListener.onClick()", e);
                    }
                } else if (getHostActivity() != null) {
                    getHostActivity().finish();
                }
                if (drawParams != null && drawParams.mListener != null) {
                    try {
                        drawParams.mListener.onDPClose();
                        Logger.i(TAG, "onDPClose");
                    } catch (Throwable e) {
                        Logger.w(TAG, "error occurred: IDPDrawListener.onDPClose()", e);
                    }
                }
            }
        });
        if (drawParams != null && drawParams.mIsHideClose) {
            closeButton.setVisibility(View.GONE);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
        errorView = (DPErrorView) findViewById(R.id.ttdp_draw_error_view);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry refreshes only when the network is available; otherwise it shows a
                // no-network toast and leaves the error view as it is.
                if (NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
                    errorView.㢁(false);
                    ((DrawPresenter) presenter).refresh(false);
                } else {
                    ToastUtils2.show(getHostActivity(), getResourceHelper().getString(R.string.ttdp_str_no_network_tip));
                }
            }
        });
        drawAdapter = new DrawAdapterHost(getHostContext(), drawData != null ? drawData.extras : null);
        drawAdapter.setDrawMode(drawMode);
        drawAdapter.setSceneType(sceneType);
        drawAdapter.setScene(scene);
        drawAdapter.setCategory(categoryName);
        drawAdapter.setAdInfos(adRequestMain, adRequestSecond, adRequestThird);
        drawAdapter.setDrawParams(drawParams);
        drawAdapter.setPositionListener(new DrawAdapterHost.DrawPositionListener() {
            @Override
            public void onFirstEntered() {
                // Marks the user as engaged, which stops MSG_PLAY_SLOW from swapping lists, then
                // on page 0 shows the guide once when GuideHelper.shouldShowGuide() is false and
                // the params allow it.
                isUserDragging = true;
                if (drawPager == null || drawPager.getCurrentItem() != 0) {
                    return;
                }
                if (isFragmentAlive() && !GuideHelper.getInstance().shouldShowGuide() &&
                    (drawParams == null || drawParams.mIsShowGuide)) {
                    try {
                        if (guideView == null) {
                            guideView = new GuideView(getHostContext());
                            guideView.setListener(new GuideView.Listener() {
                                @Override
                                public void onShown() {
                                    if (hasRedPacket) {
                                        ToastUtils2.show(getHostContext(), getResourceHelper().getString(R.string.ttdp_red_first_tip));
                                    }
                                }
                            });
                            guideView.show(true, (ViewGroup) rootView);
                        }
                    } catch (Throwable ignored) {
                    }
                }
            }

            @Override
            public int getCurrentPosition() {
                return currentPosition;
            }

            @Override
            public PreloadHelper getPreloadHelper() {
                return preloadHelper;
            }

            @Override
            public Context getContext() {
                // Prefers the activity and falls back to the host context when detached.
                return getHostActivity() == null ? getHostContext() : getHostActivity();
            }

            @Override
            public String getPageStatus() {
                return pageStatus;
            }

            @Override
            public long getStartGroupId() {
                return startGroupId;
            }

            // The checks run in order, so an item that is both visible and cached reports
            // "outside_video". Non-type-49 items report "other", and an item found in awakeItems
            // also reports "outside_video".
            @Override
            public String resolveSource(DrawItem item) {
                if (!item.isTypeFortyNine()) {
                    return "other";
                }
                if (item.isVisible()) {
                    return "outside_video";
                }
                if (pendingItems.contains(item)) {
                    return "cache_video";
                }
                if (recommendedItem == item) {
                    return "preload_video";
                }
                if (awakeItems == null || !awakeItems.contains(item)) {
                    return "online_video";
                }
                return "outside_video";
            }

            @Override
            public void updateVideoInfo(VideoInfo info) {
                // Gives the new media to the first DrawItem whose existing video title equals the
                // non-empty incoming title, then stops; errors are swallowed.
                try {
                    if (info != null && drawAdapter != null) {
                        int count = drawAdapter.getCount();
                        for (int i = 0; i < count; i++) {
                            Object obj = drawAdapter.getItem(i);
                            if (!(obj instanceof DrawItem)) continue;
                            DrawItem drawItem = (DrawItem) obj;
                            if (drawItem.getVideoInfo() != null &&
                                !TextUtils.isEmpty(info.getTitle()) &&
                                info.getTitle().equals(drawItem.getVideoInfo().getTitle())) {
                                drawItem.setMedia(info);
                                return;
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void openComment(View view, DrawItem drawItem) {
                // Builds a comment fragment for the item and places it in ttdp_draw_comment_frame
                // under a fixed tag, so opening another comment replaces the previous one.
                DrawCommentFragment commentFragment = DrawCommentFragment.newInstance(
                        isSupportMode(),
                        drawItem.getLevel(),
                        drawItem.getImageUrl(),
                        drawItem.getId(),
                        categoryName,
                        drawData != null ? drawData.extras : null);
                commentFragment.setCallback(drawItem)
                        .setItemPosition(drawMode)
                        .setSourceId(categoryName)
                        .setGroupId(scene)
                        .setScrollOffset(sceneType)
                        .setDrawParams(drawParams)
                        .setCommentListener(new DrawCommentFragment.CommentListener() {
                            // commentDialog is set while attached and cleared on detach;
                            // canBackPress and onAdShowingChanged check it.
                            @Override
                            public void onAttached(BaseFragment3 fragment) {
                                if (fragment instanceof DrawCommentFragment) {
                                    commentDialog = (DrawCommentFragment) fragment;
                                }
                            }

                            @Override
                            public void onDetached(BaseFragment3 fragment) {
                                if (fragment instanceof DrawCommentFragment && commentDialog != null) {
                                    commentDialog = null;
                                }
                            }
                        });
                if (isSupportMode()) {
                    if (supportFragment != null) {
                        supportFragment.getChildFragmentManager()
                                .beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                } else if (frameworkFragment != null) {
                    // Child fragment managers for framework fragments exist from API 17, so older
                    // devices use the parent manager.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        frameworkFragment.getChildFragmentManager()
                                .beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment2(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    } else {
                        frameworkFragment.getFragmentManager()
                                .beginTransaction()
                                .replace(R.id.ttdp_draw_comment_frame, commentFragment.getFragment2(), "dp_draw_comment_tag")
                                .commitAllowingStateLoss();
                    }
                }
            }

            @Override
            public void openMenu(View view, DrawItem drawItem) {
                // Only one menu at a time; a tap while it is showing is ignored.
                if (menuDialog != null && menuDialog.isShowing()) {
                    return;
                }
                menuDialog = MenuDialog.create(getHostActivity());
                menuDialog.setListener(new MenuDialog.Listener() {
                    @Override
                    public void onSelect(String action) {
                        switch (action) {
                            case "report":
                                // The report result is stored and shown in onVisible once this
                                // fragment is visible again.
                                DPReportActivity.ⶁ(drawParams, drawPager.getCurrentItem(), categoryName,
                                        drawAdapter != null && drawAdapter.getItem(currentPosition) instanceof DrawItem ?
                                        (DrawItem) drawAdapter.getItem(currentPosition) : null, new DPReportActivity.u3881() {
                                            @Override
                                            public void a(boolean success) {
                                                isReportPending = true;
                                                isReportSuccess = success;
                                            }
                                        });
                                break;
                            case "privacy_setting":
                                // Snapshot taken before leaving, so onResume after the privacy
                                // screen can detect a changed feed mode.
                                cachedConfigMode = AdConfigManager.getInstance().getFeedMode();
                                DPPrivacySettingActivity.ⳑ();
                                break;
                            case "copy_link":
                                try {
                                    Object picked = drawAdapter.getItem(drawPager.getCurrentItem());
                                    if (picked instanceof DrawItem) {
                                        String link = ((DrawItem) picked).getBannerUrl();
                                        if (TextUtils.isEmpty(link)) {
                                            // An empty link leaves onSelect with nothing copied
                                            // and no toast.
                                            return;
                                        }
                                        NumberFormatter.copyText(AppContext.getContext(), link);
                                        Context ctx = AppContext.getContext();
                                        ToastUtils2.show(getHostActivity(), ctx.getResources().getString(R.string.ttdp_str_copy_success));
                                    }
                                } catch (Throwable ignored) {
                                }
                                break;
                            case "dislike": {
                                // The no-network toast does not stop the dislike; the item is
                                // still handled below.
                                if (!NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
                                    Context ctx = getHostActivity() == null ? AppContext.getContext() : getHostActivity();
                                    ToastUtils2.show(ctx, AppContext.getContext().getString(R.string.ttdp_report_no_network_tip));
                                }
                                Object item = drawAdapter.getItem(drawPager.getCurrentItem());
                                if (item instanceof DrawItem) {
                                    DrawItem drawItem = (DrawItem) item;
                                    // Special type B and ad entries only get the dislike listener;
                                    // type-49 items are skipped, announced, logged, marked in the
                                    // cache while it renders, and reported with no-op callbacks.
                                    if (drawItem.isSpecialTypeB()) {
                                        bindVisibleViews();
                                    } else if (drawItem.isTypeFortyNine()) {
                                        playNextVideo();
                                        Context ctx = getHostActivity() == null ? AppContext.getContext() : getHostActivity();
                                        ToastUtils2.show(ctx, AppContext.getContext().getString(R.string.ttdp_dislike_video));
                                        exposureTracker.onDislike(drawItem, drawMode, sceneType);
                                        if (isRendering) {
                                            DrawCache.getInstance().markDisliked(drawItem);
                                        }
                                        DislikeReporter.report(categoryName, drawItem.getId(), drawItem.getTitle(), new RequestCallback<DislikeResponse>() {
                                            @Override
                                            public void onSuccess(DislikeResponse result) {
                                            }

                                            @Override
                                            public void onError(int code, String msg, @Nullable DislikeResponse data) {
                                            }
                                        });
                                    }
                                } else if (item instanceof AdCardItem || item instanceof AdBannerItem) {
                                    bindVisibleViews();
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
                // Dislike is disabled in mode 2 and hidden when no item was passed.
                menuDialog.setCanDislike(drawMode != 2);
                menuDialog.setDislikeVisible(drawItem != null);
                menuDialog.show();
            }

            @Override
            public void setAdShowingState(boolean isShowing) {
                isAdShowing = isShowing;
            }

            @Override
            public void onAdShowingChanged(boolean isShowing) {
                // Auto-advance is blocked while a comment, a sharing report, the menu or an ad
                // overlay is active; otherwise drawPager.㐂 gets true when isShowing is true or the
                // config allows auto scroll.
                if (commentDialog != null) {
                    return;
                }
                if (reportHelper != null && isSharing) {
                    return;
                }
                if (menuDialog != null && menuDialog.isShowing()) {
                    return;
                }
                if (isAdShowing) {
                    return;
                }
                if ((isShowing || AdConfigManager.getInstance().canAutoScroll()) && drawPager != null) {
                    drawPager.㐂(true);
                }
            }

            @Override
            public void onItemLeave(Object item) {
                // Reports only the first leave, and only from page 0 after onStart set a time;
                // e.g. start at 1000 ms and leave at 3500 ms report 2500. The flag is set even
                // when nothing was reported.
                if (isPlaybackStarted) {
                    return;
                }
                if (drawPager.getCurrentItem() == 0 && pageStartTime > 0L) {
                    long duration = System.currentTimeMillis() - pageStartTime;
                    String source = item instanceof DrawItem ? resolveSource((DrawItem) item) : "other";
                    // The page status is passed only for cache-sourced items; others report
                    // "null".
                    String status = "cache_video".equals(source) ? getPageStatus() : "null";
                    DrawStatsHelper.reportDrawLeave(item, categoryName, scene, duration, drawMode, sceneType, source, status,
                            drawData != null ? drawData.extras : null);
                }
                pageStartTime = -1L;
                isPlaybackStarted = true;
            }
        });
        // Attached before the pager gets the adapter, so the first data change already updates the
        // progress bar.
        drawAdapter.registerDataSetObserver(adapterObserver);

        drawPager = (VerticalViewPager) findViewById(R.id.ttdp_draw_pager);
        drawPager.setAdapter(drawAdapter);
        // One off-screen page on each side stays in the view tree, which is what the holder loop
        // in selectPosition can find.
        drawPager.setOffscreenPageLimit(1);
        drawPager.setMinFlingDistance(AdConfigManager.getInstance().getMinFlingDistance());
        drawPager.setMinFlingVelocity(AdConfigManager.getInstance().getMinFlingVelocity());
        drawPager.setMinScrollDistance((float) AdConfigManager.getInstance().getMinScrollDistance());
        drawPager.㢢(new ViewPager.OnPageChangeListener() {
            // The pager gives no selection callback for the initial page, so the first settled
            // onPageScrolled (offset 0) calls onPageSelected once in its place.
            public boolean isFirstScroll = true;
            public int lastPosition = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                // 0 is ViewPager's idle scroll state; PageTracker is told when scrolling stops and
                // starts.
                if (state == 0) {
                    PageTracker.onPageIdle(getHostContext());
                } else {
                    PageTracker.onPageBusy(getHostContext());
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (isFirstScroll && positionOffset == 0.0f && positionOffsetPixels == 0) {
                    onPageSelected(position);
                    isFirstScroll = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (immersionTracker != null && drawMode == 0) {
                    immersionTracker.reportSlide(scene);
                }

                selectPosition(position);

                if (preloadHelper != null) {
                    preloadHelper.onPageChanged(position);
                }

                // Requests more when two or fewer items remain, e.g. count 10 at position 8; after
                // the first scroll, the metered-cache state also triggers it until a real load
                // arrives.
                if (position >= drawAdapter.getCount() - 2 || (!isFirstScroll && isNetworkMetered && !hasLoadedMore)) {
                    ((DrawPresenter) presenter).loadMore(true);
                }

                // Preload the neighbour in the scroll direction
                int target;
                // Moving from 3 to 4 targets 5 and moving from 4 to 3 targets 2; an unchanged
                // position gives -1 and nothing is preloaded.
                if (position > lastPosition) {
                    target = position + 1;
                } else if (position < lastPosition) {
                    target = position - 1;
                } else {
                    target = -1;
                }
                if (target > -1 && target < drawAdapter.getCount()) {
                    Object item = drawAdapter.getItem(target);
                    if (item instanceof DrawItem) {
                        DrawItem next = (DrawItem) item;
                        if (!next.isSpecialTypeB()) {
                            // Special type B items are skipped; others are preloaded with the
                            // fixed size argument 819200.
                            DPVodManager.preload(next, 819200L);
                        }
                    }
                }

                lastPosition = position;

                // The host gets the plain page change and then a map carrying group_id and extra
                // for DrawItems; any exception from the host is logged.
                if (drawParams != null && drawParams.mListener != null) {
                    try {
                        drawParams.mListener.onDPPageChange(position);
                        HashMap<String, Object> params = new HashMap<>();
                        Object item = drawAdapter.getItem(position);
                        if (item instanceof DrawItem) {
                            params.put("group_id", ((DrawItem) item).getId());
                            params.put("extra", ((DrawItem) item).getUrl());
                        }
                        drawParams.mListener.onDPPageChange(position, params);
                        Logger.i(TAG, "onDPPageChange: " + position + ", map = " + params.toString());
                    } catch (Throwable t) {
                        Logger.w(TAG, "error occurred: IDPDrawListener.onDPPageChange()", t);
                    }
                }

                updateDebugInfo();
            }
        });
    }

    /**
     * Drops pending awake data and every queued handler message, unregisters both bus listeners,
     * the network listener and the adapter observer, and tears down the menu so its listener does
     * not outlive the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        pendingAwakeData = null;
        mainHandler.removeCallbacksAndMessages(null);
        EventBus2.getInstance().unregister(onRefreshEventListener);
        EventBus2.getInstance().unregister(onAdEventListener);
        if (drawAdapter != null) {
            drawAdapter.detachPager(drawPager);
        }
        if (menuDialog != null) {
            if (menuDialog.isShowing()) {
                menuDialog.dismiss();
            }
            menuDialog.setListener(null);
            menuDialog = null;
        }
        DPGlobalReceiver.㢁(networkListener);
        if (drawAdapter != null) {
            drawAdapter.unregisterDataSetObserver(adapterObserver);
        }
        if (immersionTracker != null) {
            immersionTracker.stop();
        }
    }

    @Override
    public void onHidden() {
        // A lighter teardown than onPause: the network listener is removed and playback paused,
        // but bus listeners and handler messages stay.
        super.onHidden();
        isResumed = false;
        DPGlobalReceiver.㢁(networkListener);
        if (drawAdapter != null) {
            drawAdapter.pause();
        }
        if (immersionTracker != null) {
            immersionTracker.stop();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (drawParams != null) {
            // Releases the ads registered under the same drawParams hashCode in loadAdRequests;
            // without params nothing is released.
            AdManager2.getInstance().release(drawParams.hashCode());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start time for the single leave report in onItemLeave.
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Shows a report result saved while another screen was on top, once.
        if (isReportPending) {
            if (isReportSuccess) {
                ToastUtils2.show(getHostActivity(), getResourceHelper().getString(R.string.ttdp_report_success_tip));
            } else {
                ToastUtils2.show(getHostActivity(), getResourceHelper().getString(R.string.ttdp_report_fail_tip));
            }
            isReportPending = false;
        }
    }

    /**
     * Re-registers the listeners removed in onPause and resumes or first-selects the current page.
     * It refreshes an empty feed or one whose feed mode changed, then reports the show event.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        DPGlobalReceiver.ᐙ(networkListener);
        // Unregistering first keeps a single registration when onViewCreated has already added the
        // listener.
        EventBus2.getInstance().unregister(onAdEventListener);
        EventBus2.getInstance().register(onAdEventListener);
        // On the first resume, page 0 is selected here, because selectPosition deferred it; later
        // resumes restart playback unless a report or sharing UI is open.
        if (needsInitialScroll) {
            needsInitialScroll = false;
            if (drawPager != null && drawPager.getCurrentItem() == 0) {
                selectPosition(0);
            }
        } else if (drawAdapter != null && reportHelper == null && !isSharing) {
            drawAdapter.onResumed();
        }

        if (immersionTracker != null && drawMode == 0) {
            immersionTracker.start(scene);
        }

        // Refreshes only when online, the adapter is empty, the mode is not 2, a presenter exists
        // and there are no preset items.
        if (NetworkUtils.isNetworkAvailable(getHostContext()) && drawAdapter != null &&
            drawAdapter.getCount() <= 0 &&
            drawMode != 2 &&
            presenter != null &&
            (drawData == null || !drawData.hasItems())) {
            ((DrawPresenter) presenter).refresh(false);
        }

        // A feed mode that differs from the snapshot, for example after the privacy screen, forces
        // one refresh and takes a new snapshot.
        if (drawMode != 2 &&
            cachedConfigMode != AdConfigManager.getInstance().getFeedMode()) {
            if (presenter != null) {
                ((DrawPresenter) presenter).refresh(false);
            }
            cachedConfigMode = AdConfigManager.getInstance().getFeedMode();
        }

        DrawItem firstItem = null;
        if (drawData != null && drawData.hasItems()) {
            firstItem = drawData.items.get(0);
        }

        if (categoryName != null && drawParams != null) {
            Map extras = null;
            if (isFirstExposure) {
                if (drawData != null) {
                    extras = drawData.extras;
                }
                DrawStatsHelper.reportDrawShow(categoryName, firstItem, drawMode, scene, sceneType, extras);
                isFirstExposure = false;
            } else {
                if (drawData != null) {
                    extras = drawData.extras;
                }
                DrawStatsHelper.reportDrawShow(categoryName, null, -1, scene, sceneType, extras);
            }
        }
    }

    public final void showToast(String content) {
        // Uses the custom draw toast layout instead of the plain ToastUtils2 text toast.
        View toastView = View.inflate(getHostActivity(), R.layout.ttdp_view_toast_draw, null);
        ToastUtils2.showView(getHostActivity(), toastView, content);
    }

    // Before an initial item is removed, announce it together with the next playable item
    public final void insertRelatedItem(int position) {
        // Taken once; later nulling of drawData.items by the offline fallback does not clear this
        // reference.
        if (initialItems == null) {
            initialItems = drawData == null ? null : drawData.items;
        }
        Object item = drawAdapter.getItem(position);
        if (!(item instanceof DrawItem) || initialItems == null || initialItems.isEmpty()) {
            return;
        }
        boolean isInitial = false;
        for (DrawItem initial : initialItems) {
            // Items are matched by id, not identity; a non-initial item posts no event.
            if (initial != null && initial.getId() == ((DrawItem) item).getId()) {
                isInitial = true;
                break;
            }
        }
        if (!isInitial) {
            return;
        }
        ItemRemovedEvent event = new ItemRemovedEvent();
        event.setRemoved((DrawItem) item);
        List<Object> items = drawAdapter.getItems();
        DrawItem next = null;
        // The next candidate is the first DrawItem after position that is not special type B.
        for (int i = position + 1; i < items.size(); i++) {
            Object candidate = items.get(i);
            if (candidate instanceof DrawItem && !((DrawItem) candidate).isSpecialTypeB()) {
                next = (DrawItem) candidate;
                break;
            }
        }
        DrawItem added = null;
        if (next != null) {
            boolean alreadyKnown = false;
            for (DrawItem initial : initialItems) {
                if (initial != null && initial.getId() == next.getId()) {
                    alreadyKnown = true;
                    break;
                }
            }
            if (!alreadyKnown) {
                added = next;
            }
        }
        // The next item is added and announced only when its id is not already known; otherwise
        // the event still posts with a null next.
        if (added != null) {
            initialItems.add(added);
        }
        event.setNext(added);
        EventBus2.getInstance().post(event);
    }

    /**
     * Maps the scene to a category, defaulting to "hotsoon_video_detail_draw", and pushes it to
     * the three ad requests, the presenter, the adapter and the trackers; each target is
     * null-checked because this runs both before and after initViews.
     */
    public final void updateCategory() {
        categoryName = CategoryUtils.getCategoryByScene(scene);
        if (TextUtils.isEmpty(categoryName)) {
            categoryName = "hotsoon_video_detail_draw";
        }
        if (adRequestMain != null) {
            adRequestMain.setCategory(categoryName);
        }
        if (adRequestSecond != null) {
            adRequestSecond.setCategory(categoryName);
        }
        if (adRequestThird != null) {
            adRequestThird.setCategory(categoryName);
        }
        if (presenter != null) {
            ((DrawPresenter) presenter).setCategory(categoryName);
            ((DrawPresenter) presenter).setAdInfos(adRequestMain, adRequestSecond, adRequestThird);
        }
        if (drawAdapter != null) {
            drawAdapter.setCategory(categoryName);
            drawAdapter.setAdInfos(adRequestMain, adRequestSecond, adRequestThird);
        }
        if (immersionTracker != null) {
            immersionTracker.setCategory(categoryName);
        }
        if (exposureTracker != null) {
            // The exposure tracker is reset and set up again with the new scene and category.
            exposureTracker.reset();
            exposureTracker.setup(scene, categoryName, drawData != null ? drawData.extras : null);
        }
    }

    public final void initScreenSize() {
        if (getHostActivity() == null) {
            screenWidth = ScreenUtils.getScreenWidth(AppContext.getContext());
            screenHeight = ScreenUtils.getScreenHeight(AppContext.getContext());
            return;
        }
        Display defaultDisplay = getHostActivity().getWindowManager().getDefaultDisplay();
        int widthPixels;
        int heightPixels;
        // From API 17, getRealMetrics gives the full display size, system decorations included.
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(metrics);
            widthPixels = metrics.widthPixels;
            heightPixels = metrics.heightPixels;
        } else {
            try {
                // Below API 17, the raw size is read through reflection on getRawWidth and
                // getRawHeight; any failure falls back to getWidth and getHeight.
                Method method = Display.class.getMethod("getRawHeight");
                widthPixels = (Integer) Display.class.getMethod("getRawWidth").invoke(defaultDisplay);
                heightPixels = (Integer) method.invoke(defaultDisplay);
            } catch (Exception e) {
                widthPixels = defaultDisplay.getWidth();
                heightPixels = defaultDisplay.getHeight();
            }
        }
        screenHeight = heightPixels;
        screenWidth = widthPixels;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_draw;
    }

    // The static bottom-offset helpers that DrawVideoAdHolder2 and DrawVideoHolder call on this
    // name; the first commit's file under it holds the draw fragment instead.
    public static int calculate(int pageHeight, int offset) { return offset; }
    /**
     * Returns offset unchanged; type is not read.
     */
    public static int getBottomOffset(int type, int offset) { return offset; }
}
