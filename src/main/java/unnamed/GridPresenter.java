/*
 * Loads pages of grid items for a DP widget, mixes ad placeholders into them, and reports each
 * outcome to both the attached view and the listeners in gridParams. requestData drops calls while
 * loading is true, then sends a typed request through AdRequester. Its callback either renders at
 * once via insertAds or, when the first screen cannot take an ad yet, keeps the response in
 * pendingAd until handler message 1 arrives from a timeout or from adListener. The placement
 * counters live on the presenter, so ad spacing carries across loadMore pages until a successful
 * refresh resets them.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridPresenter extends BasePresenter<FragmentCallback> implements MessageHandler.MessageCallback, GridPresenter2 {

    public String category;
    /**
     * Set when a request starts, and cleared on error, on immediate rendering or in handleMessage.
     * While it is set, requestData returns at once, so a deferred first screen also blocks new
     * loads.
     */
    public boolean loading = false;
    /**
     * Runs on the main looper; message 1 means render the deferred pendingAd now.
     */
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    public AdInfo adModel;
    /**
     * Filled only from a non-null adModel in setAdModel; adListener compares loaded ad ids with
     * it.
     */
    public String adId;
    /**
     * True until insertAds reaches the first ad slot; a successful refresh sets it back.
     */
    public boolean firstScreen = true;
    /**
     * Counts items added since the last placeholder or refresh; the thresholds in insertAds
     * compare against it.
     */
    public int itemsSinceAd = 0;
    /**
     * Starts at -1 so that the first item counts as 0. It counts both items and placeholders
     * across all pages and is passed to the fill-fail report.
     */
    public int itemIndex = -1;
    public boolean opening = true;
    /**
     * Tracks whether the single follow-up ad after the first one is still due. It is separate from
     * the requestData parameter of the same name.
     */
    public boolean followPending = true;
    public PendingAdResult pendingAd;

    public DPWidgetGridParams gridParams;
    private static final String TAG = "GridPresenter";
    public EventListener2 adListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof AdLoadedEvent) {
                AdLoadedEvent loadedEvent = (AdLoadedEvent) event;
                // 等待的广告已加载，停止等待并立即渲染
                if (adId != null && adId.equals(loadedEvent.getAdId())) {
                    // The loaded ad ends the wait early: the timeout is replaced by an immediate
                    // message 1, and the listener unregisters itself so it fires only once.
                    handler.removeMessages(1);
                    EventBus2.getInstance().unregister(this);
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    @Override
    public void attachView(FragmentCallback mvpView) {
        super.attachView(mvpView);
        EventBus2.getInstance().register(adListener);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus2.getInstance().unregister(adListener);
        // Drops a queued message 1, so a deferred response is not rendered after detach.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Each DrawItem becomes one map. A null response or an empty item list is reported as failure
     * code -3 instead.
     */
    public final void notifySuccess(AdResponse adResponse) {
        if (gridParams != null && gridParams.mListener != null) {
            if (adResponse == null) {
                gridParams.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
                Logger.d(TAG, "onDPRequestFail: code = -3, msg = " + ErrorMessages.getMessage(-3));
                return;
            }
            List<DrawItem> newList = adResponse.getItems();
            if (newList == null || newList.isEmpty()) {
                gridParams.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
                Logger.d(TAG, "onDPRequestFail: code = -3, msg = " + ErrorMessages.getMessage(-3));
                return;
            }
            List<Map<String, Object>> mapList = new ArrayList<>();
            // The map is replaced after each add, so every list entry is its own object; req_id
            // repeats in each entry, and author_name is left out when the item has no author.
            Map<String, Object> map = new HashMap<>();
            for (DrawItem drawItem : newList) {
                map.put("req_id", adResponse.getRequestId());
                map.put("group_id", drawItem.getGroupId());
                map.put("title", drawItem.getTitle());
                map.put("video_duration", drawItem.getVideoDuration());
                map.put("video_size", drawItem.getVideoSize());
                map.put("category", drawItem.getCategory());
                if (drawItem.getAuthor() != null) {
                    map.put("author_name", drawItem.getAuthor().getName());
                }
                map.put("content_type", drawItem.getContentType());
                map.put("is_stick", drawItem.isStick());
                map.put("cover_list", drawItem.getCoverList());
                mapList.add(map);
                map = new HashMap<>();
            }
            gridParams.mListener.onDPRequestSuccess(mapList);
            for (int i = 0; i < mapList.size(); i++) {
                Logger.d(TAG, "onDPRequestSuccess i = " + i + ", map = " + mapList.get(i).toString());
            }
        }
    }

    /**
     * req_id is attached only when the failed request still returned a response.
     */
    public final void notifyRequestFail(int code, String msg, AdResponse adResponse) {
        if (gridParams != null && gridParams.mListener != null) {
            if (adResponse == null) {
                gridParams.mListener.onDPRequestFail(code, msg, null);
                Logger.d(TAG, "onDPRequestFail: code = " + code + ", msg = " + msg);
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("req_id", adResponse.getRequestId());
            gridParams.mListener.onDPRequestFail(code, msg, map);
            Logger.d(TAG, "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map.toString());
        }
    }

    public void setGridParams(DPWidgetGridParams gridParams, String category) {
        this.gridParams = gridParams;
        this.category = category;
    }

    public void setAdModel(AdInfo adModel) {
        this.adModel = adModel;
        if (adModel != null) {
            this.adId = adModel.getId();
        }
    }

    public void refresh(boolean followPending) {
        requestData(true, followPending, false);
    }

    public void loadMore(boolean showLoading) {
        requestData(false, false, showLoading);
    }

    public final void requestData(final boolean refresh, boolean followPending, final boolean showLoading) {
        if (loading) {
            return;
        }
        loading = true;

        if (gridParams != null && gridParams.mListener != null) {
            gridParams.mListener.onDPRequestStart(null);
            Logger.d(TAG, "onDPRequestStart");
        }

        // The first request is open whatever refresh says. After a success, refresh sends refresh
        // and loadMore sends loadmore.
        String requestType = opening ? "open" :
                refresh ? "refresh" : "loadmore";
        RequestCallback<AdResponse> callback = new RequestCallback<AdResponse>() {
            @Override
            public void onError(int code, String msg, @Nullable AdResponse result) {
                Logger.d(TAG, "grid error: " + code + ", " + msg);
                loading = false;

                if (mvpView != null) {
                    mvpView.showResult(code, refresh, showLoading, null);
                }

                notifyRequestFail(code, msg, result);
            }

            @Override
            public void onSuccess(AdResponse adResponse) {
                // Cleared only on success, so a failed first load is sent again as open.
                opening = false;

                Logger.d(TAG, "grid response: " + (adResponse.getItems() == null ? 0 : adResponse.getItems().size()));
                // A refresh starts ad placement over: first-ad slot, follow-up ad, counter and any
                // pending response.
                if (refresh) {
                    firstScreen = true;
                    GridPresenter.this.followPending = true;
                    itemsSinceAd = 0;
                    pendingAd = null;
                }

                // If slot 0 cannot take an ad yet, rendering waits up to getDelayMillis() plus 500
                // ms for it, and loading stays true until then.
                if (firstScreen && !AdInsertionChecker.getInstance().canInsert(adModel, 0)) {
                    // 不能插广告时，等待广告
                    pendingAd = new PendingAdResult(refresh, showLoading, adResponse);
                    handler.sendEmptyMessageDelayed(1, AdSettings.getInstance().getDelayMillis() + 500L);
                } else {
                    EventBus2.getInstance().unregister(adListener);
                    loading = false;
                    if (mvpView != null) {
                        mvpView.showResult(0, refresh, showLoading, insertAds(adResponse.getItems()));
                    }
                }

                // Runs in both branches, so the listener hears of success even while rendering is
                // deferred.
                notifySuccess(adResponse);
            }
        };

        AdRequestBuilder2 builder2 = AdRequestBuilder2.create().setRequestType(requestType)
                .setScene(gridParams.mScene).setCategory(category).setFollowPending(followPending ? "1" : "0");
        AdRequester.getInstance().request(callback, builder2, null);
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 1 comes from the timeout or from adListener. Either way loading ends, and a
        // response is shown only if one is still pending.
        if (msg.what == 1) {
            handler.removeMessages(1);
            loading = false;
            if (mvpView != null && pendingAd != null) {
                Logger.d(TAG, "FeedApi.onApiSuccess: first ad come");
                mvpView.showResult(0, pendingAd.refresh, pendingAd.showLoading, insertAds(pendingAd.response.getItems()));
                pendingAd = null;
            }
        }
    }

    /**
     * Example with firstAdPos 3, followPos 4 and followSep 5 after a refresh, where canInsert
     * allows each ad. Item 3 triggers the first ad, which is placed before it. The follow-up ad
     * needs itemsSinceAd 3, so it comes before item 6. Later ads need 4, so the next one comes
     * before item 10. A null list gives null.
     */
    public final List<Object> insertAds(List<DrawItem> newList) {
        if (newList == null) {
            return null;
        }

        int firstAdPos = AdConfigManager.getInstance().getFirstAdPos();
        int followSep = AdConfigManager.getInstance().getFollowSep();
        int followPos = AdConfigManager.getInstance().getFollowPos();
        // Card style 2 switches to the grid-specific position settings.
        if (gridParams != null && gridParams.mCardStyle == 2) {
            firstAdPos = AdConfigManager.getInstance().getGridFirstAdPos();
            followSep = AdConfigManager.getInstance().getGridFollowSep();
            followPos = AdConfigManager.getInstance().getGridFollowPos();
        }

        List<Object> objList = new ArrayList<>();
        int index = 0;
        for (DrawItem item : newList) {
            itemsSinceAd++;
            itemIndex++;

            // This branch turns firstScreen off even when the ad cannot be inserted; in that case
            // the miss is reported as a fill failure.
            if (firstScreen && itemsSinceAd >= firstAdPos) {
                firstScreen = false;
                // index counts the placeholders added in this call and is the position handed to
                // canInsert.
                if (AdInsertionChecker.getInstance().canInsert(adModel, index)) {
                    addAdPlaceholder(objList);
                    index++;
                    itemIndex++;
                } else {
                    reportAdFillFail(firstAdPos, followSep, followPos);
                }
            } else if (!firstScreen && followPending && itemsSinceAd >= followPos - 1) {
                // 跟投广告
                followPending = false;
                if (AdInsertionChecker.getInstance().canInsert(adModel, index)) {
                    addAdPlaceholder(objList);
                    index++;
                    itemIndex++;
                } else {
                    reportAdFillFail(firstAdPos, followSep, followPos);
                }
            } else if (!firstScreen && !followPending && itemsSinceAd >= followSep - 1) {
                if (AdInsertionChecker.getInstance().canInsert(adModel, index)) {
                    addAdPlaceholder(objList);
                    index++;
                    itemIndex++;
                } else {
                    reportAdFillFail(firstAdPos, followSep, followPos);
                }
            }
            objList.add(item);
        }

        return objList;
    }

    /**
     * Resetting itemsSinceAd here is what spaces the next ad from this one.
     */
    public final void addAdPlaceholder(List<Object> objList) {
        itemsSinceAd = 0;
        objList.add(new AdPlaceholder());
    }

    public final void reportAdFillFail(int firstAdPos, int followSep, int followPos) {
        // The reporter is always called; the listener map is built only when params, ad listener
        // and adModel all exist.
        AdEventReporter.getInstance().reportFillFail(adModel, firstAdPos, followSep, followPos, itemIndex);

        if (gridParams == null || gridParams.mAdListener == null || adModel == null) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("ad_id", adModel.getId());
        map.put("ad_first_pos", firstAdPos);
        map.put("ad_follow_sep", followSep);
        map.put("ad_follow_pos", followPos);
        gridParams.mAdListener.onDPAdFillFail(map);
    }

    /**
     * Holds what onSuccess needs to finish rendering later from handleMessage.
     */
    public static class PendingAdResult {

        public boolean refresh;
        public boolean showLoading;
        public AdResponse response;

        public PendingAdResult(boolean refresh, boolean showLoading, AdResponse response) {
            this.refresh = refresh;
            this.showLoading = showLoading;
            this.response = response;
        }
    }
}
