/*
 * Shows one news feed tab: it picks its category and source type at creation, prepares logging and
 * an ad slot, and on view creation wires a recycler list with pull-to-refresh, load-more, scroll
 * tracking and an error/retry view. Loads go through the presenter's loadData and loadMore, and
 * results come back through onLoadFinished, which shows a toast, may ask the host listener to
 * filter items off the main thread, and fills the adapter. The visible flag, set in onResume and
 * cleared in onPause, gates loading and per-row dwell reporting, which lives in three
 * position-keyed maps cleared on every pause. onStart registers the event listener that onStop
 * unregisters, and onStop also drops every pending handler runnable.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bytedance.sdk.dp.utils.NetworkUtils;

/**
 * Serves as a feed tab through refresh and scrollToTop; the message callback is empty because the
 * handler is only used to post runnables.
 */
public class NewsOneTabFragment extends BaseFragment2 implements NewsTab, MessageHandler.MessageCallback {
    private static final String TAG = "DPNewsOneTabFragment";

    protected String category;
    /**
     * Bound to the main looper so the toast-hide and filter-removal runnables touch views on the
     * UI thread; onStop removes all of them.
     */
    protected final MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /**
     * True between onResume and onPause; tryLoadData and reportVisibleItems do nothing while it is
     * false.
     */
    protected boolean visible = false;
    /**
     * Set only once tryLoadData actually issues a load, and reset in onStop so the next visible
     * start loads again.
     */
    protected boolean requested = false;
    /**
     * Becomes true at the end of onViewCreated and is reset in onStop; tryLoadData shows the
     * offline error view only when it is true.
     */
    protected boolean viewCreated = false;
    protected RecyclerView recyclerView;
    private RelativeLayout errorToastLayout;
    private GradientDrawable toastBackground;
    private Button toastButton;
    protected NewsAdapter adapter;
    protected DPNewsErrorView errorView;
    protected DPLoadingView loadingView;
    protected DPRefreshLayout refreshLayout;
    protected DPNewsRefreshView refreshView;
    protected DPNewsLoadMoreView loadMoreView;
    @NonNull
    protected DPWidgetNewsParams params;
    /**
     * 1 when the fragment gets arguments, 2 when it has none; it selects the luck binding, the log
     * event name and the flag passed to the presenter.
     */
    protected int sourceType = 1;
    // item 曝光时间
    protected Map<Integer, Long> startTimes = new HashMap<>(); //item的startTime
    protected Map<Integer, Long> maxDurations = new HashMap<>(); //item的最长停留时长
    protected Map<Integer, Long> itemIds = new HashMap<>(); //item的groupId
    /**
     * Tab type seen at the last pause; onResume reloads when the current type differs, so with the
     * default 1 a first resume under another type reloads too.
     */
    int lastTabType = 1;
    protected LinearLayoutManager layoutManager;
    private NewsLogHelper newsLogHelper;
    /**
     * elapsedRealtime taken at resume; -1 means no open page-stay interval, which keeps onPause
     * from reporting twice.
     */
    long startTime = -1;
    private AdInfo adSlot;
    private Map<String, Object> extraMap;
    private CardTracker newsLog;

    /**
     * initExtraMap reads params.mIsOutside, so params must already be assigned when it runs.
     */
    public NewsOneTabFragment(@NonNull DPWidgetNewsParams params) {
        this.params = params;
        initExtraMap();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (params != null) {
            // Frees the ad insertion state keyed by params.hashCode(), the same id initAd gives
            // the slot via setId.
            AdInsertionChecker.getInstance().release(params.hashCode());
        }
    }

    /**
     * Reloads the first page only while the hosting activity exists and is not finishing.
     */
    @Override
    public void refresh() {
        // 未添加到视图时，不要更新
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((NewsPresenter) presenter).loadData(category, sourceType);
        }
    }

    @Override
    public void scrollToTop() {

        // Before onViewCreated the layout manager is null, so the call does nothing.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    private void delayHideToast() {
        // Posted on the handler, so onStop cancels a pending hide; 1500 ms is the toast display
        // time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setToastVisible(false);
            }
        }, 1500);
    }

    /*********** lifecycle callback **************/

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page-stay clock that onPause turns into one StayReporter report.
        startTime = SystemClock.elapsedRealtime();
        // Must run before visible is set, because recordVisibleStart returns at once when visible
        // is already true.
        recordVisibleStart();
        visible = true;
        // Comes after visible = true, since tryLoadData returns while not visible.
        tryLoadData();
        if (newsLog != null) {
            newsLog.onPageShow(params.mScene);
        }
        // A tab type change made while paused forces a reload with the same category and source
        // type, then the new type is remembered.
        if (lastTabType != AdConfigManager.getInstance().getTabType()) {
            if (presenter != null) {
                ((NewsPresenter) presenter).loadData(category, sourceType);
            }
            lastTabType = AdConfigManager.getInstance().getTabType();
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_news_frag_one_tab;
    }

    /**
     * The base class gets the presenter through this; subclasses can override newNewsPresenter.
     */
    public GridPresenter2 createPresenter() {
        return newNewsPresenter();
    }

    public NewsPresenter newNewsPresenter() {
        NewsPresenter presenter = new NewsPresenter();
        // sourceType == 2 is passed as a boolean flag; onStart repeats this init and setAdSlot on
        // the existing presenter.
        presenter.init(params, category, newsLogHelper, sourceType == 2, extraMap);
        presenter.setAdSlot(adSlot);
        return presenter;
    }

    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Runs on every adapter change: an empty list while online gets the no-data tip with a refresh
     * button, anything else gets the no-network tip without one.
     */
    private void updateEmptyView() {
        if (adapter == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (adapter.getItemCount() == 0 && NetworkUtils.isConnected(getContext())) {
            errorView.setTipText(getResources().getString(R.string.ttdp_news_no_data));
            errorView.showRefresh(true);
        } else {
            errorView.setTipText(getResources().getString(R.string.ttdp_news_no_network_tip));
            errorView.showRefresh(false);
        }
    }
    /**
     * Example: success with 5 items notifies the host, shows an update toast counting 5, stops the
     * spinners, schedules the toast hide, starts filtering, then replaces the list with the 5
     * items.
     */
    @Override
    public void onLoadFinished(boolean success, List data) {
        if (success) {
            if (params != null && params.mListener != null) {
                // A host listener exception is caught and logged so the toast and list updates
                // below still happen.
                try {
                    params.mListener.onDPRefreshFinish();
                    Logger.d(TAG, "onDPRefreshFinish");
                } catch (Throwable e) {
                    Logger.e(TAG, "error occurred: IDPNewsListener.onDPRefreshFinish()", e);
                }
            }
            if (data == null) {
                if (!NetworkUtils.isConnected(getContext())) {
                    // A null result while offline is treated as a network error, while online it
                    // counts as no update.
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else if (data.isEmpty()) {
                showNoUpdateToast();
            } else {
                showUpdateToast(data);
            }
        } else {
            // A failed load shows a toast only when offline; online failures just stop the
            // spinners.
            if (!NetworkUtils.isConnected(getContext())) {
                showErrorToast();
            }
        }
        // These run for every outcome so spinners and the loading view never stay up after a
        // finished request.
        stopRefreshing();
        delayHideToast();
        hideLoading();
        // Null or empty data leaves the current list as it was.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Filtering runs asynchronously, so removals land after the addItems below.
        filterNews(data);
        //刷新需要清理数据
        if (success && adapter.getItemCount() > 0) {
            // Only a successful load replaces the list; when success is false and data is
            // non-empty the data is appended to the existing items.
            adapter.clearItems();
        }
        adapter.addItems(data);
    }

    private void showNoUpdateToast() {
        toastButton.setText(getResources().getString(R.string.ttdp_news_no_update_toast_text));
        // Each toast kind uses its own width dimension with a shared height; colors come from
        // AdConfigManager as strings parsed by Color.parseColor.
        toastButton.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.ttdp_news_no_update_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        toastButton.setTextColor(Color.parseColor(AdConfigManager.getInstance().getUpdateTextColor()));
        toastBackground.setColor(Color.parseColor(AdConfigManager.getInstance().getUpdateBgColor()));
        setToastVisible(true);
    }

    /**
     * Same layout steps as the no-update toast, with the error text, width and colors.
     */
    private void showErrorToast() {
        toastButton.setText(getResources().getString(R.string.ttdp_news_error_toast_text));
        toastButton.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.ttdp_news_error_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        toastButton.setTextColor(Color.parseColor(AdConfigManager.getInstance().getErrorTextColor()));
        toastBackground.setColor(Color.parseColor(AdConfigManager.getInstance().getErrorBgColor()));
        setToastVisible(true);
    }

    private void showUpdateToast(List data) {
        if (data == null) {
            showErrorToast();
            return;
        }

        if (data.isEmpty()) {
            showNoUpdateToast();
        }
        // The count comes from data.size(); tab type 1 selects the recommendation wording, e.g. 8
        // items gives that string formatted with 8.
        toastButton.setText(String.format(getResources().getString(AdConfigManager.getInstance().getTabType() == 1 ? R.string.ttdp_news_update_toast_text_for_recommendation : R.string.ttdp_news_update_toast_text), data.size()));
        toastButton.setLayoutParams(new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen.ttdp_news_update_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        toastButton.setTextColor(Color.parseColor(AdConfigManager.getInstance().getUpdateTextColor()));
        toastBackground.setColor(Color.parseColor(AdConfigManager.getInstance().getUpdateBgColor()));
        setToastVisible(true);
    }

    /**
     * 过滤新闻，被过滤的新闻将会在列表中移除
     */
    private void filterNews(List newsList) {
        // 没有设置监听器不进行过滤
        if (params.mListener == null) {
            return;
        }
        // 没有开启过滤不进行过滤
        boolean enableFilter = AdConfigManager.getInstance().isFilterEnabled();
        if (!enableFilter) {
            return;
        }
        // One map per non-ad DrawItem carrying group id, source, title and this tab's category
        // name.
        List<Map<String, Object>> filterParams = new ArrayList<>();
        for (Object o : newsList) {
            if (!(o instanceof DrawItem)) continue;
            DrawItem item = (DrawItem) o;
            if (item.isAd()) continue; // 广告不算
            Map<String, Object> param = new HashMap<>();
            param.put("group_id", item.getGroupId());
            param.put("source", item.getSource());
            param.put("title", item.getTitle());
            param.put("category_name", category);
            filterParams.add(param);
        }
        // The host listener runs on TaskExecutor, off the main thread; only the returned group ids
        // cross back to the UI thread via the handler.
        TaskExecutor.getInstance().execute(new ConfigTask() {
            @Override
            public void run() {
                List<Long> filtered = params.mListener.onDPNewsFilter(filterParams);
                // A null or empty answer means nothing is removed.
                if (filtered == null || filtered.isEmpty()) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        removeItems(filtered);
                    }
                });
            }
        });
    }

    private void setToastVisible(boolean visible) {
        // With the refresh animation disabled the toast stays hidden whatever the argument.
        if (params != null && !params.mShowRefreshAnim) {
            errorToastLayout.setVisibility(View.GONE);
        } else {
            errorToastLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * For each id, only the first matching DrawItem is removed and reported; the break also stops
     * iterating a list that was just modified.
     */
    private void removeItems(@NonNull List<Long> groupIds) {
        List<Object> items = adapter.getItems();
        for (Long id : groupIds) {
            for (Object o : items) {
                if (o instanceof DrawItem && ((DrawItem) o).getGroupId() == id) {
                    adapter.removeItem(o);
                    newsLogHelper.reportRemove(((DrawItem) o).getGroupId(), params.mScene);
                    break;
                }
            }
        }
    }

    private void stopRefreshing() {
        // Clears both the pull-to-refresh and the load-more states.
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    /**
     * Flushes dwell time for every row between the first and last visible positions; called from
     * onPause before visible is cleared.
     */
    private void reportVisibleItems() {
        if (!visible) {
            return;
        }
        if (layoutManager == null) {
            return;
        }
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        for (int i = start; i <= end; i++) {
            reportItemStay(i);
        }
    }

    /**
     * Starts timing for the rows already on screen when the page becomes visible; an
     * already-visible page keeps its timers.
     */
    private void recordVisibleStart() {
        if (visible) {
            return;
        }
        if (layoutManager == null) {
            return;
        }
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        for (int i = start; i <= end; i++) {
            recordStartTime(i);
        }
    }

    /**
     * Example: start 10000 ms, now 12500 ms gives a stay of 2500; above 1000 it updates the max,
     * reports, and resets the start to 0 so the next call times from now. A stay of 1000 or less
     * is not reported and the start is kept, so time keeps adding up.
     */
    private void reportItemStay(int position) {
        Long startTime = startTimes.get(position);
        if (startTime == null || startTime == 0) {
            startTime = System.currentTimeMillis();
            startTimes.put(position, startTime);
        }
        final long stayTime = System.currentTimeMillis() - startTime;
        Long maxDuration = maxDurations.get(position);
        // The first time a position is seen its max starts at this stay, which may be 0 when
        // timing just began.
        if (maxDuration == null) {
            maxDuration = stayTime;
            maxDurations.put(position, maxDuration);
        }
        if (stayTime > 1000) {
            maxDuration = Math.max(stayTime, maxDuration);
            maxDurations.put(position, maxDuration);
            newsLogHelper.reportStay(getItemId(position), stayTime, maxDuration,
                    params == null ? "" : params.mScene);

            startTimes.put(position, 0L); // 设置为0，避免重复记录
        }
    }

    /**
     * Returns -1 when no group id was captured for the position.
     */
    private long getItemId(int position) {
        Long id = itemIds.get(position);
        return id == null ? -1L : id;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Has to run before the maps are cleared and before visible is set false, since
        // reportVisibleItems returns when not visible.
        reportVisibleItems();
        itemIds.clear();
        startTimes.clear();
        maxDurations.clear();
        visible = false;
        if (newsLog != null) {
            newsLog.onPageHide();
        }
        // Stored so the next onResume can tell whether the tab type changed.
        lastTabType = AdConfigManager.getInstance().getTabType();
        // The page stay is reported once per resume; resetting startTime to -1 keeps a second
        // pause from reporting again.
        if (this.category != null && startTime > 0) {
            long stayTime = SystemClock.elapsedRealtime() - startTime;
            StayReporter.report(this.category, params.mScene, stayTime, extraMap);
            startTime = -1;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Balances the register in onStart.
        EventBus2.getInstance().unregister(eventListener);
        // With both flags reset, the next start and resume go through tryLoadData again.
        requested = false;
        viewCreated = false;
        // A null token removes every callback and message, including a pending toast hide and a
        // pending filter removal.
        handler.removeCallbacksAndMessages(null);
        if (newsLog != null) {
            newsLog.onPageHide();
        }
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
        }
    }

    /**
     * Loads at most once per start and only when a presenter exists and the page is visible.
     */
    private void tryLoadData() {
        if (presenter == null || requested || !visible) {
            return;
        }
        if (!CategoryUtils.isBlocked(category)) {
            // Ad insertion is checked at offset 0 unless the category is blocked.
            AdInsertionChecker.getInstance().checkInsert(adSlot, 0);
        }
        // Offline with a built view shows the error view and leaves requested false, so the next
        // resume tries again; before the view exists it loads regardless.
        if (!NetworkUtils.isConnected(getContext()) && viewCreated) {
            errorView.setVisibility(View.VISIBLE);
            hideLoading();
        } else {
            errorView.setVisibility(View.GONE);
            ((NewsPresenter) presenter).loadData(category, sourceType);
            requested = true;
        }
    }

    private void initExtraMap() {
        // This map is shared by the log helper, the card tracker, the presenter, the ad slot and
        // the stay report.
        extraMap = new HashMap<>();
        extraMap.put("end_type", params.mIsOutside ? "outside" : "inside");
    }

    /**
     * Takes the group id from the row view's tag; the first id stored for a position is kept until
     * the maps are cleared, and rows without a laid-out view are skipped.
     */
    private void recordItemId(int position) {
        Long itemId = itemIds.get(position);
        if (itemId != null) {
            return;
        }
        if (layoutManager == null) {
            return;
        }
        View view = layoutManager.findViewByPosition(position);
        if (view == null) {
            return;
        }
        Object vTag = view.getTag();
        if (vTag instanceof DrawItem) {
            itemIds.put(position, ((DrawItem) vTag).getGroupId());
        }
    }

    private void recordStartTime(int position) {
        Long startTime = startTimes.get(position);
        // An existing nonzero start is kept so repeated scroll events do not restart an open
        // interval.
        if (startTime == null || startTime == 0) {
            startTimes.put(position, System.currentTimeMillis());
        }
        recordItemId(position);
    }

    /**
     * With no anchor view the item is removed at once; otherwise removal and the toast wait for
     * the dislike dialog to finish.
     */
    protected NewsAdapter.DislikeListener dislikeListener = new NewsAdapter.DislikeListener() {
        @Override
        public void onDislike(View anchor, final Object item) {
            if (anchor == null) {
                adapter.removeItem(item);
            } else {
                DislikeManager.getInstance().show(getActivity(), anchor, new ContentCallback() {
                    @Override
                    public void onFinish() {
                        adapter.removeItem(item);
                        ToastUtils2.show(getActivity(), AppContext.getInstance().getResources().getString(R.string.ttdp_dislike_toast));
                    }
                });
            }
        }
    };

    /**
     * Must run after onCreate picks the category; the card tracker is made once, with
     * "information_flow_single" only for source type 2, and any failure is only logged.
     */
    private void initLogHelper() {
        try {
            newsLogHelper = new NewsLogHelper(category, extraMap);
            if (newsLog == null) {
                String event = sourceType == 1 ? "information_flow" :
                        (sourceType == 2 ? "information_flow_single": "information_flow");
                newsLog = new CardTracker(context, category, event, extraMap);
            }
        } catch (Throwable e) {
            Logger.d(TAG, "news log error: category");
        }
    }

    private void initAd() {
        // Each value falls back to an empty string or 0 when params is null.
        String codeId = params == null ? "" : params.mNewsListAdCodeId;
        int adId = params == null ? 0 : params.hashCode();
        int padding = params == null ? 0 : params.mPadding;
        // Width is the screen width in dp minus the padding on both sides, e.g. a 360 dp screen
        // with padding 12 gives 336; the slot starts at offset 0 with count 2.
        adSlot = AdInfo.builder(params == null ? "" : params.mScene)
                .codeId(codeId)
                .extra(extraMap)
                .setId(adId)
                .category(category)
                .width(ColorUtils.px2dp(ColorUtils.getScreenWidth(AppContext.getInstance())) - padding * 2)
                .setOffset(0)
                .count(2);
        // prepare, the optional checkInsert and bind use the same first argument 2 and the same
        // slot.
        AdInsertionChecker.getInstance().prepare(2, adSlot, params == null ? null : params.mAdListener);
        // visible is still false during onCreate, so the first insertion check normally happens in
        // tryLoadData.
        if (visible && !CategoryUtils.isBlocked(category)) {
            AdInsertionChecker.getInstance().checkInsert(adSlot, 0);
        }
        AdInsertionChecker.getInstance().bind(2, adSlot, params == null ? null : params.mAdListener);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onViewCreated(View view) {
        // Only a tab created without arguments binds the news feed luck listeners.
        if (sourceType == 2) {
            LuckListeners luck = LuckListeners.create(getContext(), DPLuck.SCENE_NEWS_FEED_ONE_TAB);
            bindLuck(luck);
        }

        recyclerView = (RecyclerView) findView(R.id.ttdp_news_rv);
        refreshLayout = (DPRefreshLayout) findView(R.id.ttdp_news_refresh_layout);
        errorView = (DPNewsErrorView) findView(R.id.ttdp_news_error_view);
        loadingView = (DPLoadingView) findView(R.id.ttdp_news_loading_view);
        errorToastLayout = (RelativeLayout) findView(R.id.ttdp_news_error_toast_layout);
        toastButton = (Button) findView(R.id.ttdp_news_error_toast_text);
        // The toast methods recolor this background, so the button background is expected to be a
        // GradientDrawable.
        toastBackground = (GradientDrawable)toastButton.getBackground();

        // The refresh listener and header view are attached only when the refresh animation is on;
        // load-more below is always wired.
        if (params != null && params.mShowRefreshAnim) {
            refreshLayout.setOnRefreshListener(new DPRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    ((NewsPresenter) presenter).loadData(category, sourceType);
                }
            });
            refreshView = (DPNewsRefreshView) LayoutInflater.from(getContext())
                    .inflate(R.layout.ttdp_news_refresh_view, refreshLayout, false);
            refreshLayout.setRefreshView(refreshView);
        }
        loadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getContext())
                .inflate(R.layout.ttdp_news_loadmore_view, refreshLayout, false);
        refreshLayout.setLoadView(loadMoreView);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                ((NewsPresenter) presenter).loadMore(category, sourceType);
            }
        });
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new NewsAdapter(getContext(), dislikeListener, adSlot, params, category);
        recyclerView.setLayoutManager(layoutManager);
        DividerDecoration itemDecoration = new DividerDecoration(1);
        itemDecoration.setStartMargin(ColorUtils.dp2px(16.0F));
        itemDecoration.setEndMargin(ColorUtils.dp2px(16.0F));
        itemDecoration.setColor(getResources().getColor(R.color.ttdp_news_item_divider_color));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // 添加滚动监听
        new ScrollHelper().attach(recyclerView, new ScrollHelper.OnScrollListener() {
            @Override
            public void onScroll(boolean scrolling, int position) {
                if (scrolling) {
                    recordStartTime(position);
                } else {
                    reportItemStay(position);
                }
            }
        });
        // Drives load-more, scroll-start logging and the host's scroll-top callback; priority 3 is
        // this listener's priority.
        recyclerView.addOnScrollListener(new ScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                ((NewsPresenter) presenter).loadMore(category, sourceType);
            }

            @Override
            public void onScrollStart() {
                super.onScrollStart();
                if (newsLog != null) {
                    newsLog.onScrollStart(params.mScene);
                }
            }

            @Override
            public void onScrollTop() {
                super.onScrollTop();
                if (params != null && params.mListener != null) {
                    params.mListener.onDPNewsScrollTop(null);
                }
            }

            @Override
            public int getPriority() {
                return 3;
            }
        });
        adapter.setOnItemListener(new ItemActions.OnItemListener() {
            @Override
            public boolean onItemLongClick(View view, Object data, RecyclerHolder holder, int position) {
                Logger.d(TAG, "onItemLongClick position = " + position);
                return false;
            }

            @Override
            public void onItemClick(View view, Object data, RecyclerHolder holder, int position) {
                Logger.d(TAG, "onItemClick position = " + position);
            }
        });
        // Registered here and unregistered in onStop, so the empty view follows every adapter
        // change while the view is attached.
        adapter.registerAdapterDataObserver(adapterObserver);
        // Retry reloads only when online; offline it shows the error toast, which hides itself
        // after the delay.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isConnected(getContext())) {
                    if (presenter != null) {
                        ((NewsPresenter) presenter).loadData(category, sourceType);
                        errorView.setVisibility(View.GONE);
                    }
                } else {
                    showErrorToast();
                    delayHideToast();
                }
            }
        });
        // Set last so tryLoadData and onStart see a fully wired view.
        viewCreated = true;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments mean a tab hosted with a category key; without them the channel category from
        // params is used, or "__all__" when params is null.
        if (getArguments() != null) {
            category = getArguments().getString("key_category");
            sourceType = 1;
        } else {
            category = params == null ? "__all__" : params.mChannelCategory;
            sourceType = 2;
        }
        // Both helpers read the category chosen above.
        initLogHelper();
        initAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus2.getInstance().register(eventListener);
        // Re-initialises the presenter on every start so it holds the current category, log
        // helper, extra map and ad slot.
        if (presenter != null) {
            ((NewsPresenter) presenter).init(params, category, newsLogHelper, sourceType == 2, extraMap);
            ((NewsPresenter) presenter).setAdSlot(adSlot);
        }
        // Reloads on a restart when the page is still marked visible and the view exists.
        if (visible && viewCreated && presenter != null) {
            ((NewsPresenter) presenter).loadData(category, sourceType);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        //noop
    }

    /**
     * Events are ignored while the fragment is inactive; like and item events update the matching
     * row by group id.
     */
    private final EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            if (!isActive()) {
                return;
            }
            if (event instanceof LikeEvent) {
                LikeEvent likeEvent = (LikeEvent) event;
                if (adapter != null) {
                    adapter.updateLike(likeEvent.getGroupId(), likeEvent.isLike());
                }
            } else if (event instanceof ItemEvent) {
                ItemEvent itemEvent = (ItemEvent) event;
                if (adapter != null) {
                    adapter.updateState(itemEvent.getState(), itemEvent.getGroupId());
                }
            }
        }
    };

    /**
     * Inserts, removals and full changes all re-evaluate the empty view text; other change types
     * do not.
     */
    private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };
}
