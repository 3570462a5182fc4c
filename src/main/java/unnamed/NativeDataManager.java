/*
 * Turns opaque native-feed data back into feed items and opens the matching screen when a native
 * item is clicked. Loading is handed to a new NativeDataFetcher per call. The click handlers run
 * the data string through parseNativeData. Video clicks open a DPDrawPlayActivity entry chosen by
 * channel and report an event. News clicks open the detail page or the draw video page, chosen by
 * item type. No state is kept, and getInstance builds a fresh object each time.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetVideoParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NativeDataManager {

    /**
     * Returns a new manager on every call rather than a shared one.
     */
    public static NativeDataManager getInstance() {
        return new NativeDataManager();
    }

    public void loadVideo(DPWidgetVideoParams videoParams, IDPNativeData.DPNativeDataListener listener) {
        new NativeDataFetcher().fetchVideo(listener, videoParams);
    }

    public void loadNews(DPWidgetNewsParams newsParams, IDPNativeData.DPNativeDataListener listener) {
        new NativeDataFetcher().fetchNews(listener, newsParams);
    }

    public void onVideoClick(DPWidgetVideoParams videoParams, long dataId, String data) {
        DrawItem drawItem = parseNativeData(dataId, data);
        if (drawItem == null) {
            return;
        }
        // Each known channel uses the same margins and listeners but a different activity entry
        // point and event name; any other channel value does nothing.
        switch (videoParams.mChannel) {
            case "channel_inner_push":
                DPDrawPlayActivity.䃃(drawItem,
                        DrawConfig.getInstance().getTopMargin(),
                        DrawConfig.getInstance().getBottomMargin(),
                        videoParams.mScene,
                        videoParams.mListener,
                        videoParams.mAdListener
                );
                EventReporter.report("video_inner_push", videoParams.mComponentPosition, videoParams.mScene, drawItem, null);
                break;
            case "channel_banner":
                DPDrawPlayActivity.ㆱ(drawItem,
                        DrawConfig.getInstance().getTopMargin(),
                        DrawConfig.getInstance().getBottomMargin(),
                        videoParams.mScene,
                        videoParams.mListener,
                        videoParams.mAdListener
                );
                EventReporter.report("video_banner", videoParams.mComponentPosition, videoParams.mScene, drawItem, null);
                break;
            case "channel_text_chain":
                DPDrawPlayActivity.ⶁ(drawItem,
                        DrawConfig.getInstance().getTopMargin(),
                        DrawConfig.getInstance().getBottomMargin(),
                        videoParams.mScene,
                        videoParams.mListener,
                        videoParams.mAdListener
                );
                EventReporter.report("video_text_chain", videoParams.mComponentPosition, videoParams.mScene, drawItem, null);
                break;
        }
    }

    public void onNewsClick(DPWidgetNewsParams newsParams, long dataId, String data) {
        DrawItem drawItem = parseNativeData(dataId, data);
        if (drawItem == null) {
            return;
        }

        // Type 0 opens the news detail and type 49 the draw video page; every other type is
        // ignored.
        if (drawItem.getType() == 0) {
            openNewsDetail(newsParams, drawItem);
        } else if (drawItem.getType() == 49) {
            openNewsDrawVideo(newsParams, drawItem);
        }
    }

    public final void openNewsDetail(DPWidgetNewsParams newsParams, DrawItem drawItem) {
        if (drawItem == null) {
            return;
        }
        Logger.debug("DPNativeDataManager", "click native news item, start news detail page");
        DPNewsDetailActivity.ⶁ(DetailParamsBuilder.getInstance().withOptions(false, 0)
                .withItem(drawItem).withId(drawItem.getId()).withNews(newsParams));
    }

    public final void openNewsDrawVideo(DPWidgetNewsParams newsParams, DrawItem drawItem) {
        Logger.debug("DPNativeDataManager", "click native news draw video item, start draw video page");
        // Without news params the draw page is opened with empty ad ids and scene, null listeners
        // and extra, and a fixed padding of 64.
        if (newsParams == null) {
            DPDrawPlayActivity.㟹(drawItem, "", "", "", null, null, 64.0F, null);
            return;
        }

        Map<String, Object> extra = new HashMap<>();
        // end_type is "outside" or "inside", taken from mIsOutside.
        extra.put("end_type", newsParams.mIsOutside ? "outside" : "inside");
        DPDrawPlayActivity.㟹(drawItem, newsParams.mNewsDrawAdCodeId, newsParams.mNewsDrawNativeAdCodeId,
                newsParams.mScene, newsParams.mListener, newsParams.mAdListener, newsParams.mReportTopPadding, extra);
    }

    /**
     * Needs data longer than 16 characters: the last 16 form a trailer and the rest is the
     * ciphertext. For example, 40 characters split into 24 plus 16. Returns null for short or
     * empty input or when the encoded trailer is non-empty and differs from the signature of
     * dataId.
     */
    public final DrawItem parseNativeData(long dataId, String data) {
        if (!TextUtils.isEmpty(data) && data.length() > 16) {
            String key = String.valueOf(dataId);
            String crc = Codec.encode(data.substring(data.length() - 16));
            String hex = Crypto.sign(key);
            if (!TextUtils.isEmpty(crc) && !crc.equals(hex)) {
                return null;
            }
            // The key is dataId as a decimal string, the same key used for the signature.
            String result = Crypto.decrypt(data.substring(0, data.length() - 16), key);
            JSONObject rawFeed = JsonParser.parseObject(result);
            boolean like = JsonParser.getBoolean(rawFeed, "is_like");
            boolean favor = JsonParser.getBoolean(rawFeed, "is_favor");
            String category = JsonParser.getString(rawFeed, "category");
            // feed_original is itself a JSON string, parsed a second time before FeedItemFactory
            // builds the item.
            JSONObject feedOrigin = JsonParser.parseObject(JsonParser.getString(rawFeed, "feed_original"));
            DrawItem drawItem = FeedItemFactory.create(feedOrigin);
            drawItem.setLike(like);
            drawItem.setFavor(favor);
            // An empty category leaves whatever category the factory set.
            if (!TextUtils.isEmpty(category)) {
                drawItem.setCategory(category);
            }
            return drawItem;
        }
        return null;
    }
}
