/*
 * Hosts a two-column feed of video cards in a RecyclerView and drives loading through a
 * GridPresenter, whose results arrive in onDataLoaded. The card style in DPWidgetGridParams picks
 * between a staggered grid and a regular grid. setGridParams must run before onCreate, which
 * derives the category and ad settings that initView later hands to the adapter; onShow then
 * pushes them to the presenter and starts the first refresh. Scroll, visibility, network and
 * event-bus callbacks share state: per-position timing maps for exposure reporting, the last
 * clicked card for like updates, and a delayed handler message for network errors.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPGridListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPGlobalReceiver;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bytedance.sdk.dp.utils.NetworkUtils;

/**
 * Also serves as the MessageHandler callback, so messages posted on messageHandler end up in
 * handleMessage.
 */
public class GridFragment extends BaseFragment2 implements MessageHandler.MessageCallback, FragmentCallback {
    public GridAdapter adapter;
    public RecyclerView recyclerView;
    public DPErrorView errorView;
    public ProgressBar progressBar;
    public DPRefreshLayout refreshLayout;

    public RecyclerView.LayoutManager layoutManager;


    public DPWidgetGridParams gridParams;

    public String category;

    public AdInfo adInfo;

    public CardTracker loader;

    /**
     * Maps an adapter position to the time in ms when its card last became visible; 0 marks a
     * stopped clock, so the next visibility restarts timing.
     */
    public Map<Integer, Long> enterTimes = new HashMap<>();
    /**
     * Maps an adapter position to the longest on-screen duration recorded so far for that card.
     */
    public Map<Integer, Long> maxDurations = new HashMap<>();
    /**
     * Maps an adapter position to the card's group id, read once from the item view's tag;
     * getGroupId supplies the fallback when none is cached.
     */
    public Map<Integer, Long> groupIds = new HashMap<>();

    public MessageHandler messageHandler = new MessageHandler(this);

    /**
     * With a null view the card is removed at once; otherwise the removal and the toast wait until
     * the dislike dialog is confirmed.
     */
    public GridAdapter.DislikeCallback dislikeCallback = new GridAdapter.DislikeCallback() {
        @Override
        public void onDislike(View view, int position) {
            if (view == null) {
                adapter.removeItem(position);
                return;
            }
            DislikeHelper.getInstance().showDislike(getActivity(), view, new DislikeListener() {
                @Override
                public void onConfirm() {
                    adapter.removeItem(position);
                    ToastUtils2.showToast(getActivity(), AppContext.getContext().getResources().getString(R.string.ttdp_dislike_toast));
                }
            });
        }
    };

    /**
     * Last clicked card and its holder, kept so that a later LikeEvent for the same group id can
     * refresh the like count shown on that card.
     */
    public DrawItem pendingItem;
    public ItemHolder pendingHolder;

    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof LikeEvent) {
                LikeEvent likeE = (LikeEvent) event;
                // Events for other group ids, or events that arrive before any card was clicked,
                // are ignored.
                if (pendingItem != null && pendingHolder != null
                        && likeE.getGroupId() == pendingItem.getId()) {
                    pendingHolder.setText(R.id.ttdp_grid_item_like,
                            NumberFormatter.formatLike(pendingItem.getLikeCount(), 2) + "\u8d5e");
                }
            } else if (event instanceof RemoveItemEvent) {
                RemoveItemEvent removeE = (RemoveItemEvent) event;
                DrawItem oldItem = removeE.getOldItem();
                DrawItem newItem = removeE.getNewItem();
                if (oldItem == null) {
                    return;
                }
                if (adapter != null) {
                    int index = -1;
                    List<Object> items = adapter.getItems();
                    // Only the first DrawItem whose id matches is removed, because the loop breaks
                    // right after it.
                    for (int i = 0; i < items.size(); i++) {
                        Object o = items.get(i);
                        if (o instanceof DrawItem && oldItem.getId() == ((DrawItem) o).getId()) {
                            // In card style 2 the list is edited directly, so the replacement can
                            // go into the same slot; other styles go through adapter.removeItem
                            // and get no replacement.
                            if (gridParams.mCardStyle == 2) {
                                adapter.getItems().remove(i);
                                adapter.notifyItemRemoved(i);
                            } else {
                                adapter.removeItem(i);
                            }
                            index = i;
                            break;
                        }
                    }
                    // Example: if the matched card sat at index 5 in style 2, newItem is inserted
                    // at 5, so its neighbours keep their places.
                    if (index >= 0 && newItem != null && gridParams.mCardStyle == 2) {
                        adapter.insertItem(index, newItem);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Only range-change notifications are handled here; the progress bar is shown while the
     * adapter is empty and hidden once any item exists.
     */
    public RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {


        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (adapter == null || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (adapter.getItemCount() > 0) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    };

    public final NetworkListener networkListener = new NetworkListener() {
        @Override
        public void onNetworkChanged(int before, int current) {
            // When the network is back, the pending delayed error message (what 100) is cancelled,
            // so a connection that returns within two seconds produces no error toast.
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                messageHandler.removeMessages(100);
                errorView.㢁(false);
                // network type 1 is wifi
                if (current != 1) {
                    ToastUtils2.showToast(getActivity(), getResources().getString(R.string.ttdp_str_no_wifi_tip));
                }
                // A refresh starts only when the network type actually changed and the list is
                // still empty; onShow passes the same value twice, so this branch never fires from
                // there.
                if (before != current && adapter != null && adapter.getItemCount() <= 0 && NetworkUtils.isNetworkAvailable(getContext())) {
                    ((GridPresenter) presenter).refresh(false);
                }
            } else {
                // The error view gets true when before is 0 and false otherwise; in both cases the
                // error toast is posted 2000 ms later through handleMessage.
                if (before == 0) {
                    errorView.㢁(true);
                } else {
                    errorView.㢁(false);
                }
                messageHandler.sendEmptyMessageDelayed(100, 2000);
            }
        }
    };

    /**
     * A RefreshEvent on the bus re-derives the category and pushes the params to the ad info, the
     * presenter and the adapter.
     */
    public final EventListener2 refreshListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof RefreshEvent) {
                updateParams();
            }
        }
    };

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_grid;
    }

    @Override
    public void initView(View view) {
        setLoader(LuckListeners.create(getContext(), DPLuck.SCENE_GRID));

        refreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_grid_refresh);
        // Pull-to-refresh is disabled here; new pages come from the load listener below and from
        // the scroll listener's load-more callback.
        refreshLayout.setIsCanSecondFloor(false);
        refreshLayout.setRefreshEnable(false);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.u2d81() {
            @Override
            public void a() {
                ((GridPresenter) presenter).loadMore(false);
            }
        });

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) refreshLayout.getLayoutParams();
        // card style 2 is the two-column staggered layout
        if (gridParams.mCardStyle == 2) {
            // Style 2 gets ten dp on each side; other styles leave the spacing to the
            // SpaceItemDecoration added further down.
            lp.leftMargin = UIUtils.dp2px(10.0F);
            lp.rightMargin = UIUtils.dp2px(10.0F);
        } else {
            lp.leftMargin = UIUtils.dp2px(0.0F);
            lp.rightMargin = UIUtils.dp2px(0.0F);
        }
        refreshLayout.setLayoutParams(lp);
        progressBar = (ProgressBar) findViewById(R.id.ttdp_grid_progress);
        errorView = (DPErrorView) findViewById(R.id.ttdp_grid_error_view);
        // Retry starts a refresh only if the network is available; otherwise it shows the
        // no-network toast and leaves the error view as it is.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
                    errorView.㢁(false);
                    ((GridPresenter) presenter).refresh(false);
                } else {
                    ToastUtils2.showToast(getActivity(), getResources().getString(R.string.ttdp_str_no_network_tip));
                }
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.ttdp_grid_recycler_view);
        // The adapter needs gridParams, adInfo and category, which onCreate has already set up
        // before the view is created.
        adapter = new GridAdapter(getContext(), dislikeCallback, gridParams, recyclerView, adInfo, category);
        recyclerView.setAdapter(adapter);
        if (gridParams.mCardStyle == 2) {
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // With GAP_HANDLING_NONE the manager does not rebalance columns itself, so span
            // assignments are invalidated on scroll state changes and in onResume. A zero move
            // duration stops cards from animating when they shift columns.
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setMoveDuration(0);
            }
            this.layoutManager = layoutManager;
        } else {
            this.layoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.addItemDecoration(new SpaceItemDecoration(getContext()));
        }
        // This reads the field that was assigned in either branch above.
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new GridScrollListener() {
            @Override
            public void onLoadMore() {
                super.onLoadMore();
                ((GridPresenter) presenter).loadMore(true);
            }

            @Override
            public int getLoadThreshold() {
                // GridScrollListener reads this value to decide when onLoadMore runs.
                // Scroll-triggered loads pass true to loadMore, while the refresh layout's load
                // listener passes false.
                return 4;
            }

            @Override
            public void onScrollIdle() {
                super.onScrollIdle();
                if (loader != null) {
                    loader.setScene(gridParams.mScene);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
                }

            }
        });
        adapter.setItemListener(new AdapterBase.ItemListener() {
            @Override
            public void onItemClick(View v, Object object, ItemHolder holder, int position) {
                if (!(object instanceof DrawItem)) {
                    return;
                }
                final DrawItem item = (DrawItem) object;
                Logger.d("DPGridFragment", "click grid item, start author detail page");
                // The card style picks which of the two DPDrawPlayActivity entry points receives
                // the item, the draw ad code ids, the scene, the listeners and the top padding.
                if (gridParams.mCardStyle == 2) {
                    DPDrawPlayActivity.㢢(item, gridParams.mDrawAdCodeId, gridParams.mDrawNativeAdCodeId, gridParams.mScene, gridParams.mListener, gridParams.mAdListener, gridParams.mReportTopPadding);
                } else {
                    DPDrawPlayActivity.ⳑ(item, gridParams.mDrawAdCodeId, gridParams.mDrawNativeAdCodeId, gridParams.mScene, gridParams.mListener, gridParams.mAdListener, gridParams.mReportTopPadding);
                }

                // Remembering the item and registering eventListener here lets likes made on the
                // next screen update this card's count.
                setPendingItem(item, holder);
                // The host's grid listener and the static luck listener receive the same map,
                // which holds only group_id.
                Map<String, Object> map = new HashMap<>();
                map.put("group_id", item.getId());
                if (gridParams != null && gridParams.mListener != null) {
                    gridParams.mListener.onDPGridItemClick(map);
                }
                IDPLuckListener luckListener = LuckListeners.luckListener;
                if (luckListener != null) {
                    luckListener.onDPGridItemClick(map);
                }
            }

            @Override
            public boolean onItemLongClick(View v, Object object, ItemHolder holder, int position) {
                return false;
            }
        });
        // Registered here and unregistered in onDestroyView.
        adapter.registerAdapterDataObserver(emptyObserver);
        // Visibility changes per position drive exposure timing: becoming visible starts the
        // clock, and leaving the screen reports the time.
        new ScrollHelper().attach(recyclerView, new ScrollHelper.OnScrollListener() {
            @Override
            public void onVisibilityChanged(boolean visible, int index) {
                if (visible) {
                    markItemShown(index);
                } else {
                    trackItemDuration(index);
                }
            }
        });

    }

    @Override
    public void onShow() {
        super.onShow();
        // This registration is matched by the unregister in onDestroyView.
        EventBus2.getInstance().register(refreshListener);
        if (presenter != null) {
            ((GridPresenter) presenter).setGridParams(gridParams, category);
            ((GridPresenter) presenter).setAdModel(adInfo);
        }
        // Passing the same type as both before and current syncs the error view and the delayed
        // error toast with the current connection, without triggering the change-driven refresh.
        int networkType = NetworkUtils.getNetworkType(getContext());
        networkListener.onNetworkChanged(networkType, networkType);
        ((GridPresenter) presenter).refresh(false);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public GridPresenter2 createPresenter() {
        return buildPresenter();
    }

    /**
     * The presenter gets the same params, category and ad info that onShow and updateParams push
     * to it again later.
     */
    public GridPresenter buildPresenter() {
        GridPresenter presenter = new GridPresenter();
        presenter.setGridParams(gridParams, category);
        presenter.setAdModel(adInfo);
        return presenter;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (gridParams != null) {
            // The key is the same gridParams.hashCode() that initAdParams passed as the ad seed.
            AdInsertionChecker.getInstance().release(gridParams.hashCode());
        }
    }

    @Override
    public void scrollToTop() {
        // Reads the field, so this does nothing before initView has set a layout manager.
        RecyclerView.LayoutManager manager = layoutManager;
        if (manager != null) {
            manager.scrollToPosition(0);
        }
    }

    @Override
    public void refresh() {
        // Skipped while the activity is missing or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((GridPresenter) presenter).refresh(false);
        }
    }

    @Override
    public void backRefresh() {
        if (getActivity() != null && !getActivity().isFinishing() && presenter != null) {
            // Unlike refresh(), this shows the back tip first and passes true to the presenter.
            ToastUtils2.showToast(getActivity(), getResources().getString(R.string.ttdp_back_tip));
            ((GridPresenter) presenter).refresh(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts timing for cards already on screen, because onPause reported their time and
        // stopped their clocks.
        markVisibleItemsShown();
        // Paired with the DPGlobalReceiver.㢁 calls in onPause and onDestroyView.
        DPGlobalReceiver.ᐙ(networkListener);
        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPClientShow(null);
        }
        if (loader != null) {
            loader.resume(gridParams.mScene);
        }
        // An empty list is reloaded on return only when the network is available.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            if (adapter != null && adapter.getItemCount() <= 0 && presenter != null) {
                ((GridPresenter) presenter).refresh(false);
            }
        }
        if (category != null && gridParams != null) {
            // A category click report is sent on every resume while category and gridParams are
            // set.
            DrawStatsHelper.reportClick(category, null, gridParams.mScene, "click_category", "", "others", null);
        }

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports each visible card's on-screen time before the fragment leaves the screen.
        trackVisibleItems();
        DPGlobalReceiver.㢁(networkListener);

        if (loader != null) {
            loader.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus2.getInstance().unregister(refreshListener);
        DPGlobalReceiver.㢁(networkListener);
        EventBus2.getInstance().unregister(eventListener);
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(emptyObserver);
        }

        if (loader != null) {
            loader.release();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: updateParams sets category, which initAdParams then copies into the ad
        // info. gridParams must already be set through setGridParams, because the card style is
        // read below without a null check.
        updateParams();
        initAdParams();
        final String groupLabel;
        // The card style picks the label handed to CardTracker; a tracker that was supplied
        // earlier is kept.
        groupLabel = gridParams.mCardStyle == 2 ? "video_double_feed" : "nine_block";
        if (loader == null) {
            loader = new CardTracker(activity, category, groupLabel, null);
        }
    }

    public void setGridParams(@NonNull DPWidgetGridParams gridParams) {
        this.gridParams = gridParams;
    }

    public final void initAdParams() {
        // An empty code id, seed 0 and an empty scene are used when gridParams is missing.
        String codeId = "";
        int seed = 0;
        if (gridParams != null) {
            codeId = gridParams.mGridAdCodeId;
            seed = gridParams.hashCode();
        }
        // The ad width is half the screen width. Style 2 subtracts 22 and derives a height from
        // it: a rounded width of 540 gives width 518 and height (int)(518 * 1.61497327) = 836.
        // Other styles keep height 0.
        int width = UIUtils.round(UIUtils.getScreenWidth(AppContext.getContext()) / 2f);
        int height = 0;
        if (gridParams != null && gridParams.mCardStyle == 2) {
            width = width - 22;
            height = (int) (width * 1.61497327f);
        }
        String scene = "";
        if (gridParams != null) {
            scene = gridParams.mScene;
        }
        adInfo = AdInfo.create(scene).setCodeId(codeId).setExtra(null).setSeed(seed).setCategory(category)
                .setWidth(width).setHeight(height);
        // Preloading starts right after init, with the same ad info.
        AdInsertionChecker.getInstance().init(2, adInfo,
                gridParams != null ? gridParams.mAdListener : null);
        AdInsertionChecker.getInstance().preload(adInfo, 0);
    }

    /**
     * Returns -1 for positions whose id was never cached.
     */
    public final long getGroupId(int index) {
        Long id = groupIds.get(index);
        if (id == null) {
            return -1;
        }
        return id;
    }

    /**
     * The enter time is set only when no clock is running, so repeated visible callbacks do not
     * restart it.
     */
    public final void markItemShown(int index) {
        Long enterTime = enterTimes.get(index);
        if (enterTime == null || enterTime == 0) {
            enterTimes.put(index, System.currentTimeMillis());
        }
        recordGroupId(index);
    }

    public final void recordGroupId(int index) {
        // Each position is cached once; the id is taken only if the view is laid out and its tag
        // is a DrawItem.
        if (groupIds.get(index) != null) {
            return;
        }
        RecyclerView.LayoutManager manager = layoutManager;
        if (manager == null) {
            return;
        }
        View v = manager.findViewByPosition(index);
        if (v == null) {
            return;
        }
        Object o = v.getTag();
        if (o instanceof DrawItem) {
            groupIds.put(index, ((DrawItem) o).getId());
        }
    }

    public final void trackVisibleItems() {
        // The -1 and -2 defaults make the loop below run zero times when the manager is neither
        // grid type.
        int start = -1;
        int end = -2;
        RecyclerView.LayoutManager manager = layoutManager;
        if (manager instanceof GridLayoutManager) {
            start = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
            end = ((GridLayoutManager) this.layoutManager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            // Index 0 holds the first visible position and index 1 the last.
            int[] indexes = ScrollHelper.findVisiblePositions((StaggeredGridLayoutManager) manager);
            start = indexes[0];
            end = indexes[1];
        }
        for (int i = start; i <= end; i++) {
            trackItemDuration(i);
        }
    }

    public final void trackItemDuration(int index) {
        Long enterTime = enterTimes.get(index);
        // A position with no running clock starts one now; this gives a duration near zero, which
        // is not reported.
        if (enterTime == null || enterTime == 0) {
            enterTime = System.currentTimeMillis();
            enterTimes.put(index, enterTime);
        }
        long duration = System.currentTimeMillis() - enterTime;
        Long maxDuration = maxDurations.get(index);
        // The first measurement seeds the maximum with the current duration.
        if (maxDuration == null) {
            maxDuration = duration;
            maxDurations.put(index, maxDuration);
        }
        // Only stays longer than one second are reported. Example: a card visible from 10000 to
        // 13500 ms gives 3500, which updates the maximum, is reported with the group id, and
        // resets the enter time to 0. A 600 ms stay keeps the clock running from its original
        // start.
        if (duration > 1 * 1000) {
            maxDuration = Math.max(duration, maxDuration);
            maxDurations.put(index, maxDuration);
            GridLogger.getInstance().reportClientShow(category, getGroupId(index), duration, maxDuration,
                    gridParams == null ? "" : gridParams.mScene);
            enterTimes.put(index, 0L);
        }
    }

    /**
     * Called on each card click and overwrites the previous pending card.
     */
    public final void setPendingItem(DrawItem item, ItemHolder holder) {
        this.pendingItem = item;
        this.pendingHolder = holder;
        EventBus2.getInstance().register(eventListener);
    }

    @Override
    public void onDataLoaded(int code, boolean isRefresh, boolean hasMore, List data) {
        // Codes -4 and -1 show the retry toast only when the presenter reports no more data.
        if ((code == -4 || code == -1) && !hasMore) {
            ToastUtils2.showToast(getActivity(), getResources().getString(R.string.ttdp_str_network_error_retry));
        }
        if (isRefresh) {
            if (gridParams != null) {
                IDPGridListener gridListener = gridParams.mListener;
                if (gridListener != null) {
                    // The host listener runs inside try/catch, so a Throwable from it is logged
                    // and the rest of the result handling still runs.
                    try {
                        gridListener.onDPRefreshFinish();
                        Logger.d("DPGridFragment", "onDPRefreshFinish");
                    } catch (Throwable e) {
                        Logger.e("DPGridFragment", "error occurred: IDPGridListener.onDPRefreshFinish()", e);
                    }
                }
            }
        }
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
        // Null or empty data leaves the current items untouched, even on refresh; only a non-empty
        // refresh clears the list and scrolls back to the top.
        if (data != null && !data.isEmpty()) {
            if (isRefresh) {
                adapter.clear();
            }
            adapter.setItems(data);
            if (isRefresh) {
                recyclerView.scrollToPosition(0);
            }
        }
        if (adapter != null) {
            // The error view receives whether the adapter is empty, and an empty list also hides
            // the progress bar.
            boolean empty = adapter.getItemCount() <= 0;
            errorView.㢁(empty);
            if (empty) {
                progressBar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void handleMessage(Message msg) {
        // networkListener posts message 100 with a 2000 ms delay when offline and removes it when
        // the network returns.
        if (msg.what == 100) {
            ToastUtils2.showToast(getActivity(), getResources().getString(R.string.ttdp_str_network_error), DPToastType.NETWORK_ERROR);
        }
    }

    /**
     * Uses the same visible-range lookup as trackVisibleItems, but starts clocks instead of
     * reporting them.
     */
    public final void markVisibleItemsShown() {
        int start = -1;
        int end = -2;
        RecyclerView.LayoutManager manager = layoutManager;
        if (manager instanceof GridLayoutManager) {
            start = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
            end = ((GridLayoutManager) this.layoutManager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] indexes = ScrollHelper.findVisiblePositions((StaggeredGridLayoutManager) manager);
            start = indexes[0];
            end = indexes[1];
        }
        for (int i = start; i <= end; i++) {
            markItemShown(i);
        }
    }


    /**
     * Called from onCreate and on each RefreshEvent; when SceneUtils returns a null or empty
     * category, it falls back to "hotsoon_video".
     */
    public final void updateParams() {
        String scene = "";
        if (gridParams != null) {
            scene = gridParams.mScene;
        }
        category = SceneUtils.getCategory(scene);
        if (TextUtils.isEmpty(category)) {
            category = "hotsoon_video";
        }

        // In onCreate this runs before initAdParams and initView, so adInfo and adapter are still
        // null there and only category is set; initAdParams then copies it into the ad info.
        if (adInfo != null) {
            adInfo.setCategory(category);
        }
        if (presenter != null) {
            ((GridPresenter) presenter).setGridParams(gridParams, category);
            ((GridPresenter) presenter).setAdModel(adInfo);
        }
        if (adapter != null) {
            adapter.setParams(gridParams, category, adInfo);
        }


    }
}
