/*
 * Holds one video's metadata plus its raw JSON, from which size, width and height are read lazily.
 * Each of those getters parses the JSON only while a JSON object is set and its field is still
 * zero or negative, so a missing value is retried on every call.
 */
package unnamed;

import org.json.JSONObject;

public class VideoInfo {
    public float ratio;
    public String title;
    public String subtitle;
    public String videoId;
    public String source;
    public String playUrl;
    public int sortOrder;
    public boolean autoPlay;
    public JSONObject json;
    public long size;
    public int width;
    public int height;

    public String getTitle() {
        return title;
    }

    /**
     * Reads video_list.video_1 and its size, vwidth and vheight keys, each defaulting to 0. A
     * missing object returns early, and any exception is swallowed, leaving the fields as they
     * were.
     */
    public final void parseVideoList() {
        if (json == null) {
            return;
        }

        try {
            JSONObject videoList = JsonParser.getJsonObject(json, "video_list");
            if (videoList == null) {
                return;
            }

            JSONObject video_1 = JsonParser.getJsonObject(videoList, "video_1");
            if (video_1 == null) {
                return;
            }

            // All three fields are set together, so one getter's parse also fills the other two.
            size = JsonParser.getLong(video_1, "size", 0);
            width = JsonParser.getInt(video_1, "vwidth", 0);
            height = JsonParser.getInt(video_1, "vheight", 0);
        } catch (Throwable ignored) {
        }
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public long getSize() {
        if (json != null && size <= 0) {
            parseVideoList();
        }

        return size;
    }

    public int getHeight() {
        if (json != null && height <= 0) {
            parseVideoList();
        }

        return height;
    }

    /**
     * Replacing the JSON does not clear values already parsed from the earlier one, so the getters
     * keep returning those values while they are positive.
     */
    public void setJson(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public float getRatio() {
        return ratio;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getWidth() {
        if (json != null && width <= 0) {
            parseVideoList();
        }

        return width;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    // Called by DrawVideoHolder; missing from the first commit's VideoInfo.
    public String getVid() { return null; }
    public String getMainUrl() { return null; }
}
