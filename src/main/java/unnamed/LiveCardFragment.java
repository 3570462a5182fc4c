/*
 * Hosts a vertically scrolling feed of live cards and ad cards. initView wires the views, the
 * scroll listeners and an adapter whose mapper turns each data item into a view model, and the
 * presenter is asked to refresh or load more. onDataLoaded fills the adapter and picks a toast.
 * Exposure timing for each adapter position lives in three maps: scroll visibility changes open
 * and close it, and onResume and onPause handle the rows already visible. An ad request made in
 * onViewCreated is keyed by the params' hashCode so that destroy can remove it, and each toast
 * hides itself 1.5 seconds later through a main-looper handler.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.IDPLiveCardListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;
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

public class LiveCardFragment extends BaseFragment2 implements Refreshable, MessageHandler.MessageCallback {

    /**
     * Set through setParams; many uses check it for null and fall back to an empty scene, an empty
     * code id or zero.
     */
    public DPWidgetLiveCardParams liveCardParams;
    public DPNewsRefreshView refreshView;
    public DPNewsLoadMoreView loadMoreView;
    public DPNewsErrorView errorView;
    public DPLoadingView loadingView ;
    public Button toastButton;
    public GradientDrawable toastBackground;
    public RelativeLayout toastLayout;
    public DPRefreshLayout refreshLayout;
    /**
     * True between onResume and onPause; markVisibleExposureStart and reportAllVisibleExposures
     * read it before it flips, so the order inside those callbacks matters.
     */
    public boolean isShown = false;
    public LiveCardRecyclerView recyclerView;
    public CardAdapter adapter;
    public LinearLayoutManager layoutManager;
    public LiveSquareLogger statsReporter;
    public AdInfo adSlot;
    /**
     * Lets tryLoadData issue its first refresh only once; nothing in this class sets it back to
     * false.
     */
    public boolean hasRequested = false;
    /**
     * Set at the end of initView; tryLoadData does nothing before then because the views it
     * touches are not yet bound.
     */
    public boolean viewReady = false;
    /**
     * Exposure start time for each adapter position in epoch milliseconds; 0 or absent means no
     * exposure window is open.
     */
    public Map<Integer, Long> startTimes = new HashMap<>();
    /**
     * Largest exposure duration seen for each position, passed to the logger alongside the current
     * duration.
     */
    public Map<Integer, Long> maxDurations = new HashMap<>();
    /**
     * Item timestamp for each position, read from the DrawItem tag on the row view; getItemId
     * falls back to -1.
     */
    public Map<Integer, Long> itemIds = new HashMap<>();
    /**
     * Holds up to 30 entries and is handed to every AdCardModel the mapper creates, so all ad rows
     * share it.
     */
    public LruCache<AdCardModel, AdData> cache = new LruCache<>(30);
    public CardTracker feedTracker;
    /**
     * Bound to the main looper, so the hides posted by postHideRefresh touch views on the UI
     * thread.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            // Only ShowEvent instances matter; the presenter check covers events that arrive
            // before a presenter exists.
            if (event instanceof ShowEvent && presenter != null) {
                ((LiveCardPresenter) presenter).onShow();
            }
        }
    };
    public DislikeListener dislikeListener = new DislikeListener() {
        @Override
        public void onDislike(View view, final MappedResult mappedResult, final DrawItem drawItem) {
            // With no anchor view the item is removed at once, without a dialog.
            if (view == null) {
                adapter.removeItem(drawItem);
                return;
            }
            // Removal waits for the dialog's confirm callback, after which a dislike toast is
            // shown.
            DislikeManager.getInstance().show(getActivity(), view, new DislikeDialog2.ContentCallback() {
                @Override
                public void onConfirm() {
                    adapter.removeItem(drawItem);
                    ToastUtils2.showToast(getActivity(), AppContext.getContext().getResources().getString(R.string.ttdp_dislike_toast));
                }
            });
        }
    };

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_live_card;
    }

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    //一.设置参数
    public void setParams(@NonNull DPWidgetLiveCardParams params) {

        this.liveCardParams = params;

    }
    //二.初始化
    //1.初始化视图
    @Override
    public void initView(View view) {
        toastLayout = (RelativeLayout) findViewById(R.id.ttdp_live_error_toast_layout);
        toastButton = (Button) findViewById(R.id.ttdp_live_error_toast_text);
        refreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_live_card_refresh_layout);
        recyclerView = (LiveCardRecyclerView) findViewById(R.id.ttdp_live_card_rv);
        errorView = (DPNewsErrorView) findViewById(R.id.ttdp_live_error_view);
        loadingView = (DPLoadingView) findViewById(R.id.ttdp_live_loading_view);

        // The cast requires the toast button's background to be a GradientDrawable; the toast
        // methods recolor this same drawable in place.
        toastBackground = (GradientDrawable) toastButton.getBackground();

        // 根据参数判断是否要开启顶部的下拉刷新
        if (liveCardParams != null && liveCardParams.mShowRefreshAnim) {
            // Pull-to-refresh is wired only when the params ask for the refresh animation; in the
            // other case setToastVisible also keeps the toast hidden.
            refreshLayout.setOnRefreshListener(new DPRefreshLayout.u2cd1() {
                @Override
                public void a() {
                    ((LiveCardPresenter) presenter).refresh();
                }
            });
            refreshView = (DPNewsRefreshView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_refresh_view, refreshLayout, false);
            refreshLayout.setRefreshView(refreshView);
        }

        // 底部上拉加载更多的布局
        loadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getContext()).inflate(R.layout.ttdp_news_loadmore_view, refreshLayout, false);
        // Load-more is wired whatever the params say, and both this pull-up gesture and the
        // bottom-scroll listener below call the same loadMore.
        refreshLayout.setLoadView(loadMoreView);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.u2d81() {
            @Override
            public void a() {
                ((LiveCardPresenter) presenter).loadMore();
            }
        });
        //初始化recyclerview （布局管理器）
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        //初始化recyclerview（间隙装饰器）
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(1);
        // A 3 dp gap converted to pixels and filled with the white color.
        itemDecoration.setSpacing(ColorUtils.dpToPx(3.0f));
        itemDecoration.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        recyclerView.addItemDecoration(itemDecoration);

        // 初始化适配器,根据数据类型构造ViewModel数据映射
        adapter = new CardAdapter(new ResultMapper() {
            @Nullable
            @Override
            public MappedResult map(@Nullable Object item) {
                // DrawItems are tested for type A before type B. A DrawItem matching neither maps
                // to null, as does any other object that is not a LoadingItem.
                if (item instanceof DrawItem) {
                    DrawItem model = (DrawItem) item;
                    if (model.isSpecialTypeA()) {
                        //一.实例化特殊ViewModelA
                        return new ViewModelA(model, recyclerView);
                    } else {
                        if (model.isSpecialTypeB()) {
                            // Reads adSlot when each item is mapped, so it is null until
                            // initAdRequest has run.
                            return new AdCardModel(model, liveCardParams, adSlot, cache, dislikeListener);
                        }
                    }
                } else if (item instanceof LoadingItem) {
                    //二.实例化加载状态ViewModelB
                    return new ViewModelB((LoadingItem) item);
                }

                return null;
            }
        });
        recyclerView.setAdapter(adapter);
        // Keeps up to 10 off-screen rows bound before they return to the recycled pool.
        recyclerView.setItemViewCacheSize(10);
        // 为RecyclerView设置上下滑动监听器
        new ScrollHelper().attach(recyclerView, new ScrollHelper.Callback() {
            // Becoming visible opens an exposure window for the position; leaving the screen
            // closes it and may report it.
            @Override
            public void onVisibilityChanged(boolean visible, int position) {
                if (visible) {
                    //条目可以看见开始曝光
                    markExposureStart(position);
                } else {
                    //条目不可见曝光上报
                    reportExposure(position);
                }
            }
        });
        recyclerView.addOnScrollListener(new ScrollListener() {
            @Override
            public void onScrollToTop() {
                super.onScrollToTop();
                if (liveCardParams != null && liveCardParams.mListener != null) {
                    // Passes null to the host listener each time the list reaches the top.
                    liveCardParams.mListener.onDPLiveCardScrollTop(null);
                }
            }

            @Override
            public void onScrolled() {
                super.onScrolled();
                if (feedTracker != null) {
                    feedTracker.reportScroll(liveCardParams.mScene);
                }
            }

            @Override
            public void onScrollToBottom() {
                // Reaching the bottom asks the presenter for the next page.
                super.onScrollToBottom();
                //滑动到底部加载更多数据
                ((LiveCardPresenter) presenter).loadMore();
            }

            @Override
            public int getThreshold() {
                return 3;
            }
        });
        // When online, a tap refreshes and hides the error view, but only once a presenter exists;
        // when offline it shows the error toast and schedules the toast's hide.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否有网络,有网络就重试,没有网络显示错误提示toast
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    if (presenter != null) {
                        ((LiveCardPresenter) presenter).refresh();
                        errorView.setVisibility(View.GONE);
                    }
                } else {
                    showErrorToast();
                    postHideRefresh();
                }
            }
        });

        viewReady = true;
    }
    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        //一.添加事件监听器
        EventBus2.getInstance().register(eventListener);
        //二.实例化上报统计事件模块
        initFeedTracker();
        //三判断是否显示---初始化请求广告参数
        if (!isShown && getView() != null) {
            // If the fragment is not yet shown but its view exists, the ad request is skipped; if
            // it is shown, or getView() returns null, initAdRequest runs.
            return;
        }
        initAdRequest();
    }
    /**
     * 初始化统计上报模块Tracker
     */
    public final void initFeedTracker(){
        // statsReporter is replaced on every call, while feedTracker is created only once. Any
        // Throwable is logged and swallowed, so a field not yet assigned keeps its old value.
        try {
            this.statsReporter = new LiveSquareLogger();
            if (this.feedTracker == null) {
                this.feedTracker = new CardTracker(this.pageKey, "saas_live_square_sati", " live_ad_feed_card", null);
            }
        } catch (Throwable th) {
            Logger.info("DPLiveCardFragment", "news log error: category");
        }
    }
    /**
     * 初始化广告请求信息,并利用工具去实现广告请求和加载
     */
    public final void initAdRequest(){
        // Missing params give an empty code id and scene, request id 0 and padding 0.
        String adCodeId = this.liveCardParams == null ? "" : liveCardParams.mLiveCardCodeId;
        // The params' hashCode becomes the request id, and destroy removes the entry by the same
        // hashCode, so both calls need the same params object. The ad width is the screen width in
        // dp minus mPadding on each side: a 360 dp screen with padding 12 gives 336. The height is
        // 0.
        int id = this.liveCardParams == null ? 0 : liveCardParams.hashCode();
        //根据参数设置边距
        int padding = this.liveCardParams == null ? 0 : liveCardParams.mPadding;
        //初始化广告对象
        this.adSlot = AdInfo.builder(this.liveCardParams == null ? "" :
                this.liveCardParams.mScene)
                .setCodeId(adCodeId)
                .setListener(null)
                .setRequestId(id)
                .setSource("saas_live_square_sati")
                .setWidth(ColorUtils.pxToDp(ColorUtils.getScreenWidth(AppContext.getContext())) - (padding * 2))
                .setHeight(0)
                .setAdCount(2);
        //请求广告
        AdInsertionChecker.getInstance().requestAd(2, this.adSlot, this.liveCardParams == null ? null : this.liveCardParams.mAdListener);
    }


    /**
     * =====================================条目曝光统计=========================================================================
     */
    public final void markVisibleExposureStart() {
        // Does anything only while isShown is false, which is why onResume calls it before setting
        // the flag. With an empty list both ends are RecyclerView.NO_POSITION (-1), so the loop
        // runs once, for -1.
        if (!isShown) {
            if (layoutManager != null) {
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                for (int pos = first; pos <= last; pos++) {
                    //条目可见开始曝光
                    markExposureStart(pos);
                }
            }
        }
    }
    public final void markExposureStart(int pos) {
        // A nonzero start time is kept, so repeated visibility callbacks do not restart a window
        // that is already open.
        Long startTime = startTimes.get(pos);
        // If [startTime] is absent or equal to 0, treat it as if the exposure had not started.
        if (startTime == null || startTime == 0L) {
            startTimes.put(pos, System.currentTimeMillis());
        }
        //缓存当前条目id
        cacheItemId(pos);
    }
    public final void cacheItemId(int pos) {
        // Only the first id seen for a position is kept until onPause clears the map; a later item
        // bound at that position does not replace it.
        if (itemIds.get(pos) != null) {
            return;
        }
        //获取当前条目ID放入itemIds集合缓存
        if (layoutManager != null) {
            // Nothing is cached when the row has no view or its tag is not a DrawItem; the next
            // markExposureStart tries again.
            View firstVisibleItem = layoutManager.findViewByPosition(pos);
            if (firstVisibleItem == null) {
                return;
            }
            Object itemObject = firstVisibleItem.getTag();
            if (itemObject instanceof DrawItem) {
                itemIds.put(pos, ((DrawItem) itemObject).getTimeMillis());
            }
        }
    }
    //曝光上报
    public final void reportExposure(int pos) {
        //一.获取条目开始曝光时间
        Long startTime = startTimes.get(pos);
        // If [startTime] is absent or equal to 0, treat it as if the exposure had not started.
        if (startTime == null || startTime == 0L) {
            // A report with no open window opens one now, so its duration is about 0 and stays
            // under the 1 s threshold.
            startTimes.put(pos, startTime = System.currentTimeMillis());
        }
        //二.计算当前条目紧邻曝光的时间段
        long duration = System.currentTimeMillis() - startTime;
        //三.里面的总的曝光事件
        Long maxDuration = maxDurations.get(pos);
        // The first duration seen for a position seeds the max, even when that duration is too
        // short to report.
        if (maxDuration == null) {
            maxDurations.put(pos, maxDuration = duration);
        }
        //四.曝光大于1s才上报
        if (duration > 1000) {
            //更新缓存总曝光时间
            maxDuration = Math.max(duration, maxDuration);
            // Example: start 10000 and now 11500 give a duration of 1500, the max becomes 1500,
            // and both are logged. A later 1200 ms window logs 1200 with a max of 1500.
            maxDurations.put(pos, maxDuration);
            //五.上报Feed条目曝光时间
            statsReporter.logClientShow(getItemId(pos), duration, maxDuration,
                    liveCardParams == null ? "" : liveCardParams.mScene);
            // Resetting to 0 closes the window. A window of 1000 ms or less keeps its start time,
            // so the next report measures from the original start.
            startTimes.put(pos, 0L);
        }
    }
    public final long getItemId(int pos) {
        Long itemId = itemIds.get(pos);
        // An absent id or an id of 0 is reported to the logger as -1.
        if (itemId == null || itemId == 0L) {
            return -1L;
        } else {
            return itemId;
        }
    }

    /**
     * Does anything only while isShown is true, so onPause must call it before clearing the flag
     * and the maps.
     */
    public final void reportAllVisibleExposures() {
        if (isShown) {
            if (layoutManager != null) {
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                for (int pos = first; pos <= last; pos++) {
                    reportExposure(pos);
                }
            }
        }
    }

    /**
     * =========================================================================================
     * 生命周期函数
     */
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Order matters: open windows for the rows already on screen, mark the fragment shown,
        // then let tryLoadData make the first request, which needs isShown to be true.
        markVisibleExposureStart();
        isShown = true;

        tryLoadData();

        //四.开始上报
        if (feedTracker != null) {
            feedTracker.startTracking(liveCardParams == null ? "" : liveCardParams.mScene);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Visible rows are reported before the maps are cleared, so open windows longer than 1 s
        // are logged and the next resume starts from empty maps.
        reportAllVisibleExposures();
        itemIds.clear();
        startTimes.clear();
        maxDurations.clear();
        isShown = false;
        if (recyclerView != null) {
            recyclerView.㢁(true);
        }
        if (feedTracker != null) {
            feedTracker.stopTracking();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        recyclerView.㢁(true);
    }

    @Override
    public void destroy(){
        // Unregisters the listener added in onViewCreated and drops the ad entry registered under
        // the params' hashCode.
        super.destroy();
        //注销事件监听器
        EventBus2.getInstance().unregister(eventListener);
        if (this.liveCardParams != null) {
            AdInsertionChecker.getInstance().remove(this.liveCardParams.hashCode());
        }
    }

    /**
     * 尝试加载数据
     */
    public final void tryLoadData() {
        //一.校验参数
        if (!viewReady) {
            return;
        }
        //二.是否请求数据
        if (presenter == null || hasRequested || !isShown) {
            // Without a presenter, after the first request, or while hidden, this only calls ⅅ()
            // on the recycler view and loads nothing.
            recyclerView.ⅅ();
            return;
        }
        //三.是否有网显示错误试图
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            // When offline on the first load, the retry error view shows instead of a request, and
            // hasRequested stays false so a later resume tries again.
            errorView.setVisibility(View.VISIBLE);
            //隐藏加载试图
            hideLoading();
            return;
        }
        //四.有网络隐藏错误试图并并请求数据
        errorView.setVisibility(View.GONE);
        ((LiveCardPresenter) presenter).refresh();
        // Set only after refresh is dispatched, so tryLoadData requests at most once for each
        // fragment instance.
        hasRequested = true;
    }

    @Override
    public void onDataLoaded(boolean success, List data) {
        // On success, null data shows the error toast when offline and the no-update toast
        // otherwise, an empty list shows the no-update toast, and 5 items show the update toast
        // with 5. A failure shows the error toast only when offline.
        if (success) {
            recyclerView.㢁(false);
            recyclerView.setInit(true);
            if (liveCardParams != null&&liveCardParams.mListener!=null) {
                final IDPLiveCardListener listener = liveCardParams.mListener;
                try {
                    // An exception from the host's callback is logged so that it does not stop the
                    // toast and list updates below.
                    listener.onDPRefreshFinish();
                    Logger.info("DPLiveCardFragment", "onDPRefreshFinish");
                } catch (Throwable th) {
                    Logger.error("DPLiveCardFragment", "error occurred: IDPNewsListener.onDPRefreshFinish()", th);
                }
            }

            //展示对应的提示框
            if (data == null) {
                if (!NetworkUtils.isNetworkAvailable(getContext())) {
                    this.showErrorToast();
                } else {
                    this.showNoUpdateToast();
                }
            } else if (data.isEmpty()) {
                this.showNoUpdateToast();
            } else {
                this.showUpdateToast(data);
            }
        } else if (!NetworkUtils.isNetworkAvailable(getContext())) {
            this.showErrorToast();
        }
        // Runs for every outcome: both pull indicators stop, the toast is scheduled to hide after
        // 1.5 s, and the loading view is hidden.
        this.resetRefreshState();
        this.postHideRefresh();
        this.hideLoading();

        if (data != null && !data.isEmpty()) {
            // A successful result replaces the list with a LoadingItem followed by the data; a
            // failed result that carries data is appended instead. Null or empty data leaves the
            // adapter unchanged.
            if (success) {
                List list = new ArrayList();
                list.add(new LoadingItem());
                list.addAll(data);
                adapter.setItems(list);
            } else {
                adapter.appendItems(data);
            }
        }


    }

    public final void showUpdateToast(List list) {
        if (list == null) {
            this.showErrorToast();
            return;
        } else if (list.isEmpty()) {
            this.showNoUpdateToast();
        }
        // The update text is formatted with the list size, so 5 items put 5 into the placeholder.
        this.toastButton.setText(String.format(this.getResources().getString(R.string.ttdp_news_update_toast_text_for_recommendation),
                list.size()));
        this.toastButton.setLayoutParams(new RelativeLayout.LayoutParams((int) this.getResources().getDimension(R.dimen.ttdp_news_update_toast_width), (int) this.getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        // Colors come from AdConfigManager as strings, and Color.parseColor throws
        // IllegalArgumentException on one it cannot parse.
        this.toastButton.setTextColor(Color.parseColor(AdConfigManager.getInstance().getToastTextColor()));
        this.toastBackground.setColor(Color.parseColor(AdConfigManager.getInstance().getToastBackgroundColor()));
        this.setToastVisible(true);
    }

    public final void showErrorToast() {
        // Uses the same layout as the update toast, with the error text, the error width and the
        // error colors.
        this.toastButton.setText(this.getResources().getString(R.string.ttdp_news_error_toast_text));
        this.toastButton.setLayoutParams(new RelativeLayout.LayoutParams((int) this.getResources().getDimension(R.dimen.ttdp_news_error_toast_width), (int) this.getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        this.toastButton.setTextColor(Color.parseColor(AdConfigManager.getInstance().getErrorToastTextColor()));
        this.toastBackground.setColor(Color.parseColor(AdConfigManager.getInstance().getErrorToastBackgroundColor()));
        this.setToastVisible(true);
    }

    public final void showNoUpdateToast() {
        // Uses the normal toast colors with the no-update text and width.
        this.toastButton.setText(this.getResources().getString(R.string.ttdp_news_no_update_toast_text));
        this.toastButton.setLayoutParams(new RelativeLayout.LayoutParams((int) this.getResources().getDimension(R.dimen.ttdp_news_no_update_toast_width), (int) this.getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        this.toastButton.setTextColor(Color.parseColor(AdConfigManager.getInstance().getToastTextColor()));
        this.toastBackground.setColor(Color.parseColor(AdConfigManager.getInstance().getToastBackgroundColor()));
        this.setToastVisible(true);
    }

    public final void postHideRefresh() {
        // The hide runs 1500 ms later on the main-looper handler. Earlier posts are not cancelled,
        // so a pending hide can close a toast that was shown after it.
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LiveCardFragment.this.setToastVisible(false);
            }
        }, 1500);
    }

    public final void setToastVisible(boolean isOrNot) {
        // When params exist and turn off the refresh animation, the toast stays hidden whatever is
        // asked.
        if (this.liveCardParams == null || this.liveCardParams.mShowRefreshAnim) {
            this.toastLayout.setVisibility(isOrNot ? View.VISIBLE : View.GONE);
        } else {
            this.toastLayout.setVisibility(View.GONE);
        }
    }

    public final void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public LiveCardPresenter buildPresenter() {
        LiveCardPresenter presenter = new LiveCardPresenter();
        // Passes the values these fields hold right now; a later reassignment of a field does not
        // reach the presenter through this call.
        presenter.setup(this.liveCardParams, this.statsReporter);
        presenter.setAdSlot(this.adSlot);
        return presenter;
    }

    @Override
    public void refresh() {
        // Skips the refresh when there is no activity or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((LiveCardPresenter) this.presenter).refresh();
        }
    }

    public final void resetRefreshState() {
        // Stops both the pull-to-refresh indicator and the load-more indicator.
        this.refreshLayout.setRefreshing(false);
        this.refreshLayout.setLoading(false);
    }

    @Override
    public void scrollToTop() {
        if (this.layoutManager != null) {
            // Jumps to the first position without animating.
            this.layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Messages are ignored, because this class only posts Runnables to the handler.
     */
    @Override
    public void handleMessage(Message message) {
    }

}
