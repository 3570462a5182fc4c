/*
 * Loads pages of video card items, inserts ad placeholders among them and hands the result to a
 * widget-factory callback. A non-empty response goes straight to the callback; if the first ad is
 * still needed but not insertable, the response is instead parked until an AdLoadedEvent for
 * adCodeId arrives or a main-looper timeout fires, and both lead to handleMessage. Placement
 * counters live in fields, so spacing continues across load-more pages until a refresh resets
 * them. setParams must run before requestCards, which reads params.mScene.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCardPresenter implements MessageHandler.MessageCallback {
    public DPWidgetVideoCardParams params;
    public IDPWidgetFactory.Callback callback;
    public int offset;
    public String adCodeId;
    public String sceneKey;

    /**
     * firstAd is used for every insertion check, fill-fail report and delivered item; secondAd
     * only supplies the ad key sent with the request.
     */
    public AdInfo firstAd;
    public AdInfo secondAd;
    /**
     * Blocks overlapping requests; while a response is parked it stays true until handleMessage
     * clears it.
     */
    public boolean requesting = false;
    /**
     * The ad-placement phase and the count of items since the last placeholder persist across
     * buildItemsWithAds calls; only a refresh response resets them.
     */
    public boolean needFirstAd = true;
    public boolean needLaterAd = true;
    public int itemsSinceAd = 0;
    /**
     * Index of the latest entry in the merged list across all pages, starting at -1 so the first
     * item is 0; refreshes leave it running.
     */
    public int positionCounter = -1;
    public boolean firstLoad = true;

    public CachedResult cachedResult;

    public MessageHandler messageHandler = new MessageHandler(Looper.getMainLooper(), this);

    public EventListener2 eventListener2 = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            // Only an ad-loaded event carrying this presenter's adCodeId acts: it cancels the
            // pending timeout, unregisters and sends message 1 at once, so both paths finish in
            // handleMessage.
            if (event instanceof AdLoadedEvent) {
                AdLoadedEvent adLoadedEvent = (AdLoadedEvent) event;
                if (adCodeId == null || !adCodeId.equals(adLoadedEvent.getAdCodeId())) {
                    return;
                }
                messageHandler.removeMessages(1);
                EventBus2.getInstance().unregister(this);
                messageHandler.sendEmptyMessage(1);
            }
        }
    };

    @Override
    public void handleMessage(Message msg) {
        // Message 1 means either the timeout fired or the ad arrived; whichever is handled first
        // delivers cachedResult, and a later one finds it null.
        if (msg.what == 1) {
            messageHandler.removeMessages(1);
            requesting = false;
            if (cachedResult != null) {
                Logger.d("VideoCardPresenter", "video card msg: first ad come");
                if (callback != null) {
                    detachListener();
                    // The delivered item carries an unfiltered copy of the raw items, the filtered
                    // list with placeholders, the latest offset and firstAd.
                    callback.onSuccess(new VideoCardItem(new ArrayList<>(cachedResult.response.getItems()),
                            buildItemsWithAds(filterInvalid(cachedResult.response.getItems())),
                            params, offset, firstAd, sceneKey));
                }
                cachedResult = null;
            }
        }
    }

    public void setAds(AdInfo firstAd, AdInfo secondAd) {
        this.firstAd = firstAd;
        this.secondAd = secondAd;
    }

    /**
     * Registers for ad-loaded events and stores offset and callback before the in-flight check, so
     * a call made while a request is pending only swaps the callback and offset that its response
     * will use.
     */
    public final void requestCards(final boolean refresh, IDPWidgetFactory.Callback callback, final int offset) {
        if (callback == null) {
            Logger.d("VideoCardPresenter", "IDPWidgetFactory.Callback is null");
            return;
        }
        EventBus2.getInstance().register(eventListener2);
        this.offset = offset;
        this.callback = callback;
        if (requesting) {
            return;
        }
        requesting = true;
        if (null != params && null != params.mListener) {
            params.mListener.onDPRequestStart(null);
            Logger.d("VideoCardPresenter", "onDPRequestStart");
        }
        // The very first call sends "open" even when refresh is true; later calls send "refresh"
        // or "loadmore".
        String type = firstLoad ? "open" : (refresh ? "refresh" : "loadmore");
        String adCodeIdRequest = AdInsertionChecker.getInstance().getAdKey(secondAd);
        AdRequester.getInstance().
                request(new RequestCallback<AdResponse>() {
                    @Override
                    public void onError(int code, String message, @Nullable AdResponse adResponse) {
                        Logger.d("VideoCardPresenter", "video card error: " + code + ", " + message);
                        requesting = false;
                        detachListener();
                        VideoCardPresenter.this.callback.onError(code, message);
                        notifyRequestFail(code, message, adResponse);
                    }

                    @Override
                    public void onSuccess(AdResponse response) {
                        firstLoad = false;
                        List<DrawItem> items = response.getItems();
                        Logger.d("VideoCardPresenter", "video card response: " + items.size());
                        // Empty responses report code -3, clear requesting and keep the
                        // listener registered.
                        if (items.size() == 0) {
                            requesting = false;
                            VideoCardPresenter.this.callback.onError(-3, ErrorMessages.getMessage(-3));
                            return;
                        }
                        // A refresh restarts placement at the first-ad phase and drops any parked
                        // response.
                        if (refresh) {
                            needFirstAd = true;
                            needLaterAd = true;
                            itemsSinceAd = 0;
                            cachedResult = null;
                        }
                        // Index 0 is checked up front. If it fails while the first ad is still
                        // needed, the response is parked and message 1 is scheduled after the
                        // configured delay plus 500 ms, so 1000 ms gives 1500 ms.
                        if (needFirstAd && !AdInsertionChecker.getInstance().isInsertable(firstAd, 0)) {
                            cachedResult = new CachedResult(refresh, response);
                            messageHandler.sendEmptyMessageDelayed(1, AdSettings.getInstance().getDelayMs() + 500L);
                        } else {
                            // Detaching first stops a later ad-loaded event or stale message from
                            // acting on this delivery.
                            detachListener();
                            requesting = false;
                            VideoCardPresenter.this.callback.onSuccess(new VideoCardItem(new ArrayList<>(items),
                                buildItemsWithAds(filterInvalid(items)), params, VideoCardPresenter.this.offset, firstAd, sceneKey));
                        }
                        notifyDataListener(response);
                    }
                }, AdRequestBuilder2.getInstance().setType(type).setSceneKey(sceneKey).
                        setAdCodeId(adCodeIdRequest).setScene(params.mScene), null);
    }

    /**
     * itemsSinceAd restarts only when a placeholder is actually added; a failed insertion leaves
     * the count running.
     */
    public final void addAdPlaceholder(List<Object> result) {
        itemsSinceAd = 0;
        result.add(new AdPlaceholder());
    }

    public final void notifyRequestFail(int code, String message, AdResponse adResponse) {
        if (null != params && null != params.mListener){
            if (adResponse == null) {
                params.mListener.onDPRequestFail(code, message, null);
                Logger.d("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + message);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", adResponse.getRequestId());
                params.mListener.onDPRequestFail(code, message, map);
                Logger.d("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + message + ", map = " + map.toString());
            }
        }
    }


    public final void notifyDataListener(AdResponse adResponse) {
        if (null != params && null != params.mListener) {
            if (adResponse == null) {
                params.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
                Logger.d("VideoCardPresenter", "onDPRequestFail: code = " + -3 + ", msg = " + ErrorMessages.getMessage(-3));
            } else {
                List<DrawItem> drawItems = adResponse.getItems();
                if (drawItems == null || drawItems.isEmpty()) {
                    params.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
                    Logger.d("VideoCardPresenter", "onDPRequestFail: code = " + -3 + ", msg = " + ErrorMessages.getMessage(-3));
                } else {
                    List<Map<String, Object>> list = new ArrayList<>();
                    // Each item gets its own map, replaced after it is added, so list entries stay
                    // distinct; author_name is left out when the item has no author.
                    Map<String, Object> map = new HashMap<>();
                    for (DrawItem d : drawItems) {
                        map.put("req_id", adResponse.getRequestId());
                        map.put("group_id", d.getGroupId());
                        map.put("title", d.getTitle());
                        map.put("video_duration", d.getVideoDuration());
                        map.put("video_size", d.getVideoSize());
                        map.put("category", d.getCategory());
                        if (d.getAuthor() != null) {
                            map.put("author_name", d.getAuthor().getName());
                        }
                        map.put("content_type", d.getContentType());
                        map.put("is_stick", d.isStick());
                        map.put("cover_list", d.getCoverList());
                        list.add(map);
                        map = new HashMap<>();
                    }
                    params.mListener.onDPRequestSuccess(list);
                    for (int i = 0; i < list.size(); i++) {
                        Logger.d("VideoCardPresenter", "onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                    }
                }
            }
        }
    }

    /**
     * Unregisters from ad-loaded events and removes every pending message, including the scheduled
     * delivery of a parked response.
     */
    public final void detachListener() {
        EventBus2.getInstance().unregister(eventListener2);
        messageHandler.removeCallbacksAndMessages(null);
    }

    public void setParams(DPWidgetVideoCardParams params) {
        this.params = params;
        adCodeId = params == null ? "" : params.mVideoCardAdCodeId;
    }

    public void refreshCards(IDPWidgetFactory.Callback callback, int offset) {
        requestCards(true, callback, offset);
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    public final List<DrawItem> filterInvalid(@Nullable List<DrawItem> list) {
        // Null or empty input is returned as the same reference; otherwise the result is a new
        // list without null or invalid items.
        if (list == null || list.isEmpty()) {
            return list;
        }
        List<DrawItem> result = new ArrayList<>();
        for (DrawItem item : list) {
            if (item == null) {
                continue;
            }
            if (!item.isInvalid()) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Walks the items in order and puts an AdPlaceholder before the item at which a threshold is
     * met. The first ad comes when itemsSinceAd reaches the first position, one follow ad at the
     * follow position minus 1, then one every separation minus 1. From fresh state with 3, 5 and 4
     * this gives i1, i2, ad, i3, i4, i5, i6, ad, i7, i8, i9, ad, i10, then an ad every three
     * items. Null input returns null.
     */
    public final List<Object> buildItemsWithAds(List<DrawItem> drawItems) {
        if (drawItems == null) {
            return null;
        }
        int adFirstPos = AdConfigManager.getInstance().getFirstAdPos();
        int adFollowSep = AdConfigManager.getInstance().getFollowAdSep();
        int adFollowPos = AdConfigManager.getInstance().getFollowAdPos();
        List<Object> result = new ArrayList<>();
        // 已加成功广告次数，用于插入时获取可用广告，第一次获取索引为0的广告
        int adInsertedCount = 0;
        for (DrawItem item : drawItems) {
            itemsSinceAd++;
            positionCounter++;
            // The first two phases end on their first attempt even when insertion fails, so they
            // are not retried. In the repeating phase a failure leaves itemsSinceAd past the
            // threshold, so each next item tries and reports again.
            if (needFirstAd && itemsSinceAd >= adFirstPos) {
                needFirstAd = false;
                if (AdInsertionChecker.getInstance().isInsertable(firstAd, adInsertedCount)) {
                    addAdPlaceholder(result);
                    adInsertedCount++;
                    // The item's index was already counted, so this step moves it past the
                    // placeholder. On failure, positionCounter stays at the index the ad would
                    // have had, such as 2 for the third item from fresh state, which
                    // reportAdFillFail sends.
                    positionCounter++;
                } else {
                    reportAdFillFail(adFirstPos, adFollowSep, adFollowPos);
                }
            } else if (!needFirstAd && needLaterAd && itemsSinceAd >= adFollowPos - 1) {
                needLaterAd = false;
                if (AdInsertionChecker.getInstance().isInsertable(firstAd, adInsertedCount)) {
                    addAdPlaceholder(result);
                    adInsertedCount++;
                    positionCounter++;
                } else {
                    reportAdFillFail(adFirstPos, adFollowSep, adFollowPos);
                }
            } else if (!needFirstAd && !needLaterAd && itemsSinceAd >= adFollowSep - 1) {
                if (AdInsertionChecker.getInstance().isInsertable(firstAd, adInsertedCount)) {
                    addAdPlaceholder(result);
                    adInsertedCount++;
                    positionCounter++;
                } else {
                    reportAdFillFail(adFirstPos, adFollowSep, adFollowPos);
                }
            }
            result.add(item);
        }
        return result;
    }

    public final void reportAdFillFail(int adFirstPos, int adFollowSep, int adFollowPos) {
        // The event reporter gets every failure with positionCounter; the ad listener gets a map
        // only when both it and firstAd exist.
        AdEventReporter.getInstance().reportFillFail(firstAd, adFirstPos, adFollowSep, adFollowPos, positionCounter);
        if (null != params && null != params.mAdListener) {
            if (null != firstAd) {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_id", firstAd.getAdId());
                map.put("ad_first_pos", adFirstPos);
                map.put("ad_follow_sep", adFollowSep);
                map.put("ad_follow_pos", adFollowPos);
                params.mAdListener.onDPAdFillFail(map);
            }
        }
    }

    public static class CachedResult {
        public boolean isRefresh;
        public AdResponse response;

        public CachedResult(boolean isRefresh, AdResponse response) {
            this.isRefresh = isRefresh;
            this.response = response;
        }
    }
}
