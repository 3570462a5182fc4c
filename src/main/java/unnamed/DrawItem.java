/*
 * Mutable record for one feed entry, filled through setters and read through getters, with a few
 * derived reads on top. Child items, attachments and replies live in lists that stay null until
 * the first non-null add. Some getters choose between sources: the title falls back from text to
 * the info's title to attachment titles, the score from the media's ratio to the info's ratio to
 * the stored score, and the time from the stored value to the media's size. Integer codes in
 * status and mode drive the is-checks.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class DrawItem {
    public String title;
    public String authorName;
    public String coverUrl;
    /**
     * Stays null until addAttachment receives a non-null item, so readers such as resolveTitle
     * must check for null first.
     */
    public List<MediaItem> attachments;
    public int level;
    public int count;
    /**
     * Null until addChild receives a non-null item; findFinishedChild and findFailedChild scan it
     * in insertion order and return the first match.
     */
    public List<DrawItem> children;
    public String category;
    /**
     * Created by the first non-null addReply; each later reply is appended.
     */
    public List<Reply> replies;
    public int index;
    public long expireTime;
    public boolean locked = false;
    public boolean selected;
    public long publishTime;
    public Author author;
    /**
     * Only ever set to true, by markRead; no method here clears it.
     */
    public boolean markedRead = false;
    public String pageUrl;
    public int width;
    public int height;
    public String label;
    /**
     * hasMedia looks at this field alone.
     */
    public Cover cover;
    public String extraText;
    public boolean hidden;
    public String bannerUrl;
    public String brand;
    /**
     * getScore returns this only when both media and info are null.
     */
    public int score;
    public boolean deleted = false;
    public long timeMillis;
    public String desc;
    public long duration;
    public String imageUrl;
    public int subCount;
    public int flag;
    public boolean ready = false;
    public int rank;
    public int typeCode;
    /**
     * getTimeOrFallback returns this when it is positive or when media is null; zero or a negative
     * value defers to the media's size.
     */
    public long fallbackTime;
    public String shareUrl;
    public int clickCount = 0;
    public JSONObject rawJson;
    public Owner owner;
    public String summary;
    public String subtitle;
    public boolean pinned;
    public boolean video;
    /**
     * isTopPinned compares it with one fixed string using exact, case-sensitive equality.
     */
    public String sectionKey;
    /**
     * Second source for resolveTitle and getScore; media is checked before it in getScore.
     */
    public MediaInfo info;
    /**
     * Starts at -1, so a new item matches none of isNormal, isTypeFortyNine, isSpecialTypeA or
     * isSpecialTypeB until setMode is called.
     */
    public int mode = -1;
    public boolean expanded = false;
    public String tag;
    public String source;
    /**
     * Starts at 0, which is neither failed (2) nor finished (3).
     */
    public int status = 0;
    public int viewCount;
    public String text;
    public String attachmentLabel;
    public float ratio;
    public boolean loaded = false;
    public String body;
    public boolean visible;
    /**
     * When non-null it takes priority in getScore and supplies the size for getTimeOrFallback.
     */
    public VideoInfo media;
    public String url;
    public JSONObject extraJson;

    public void setFlag(int i) {
        this.flag = i;
    }

    public int getWidth() {
        return this.width;
    }

    // Text first, then the info's title, then the first attachment title that is not empty.
    public String resolveTitle() {
        String str = getText();
        // Non-empty text returns at once, so the later empty checks only matter when text was null
        // or empty.
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        if (TextUtils.isEmpty(str) && getInfo() != null) {
            str = getInfo().getTitle();
        }
        // Example: text empty, info null, attachments [null, item titled "", item titled "A"]:
        // null is skipped, "" keeps the loop going and "A" stops it and is returned.
        if (TextUtils.isEmpty(str) && getAttachments() != null) {
            Iterator<MediaItem> it = getAttachments().iterator();
            while (true) {
                if (it.hasNext()) {
                    MediaItem attach = it.next();
                    if (attach != null) {
                        str = attach.getTitle();
                        if (!TextUtils.isEmpty(str)) {
                            break;
                        }
                    }
                } else {
                    break;
                }
            }
        }
        // When every source is empty this is whatever the last source checked gave, so it can be
        // null or an empty string.
        return str;
    }

    public void setText(String str) {
        this.text = str;
    }

    public void addChild(DrawItem drawItem) {
        // Null items are dropped; duplicates are kept, because the list is appended to without any
        // check.
        if (drawItem != null) {
            if (this.children == null) {
                this.children = new ArrayList<>();
            }
            this.children.add(drawItem);
        }
    }

    public long getTimeMillis() {
        return this.timeMillis;
    }

    public void addAttachment(MediaItem mediaItem) {
        if (mediaItem != null) {
            // Same lazy creation as addChild: the list exists only once a non-null item has been
            // added.
            if (this.attachments == null) {
                this.attachments = new ArrayList<>();
            }
            this.attachments.add(mediaItem);
        }
    }

    public String getBrand() {
        return this.brand;
    }

    public void setSummary(String str) {
        this.summary = str;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void setReady(boolean z) {
        this.ready = z;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public void setRatio(float f) {
        this.ratio = f;
    }

    public String getSource() {
        return this.source;
    }

    public void setMode(int i) {
        this.mode = i;
    }

    public boolean isFailed() {
        // Status 2; findFailedChild uses this check on each child.
        return this.status == 2;
    }

    public DrawItem findFinishedChild() {
        // Skips null entries and returns the first child whose status is 3; null when there are no
        // children or none match.
        List<DrawItem> list = this.children;
        if (list != null) {
            for (DrawItem item : list) {
                if (item != null && item.isFinished()) {
                    return item;
                }
            }
        }
        return null;
    }

    public void setSubCount(int i) {
        this.subCount = i;
    }

    public boolean isVideo() {
        return this.video;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public boolean isDeleted() {
        return this.deleted;
    }

    public int getTypeCode() {
        return this.typeCode;
    }

    public String getTitle() {
        return this.title;
    }

    public MediaInfo getInfo() {
        return this.info;
    }

    public void setExpanded(boolean z) {
        this.expanded = z;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean hasMedia() {
        // Only the cover counts, so an item with media or info but no cover reports false.
        return getCover() != null;
    }

    public void setTag(String str) {
        this.tag = str;
    }

    public void setInfo(MediaInfo mediaInfo) {
        this.info = mediaInfo;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public String getLabel() {
        return this.label;
    }

    public void setSource(String str) {
        this.source = str;
    }

    public int getMode() {
        return this.mode;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public void setExpireTime(long j) {
        this.expireTime = j;
    }

    public String getKind() {
        // Depends on the video flag alone, so there are only these two results.
        return this.video ? "video" : "text";
    }

    public void setPublishTime(long j) {
        this.publishTime = j;
    }

    public boolean isTopPinned() {
        // equals is called on the literal, so a null sectionKey gives false instead of throwing.
        return "\u7f6e\u9876\u4fdd\u62a4".equals(this.sectionKey);
    }

    public void setVisible(boolean z) {
        this.visible = z;
    }

    public void setRank(int i) {
        this.rank = i;
    }

    public boolean isSpecialTypeA() {
        // Tests one exact mode value; isSpecialTypeB tests the next value up, so one item can
        // never match both.
        return getMode() == 1870;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public JSONObject getExtraJson() {
        return this.extraJson;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setTimeMillis(long j) {
        this.timeMillis = j;
    }

    public void setExtraJson(JSONObject jSONObject) {
        this.extraJson = jSONObject;
    }

    public void setPinned(boolean z) {
        this.pinned = z;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public void setDuration(long j) {
        this.duration = j;
    }

    public boolean isNormal() {
        // Mode 0 counts as normal, not the initial -1, so a new item is not normal until
        // setMode(0).
        return getMode() == 0;
    }

    public void setRawJson(JSONObject jSONObject) {
        this.rawJson = jSONObject;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public VideoInfo getMedia() {
        return this.media;
    }

    public String getBannerUrl() {
        return this.bannerUrl;
    }

    public Cover getCover() {
        return this.cover;
    }

    public void setShareUrl(String str) {
        this.shareUrl = str;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public float getRatio() {
        return this.ratio;
    }

    public boolean isSpecialTypeB() {
        return getMode() == 1871;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public long getPublishTime() {
        return this.publishTime;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public Author getAuthor() {
        return this.author;
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public boolean isFinished() {
        // Status 3; findFinishedChild uses this check on each child.
        return this.status == 3;
    }

    // The media's value is used only when no positive value is stored here.
    public long getTimeOrFallback() {
        // Example: stored 0 with media size 5000 returns 5000; stored 300 returns 300 whatever the
        // media holds; with no media, 0 or a negative stored value comes back as is.
        VideoInfo videoInfo = this.media;
        if (videoInfo == null || this.fallbackTime > 0) {
            return this.fallbackTime;
        }
        return videoInfo.getSize();
    }

    public int getFlag() {
        return this.flag;
    }

    public void setBannerUrl(String str) {
        this.bannerUrl = str;
    }

    public void setPageUrl(String str) {
        this.pageUrl = str;
    }

    public void setMedia(VideoInfo videoInfo) {
        this.media = videoInfo;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setTypeCode(int i) {
        this.typeCode = i;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getScore() {
        // Media wins over info, and the stored score is the last resort. intValue truncates toward
        // zero, so a ratio of 3.9 gives 3 and -0.5 gives 0.
        VideoInfo videoInfo = this.media;
        if (videoInfo != null) {
            return Float.valueOf(videoInfo.getRatio()).intValue();
        }
        MediaInfo mediaInfo = this.info;
        return mediaInfo != null ? Float.valueOf(mediaInfo.getRatio()).intValue() : this.score;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setHidden(boolean z) {
        this.hidden = z;
    }

    public int getSubCount() {
        return this.subCount;
    }

    public String getTag() {
        return this.tag;
    }

    public String getSummary() {
        return this.summary;
    }

    public int getCount() {
        return this.count;
    }

    public void setClickCount(int i) {
        this.clickCount = i;
    }

    public int getHeight() {
        return this.height;
    }

    public void setAttachmentLabel(String str) {
        this.attachmentLabel = str;
    }

    public String getExtraText() {
        return this.extraText;
    }

    public void setSectionKey(String str) {
        this.sectionKey = str;
    }

    public void setBrand(String str) {
        this.brand = str;
    }

    public void setCoverUrl(String str) {
        this.coverUrl = str;
    }

    public boolean isReady() {
        return this.ready;
    }

    public String getText() {
        return this.text;
    }

    public int getRank() {
        return this.rank;
    }

    public void setDeleted(boolean z) {
        this.deleted = z;
    }

    public void setBody(String str) {
        this.body = str;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public List<MediaItem> getAttachments() {
        return this.attachments;
    }

    public String getPageUrl() {
        return this.pageUrl;
    }

    public void setViewCount(int i) {
        this.viewCount = i;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public int getClickCount() {
        return this.clickCount;
    }

    public void setAuthor(Author author2) {
        this.author = author2;
    }

    public DrawItem findFailedChild() {
        // Same scan as findFinishedChild, but it matches status 2.
        List<DrawItem> list = this.children;
        if (list != null) {
            for (DrawItem item : list) {
                if (item != null && item.isFailed()) {
                    return item;
                }
            }
        }
        return null;
    }

    public void setSelected(boolean z) {
        this.selected = z;
    }

    public void addReply(Reply reply) {
        // A null reply is ignored and does not create the list.
        if (reply != null) {
            if (this.replies == null) {
                this.replies = new ArrayList<>();
            }
            this.replies.add(reply);
        }
    }

    public void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public boolean isTypeFortyNine() {
        return getMode() == 49;
    }

    public void setLocked(boolean z) {
        this.locked = z;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setAuthorName(String str) {
        this.authorName = str;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public String getBody() {
        return this.body;
    }

    public void setLoaded(boolean z) {
        this.loaded = z;
    }

    public void markRead() {
        // One-way: nothing here resets markedRead to false.
        this.markedRead = true;
    }

    public Owner getOwner() {
        return this.owner;
    }

    public boolean isMarkedRead() {
        return this.markedRead;
    }

    public JSONObject getRawJson() {
        return this.rawJson;
    }

    public void setExtraText(String str) {
        this.extraText = str;
    }

    public void setScore(int i) {
        this.score = i;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public void setVideo(boolean z) {
        this.video = z;
    }

    // Accessors that the other pieces call on DrawItem but the first commit's DrawItem lacks;
    // they return defaults.
    public long getId() { return 0; }
    public long getGroupId() { return 0; }
    public long getItemId() { return 0; }
    public int getType() { return 0; }
    public int getItemType() { return 0; }
    public int getContentType() { return 0; }
    public int getGroupSource() { return 0; }
    public String getCategory() { return null; }
    public String getCategoryServer() { return null; }
    public String getAdCodeId() { return null; }
    public DrawItem getBottomAdItem() { return null; }
    public DrawItem getInterstitialAdItem() { return null; }
    public String getCoverList() { return null; }
    public String getExtra() { return null; }
    public String getCopyLink() { return null; }
    public String getSearchInfo() { return null; }
    public String getSearchWords() { return null; }
    public List<MediaItem> getMediaItems() { return null; }
    public DrawVideo getVideo() { return null; }
    public String getVideoId() { return null; }
    public String getVideoUrl() { return null; }
    public VideoInfo getVideoInfo() { return null; }
    /**
     * Ignores its argument; media changes only through setMedia, and getVideoInfo keeps returning
     * null.
     */
    public void setVideoInfo(VideoInfo videoInfo) {}
    public long getVideoDuration() { return 0; }
    public long getVideoSize() { return 0; }
    public boolean hasMusic() { return false; }
    public DrawMusic getMusic() { return null; }
    public DrawRingtone getRingtone() { return null; }
    public int getCommentCount() { return 0; }
    public int getShareCount() { return 0; }
    public int getLikeCount() { return 0; }
    /**
     * These setters drop their argument, so getLikeCount and the like, liked and favor checks keep
     * returning their fixed values.
     */
    public void setLikeCount(int likeCount) {}
    public boolean isLike() { return false; }
    public void setLike(boolean like) {}
    public boolean isLiked() { return false; }
    public void setLiked(boolean liked) {}
    public boolean isFavor() { return false; }
    public void setFavor(boolean favor) {}
    public boolean isStick() { return false; }
    public boolean isStickProtect() { return false; }
    public boolean isAd() { return false; }
    public boolean isAdDisabled() { return false; }
    public boolean isInvalid() { return false; }
    public boolean isValidTime() { return false; }
}
