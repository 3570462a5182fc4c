/*
 * Sends two live-square analytics events through SearchEventBuilder. logFeedLoad reports the load
 * time, action type and item count. logClientShow reports how long one group was shown.
 */
package unnamed;

public class LiveSquareLogger {

    public void logFeedLoad(long costTime, int actionType, int feedCount, String refresh) {
        // The feed count is sent as the status field, with page_type fixed at 1.
        SearchEventBuilder.create(
            "saas_live_square_sati", "feed_load", refresh, null
        ).put("category_name", "saas_live_square_sati")
            .put("cost_time", costTime)
            .put("action_type", (long) actionType)
            .put("page_type", 1)
            .put("status", feedCount)
            .send();
    }

    public boolean logClientShow(long groupId, long enterGroupTime, long recordTime, String refresh) {
        // A groupId of -1 is treated as invalid: it is logged, no event is sent, and false is
        // returned.
        if (groupId == -1) {
            Logger.log("LiveCardLog", "live card list show groupId exception");
            return false;
        }

        SearchEventBuilder.create(
            "saas_live_square_sati", "client_show", refresh, null
        )
            .put("category_name", "saas_live_square_sati")
            .put("group_id", groupId)
            .put("duration", enterGroupTime)
            .put("max_duration", recordTime)
            .put("from_gid", 0L)
            .send();
        return true;
    }

}
