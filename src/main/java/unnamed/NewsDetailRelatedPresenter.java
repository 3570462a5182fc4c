/*
 * Loads tags and related items for a news detail page, adds ad placeholders to the related list,
 * and pushes the results to the attached view. When the first ad slot is still pending and no ad
 * can be inserted yet, a related response is held. It is shown after 500 ms, or sooner when an
 * AdLoadedEvent for relatedAdCodeId arrives; both paths post HOLD_SHOW_RELATED to a main-looper
 * handler. insertAdsIntoList keeps its counters across calls, so ad spacing continues over later
 * pages. setDetailParams must be called before loading. attachView registers the event listener,
 * and onDestroy unregisters it and clears queued messages.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDetailRelatedPresenter
        extends BasePresenter<NewsDetailView> implements GridPresenter2, MessageHandler.MessageCallback {

    public DetailParamsBuilder detailParams;
    /**
     * Stays true until the first ad slot is reached, whether or not an ad filled it.
     */
    public boolean beforeFirstAd = true;
    /**
     * Stays true until the second slot is reached; after that, slots follow the FollowSep rule.
     */
    public boolean awaitingSecondAd = true;
    /**
     * Blocks overlapping related requests. It is cleared on failure, on immediate display, or when
     * the held message is handled.
     */
    public boolean loading = false;
    public String relatedAdCodeId;
    /**
     * Counts items since the last placeholder and is kept across calls. Only addAdItem resets it,
     * so a slot that fails to fill leaves it high and the next item meets the next threshold.
     */
    public int itemsSinceAd = 0;
    public AdInfo adData;
    /**
     * Running position that counts both items and placeholders. It starts at -1, so the first item
     * is 0. It is sent with fill-failure reports.
     */
    public int currentPosition = -1;
    /**
     * Response waiting for the first ad; it is cleared once it has been shown.
     */
    public RelatedResult pendingResult;

    private static final int HOLD_SHOW_RELATED = 11;
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);

    public EventListener2 eventListener = new EventListener2() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof AdLoadedEvent) {
                String adCodeId = ((AdLoadedEvent) event).getAdCodeId();
                // Only a load for this page's ad code releases the held list. The delayed message
                // is removed first so the list is not shown twice, and the listener unregisters
                // because one release is enough.
                if (relatedAdCodeId != null && relatedAdCodeId.equals(adCodeId)) {
                    handler.removeMessages(HOLD_SHOW_RELATED);
                    EventBus2.getInstance().unregister(this);
                    handler.sendEmptyMessage(HOLD_SHOW_RELATED);
                }
            }
        }
    };

    public void setDetailParams(DetailParamsBuilder detailParams) {
        this.detailParams = detailParams;
        if (this.detailParams != null && this.detailParams.params != null) {
            // Without params the code id stays null, so no AdLoadedEvent can match.
            this.relatedAdCodeId = this.detailParams.params.mRelatedAdCodeId;
        }
    }

    public void loadTagList() {
        // Tags are requested only when the tag mode is 1.
        if (AdConfigManager.getInstance().getTagMode() != 1) {
            return;
        }
        if (detailParams == null || detailParams.newsItem == null) {
            return;
        }
        AdRequester.getInstance().requestTags(detailParams.id,
                detailParams.newsItem.getTimeMillis(), new RequestCallback<TagListResponse>() {
            @Override
            public void onSuccess(final TagListResponse response) {
                if (response == null) {
                    return;
                }
                List<String> tagNames = response.getTagNames();
                List<String> tagIds = response.getTagIds();
                if (tagNames == null || tagIds == null) {
                    return;
                }
                List<TagItem> tagItemList = new ArrayList<>();
                // Names and ids are paired by index up to the shorter list; for example, 3 names
                // and 2 ids give 2 tags.
                for (int i = 0; i < tagNames.size() && i < tagIds.size(); i++) {
                    tagItemList.add(new TagItem(tagNames.get(i), tagIds.get(i)));
                }
                if (NewsDetailRelatedPresenter.this.view != null) {
                    NewsDetailRelatedPresenter.this.view.showTagList(tagItemList);
                }
            }

            @Override
            public void onFailure(final int code, String message, @Nullable TagListResponse response) {
                if (NewsDetailRelatedPresenter.this.view != null) {
                    // null tells the view that loading the tags failed.
                    NewsDetailRelatedPresenter.this.view.showTagList(null);
                }
            }
        });
    }

    public void loadRelatedNews() {
        if (detailParams == null || detailParams.params == null || detailParams.newsItem == null) {
            return;
        }
        // Calls made while a request is in flight are dropped, not queued.
        if (loading) {
            return;
        }
        loading = true;
        // Uses requestTime. When that is 0 and the item is visible, it falls back to the item's
        // own time; otherwise 0 is sent.
        long itemTime = detailParams.requestTime;
        if (itemTime == 0 && detailParams.newsItem.isVisible()) {
            itemTime = detailParams.newsItem.getTimeMillis();
        }
        AdRequester.getInstance().requestRelated(detailParams.id,
                detailParams.newsItem.getTimeMillis(),
                detailParams.newsItem.getDuration(),
                itemTime,
                new RequestCallback<AdResponse>() {
                    @Override
                    public void onSuccess(AdResponse response) {
                        Logger.log("NewsDetailPresenter", "NewsRelated.onApiSuccess: " + response.getAds().size());
                        // Holds the response only while the first slot is pending and slot 0
                        // cannot be filled yet; loading stays true until the held message runs.
                        // Otherwise no wait is needed, so the listener is removed and the list is
                        // shown now.
                        if (beforeFirstAd && !AdInsertionChecker.getInstance().canInsert(adData, 0)) {
                            pendingResult = new RelatedResult(response);
                            handler.sendEmptyMessageDelayed(HOLD_SHOW_RELATED, 500);
                        } else {
                            EventBus2.getInstance().unregister(eventListener);
                            loading = false;
                            if (NewsDetailRelatedPresenter.this.view != null) {
                                NewsDetailRelatedPresenter.this.view.showRelatedNews(insertAdsIntoList(response.getAds()));
                            }
                        }
                    }

                    @Override
                    public void onFailure(final int code, String message, @Nullable AdResponse response) {
                        Logger.log("NewsDetailPresenter", "NewsRelated.onApiFailure: " + code + ", " + message);
                        // On failure the view gets null and loading is released, so a retry can
                        // start.
                        loading = false;
                        if (NewsDetailRelatedPresenter.this.view != null) {
                            NewsDetailRelatedPresenter.this.view.showRelatedNews(null);
                        }
                    }
                });
    }

    public final void addAdItem(List<Object> newsList) {
        // Each placeholder restarts the count that spaces the next ad.
        itemsSinceAd = 0;
        AdPlaceholder item = new AdPlaceholder();
        newsList.add(item);
    }

    /**
     * Always reports the failure with the current position. The embedding app's listener is
     * notified only when an ad listener and adData both exist.
     */
    public final void reportAdFillFail(int firstPos, int sep, int followPos) {
        AdEventReporter.getInstance().reportFillFail(adData, firstPos, sep, followPos,
                currentPosition);
        // 回调给调用者广告填充失败
        if (detailParams != null && detailParams.params != null &&
                detailParams.params.mAdListener != null && adData != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adData.getId());
            map.put("ad_first_pos", firstPos);
            map.put("ad_follow_sep", sep);
            map.put("ad_follow_pos", followPos);
            detailParams.params.mAdListener.onDPAdFillFail(map);
        }
    }

    public void setAdData(AdInfo adData) {
        this.adData = adData;
    }

    public final List<Object> insertAdsIntoList(List<DrawItem> itemList) {
        if (itemList == null) {
            return null;
        }
        int firstPos = AdConfigManager.getInstance().getFirstPosition();
        int sep = AdConfigManager.getInstance().getFollowSep();
        int followPos = AdConfigManager.getInstance().getFollowPos();
        // Video news uses its own first-position, follow-position and spacing settings.
        if (detailParams != null && detailParams.newsItem != null && detailParams.newsItem.isVideo()) {
            firstPos = AdConfigManager.getInstance().getVideoFirstPosition();
            sep = AdConfigManager.getInstance().getVideoFollowSep();
            followPos = AdConfigManager.getInstance().getVideoFollowPos();
        }

        // adCount counts only the ads placed in this call, and it is what canInsert checks.
        int adCount = 0;
        List<Object> result = new ArrayList<>();
        // A placeholder is added before the item that reaches a threshold. With firstPos 3,
        // followPos 4 and sep 5, the result is i1 i2 AD i3 i4 i5 AD i6 i7 i8 i9 AD i10: firstPos-1
        // items before the first ad, followPos-1 before the second, then sep-1 between later ads.
        for (DrawItem item : itemList) {
            itemsSinceAd++;
            currentPosition++;
            // 插入首个广告
            if (beforeFirstAd && itemsSinceAd >= firstPos) {
                beforeFirstAd = false;
                if (AdInsertionChecker.getInstance().canInsert(adData, adCount)) {
                    addAdItem(result);
                    adCount++;
                    currentPosition++;
                } else {
                    reportAdFillFail(firstPos, sep, followPos);
                }
            } else if (!beforeFirstAd && awaitingSecondAd && itemsSinceAd >= followPos - 1) {
                // 插入第二个广告
                awaitingSecondAd = false;
                if (AdInsertionChecker.getInstance().canInsert(adData, adCount)) {
                    addAdItem(result);
                    adCount++;
                    currentPosition++;
                } else {
                    reportAdFillFail(firstPos, sep, followPos);
                }
            } else if (!beforeFirstAd && !awaitingSecondAd && itemsSinceAd >= sep - 1) {
                // 从第三个广告开始，按 FollowSep 间隔插入
                if (AdInsertionChecker.getInstance().canInsert(adData, adCount)) {
                    addAdItem(result);
                    adCount++;
                    currentPosition++;
                } else {
                    reportAdFillFail(firstPos, sep, followPos);
                }
            }
            // The item is added after any placeholder, so the placeholder comes before the item
            // that triggered it.
            result.add(item);
        }
        return result;
    }

    @Override
    public void attachView(NewsDetailView view) {
        super.attachView(view);
        // Registered here so that an ad loading late can release a held response.
        EventBus2.getInstance().register(eventListener);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == HOLD_SHOW_RELATED) {
            // Both the delayed and the immediate message may be queued, so the rest are removed to
            // avoid showing the list twice.
            handler.removeMessages(HOLD_SHOW_RELATED);
            // loading is cleared even when nothing is pending or the view has gone, so later loads
            // are not blocked.
            loading = false;
            if (view != null && pendingResult != null) {
                Logger.log("NewsDetailPresenter", "NewsRelated.onApiSuccess: first ad come");
                view.showRelatedNews(insertAdsIntoList(pendingResult.response.getAds()));
                // Cleared so that a later message cannot show the same response again.
                pendingResult = null;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getInstance().unregister(eventListener);
        // Removes queued messages so a held result is not shown after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds a related response while display waits for the first ad.
     */
    public static class RelatedResult {
        public AdResponse response;

        public RelatedResult(AdResponse response) {
            this.response = response;
        }
    }

}
