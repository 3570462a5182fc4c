/*
 * Holds display, caching, paging and channel settings as public fields with built-in defaults, and
 * fills them from a saved copy or a freshly parsed ConfigBundle. loadFromCache reads the saved
 * blob from preference storage, seeds the built-in channel list, and parses the blob into a
 * ConfigBundle through ConfigJsonMapper. It then hands that bundle to applyConfigBundle without
 * re-saving it. A fresh bundle goes through applyConfigBundle with persist true, which also writes
 * its JSON back on a background task. applyConfigBundle routes each of six sections to one apply
 * method that copies values into fields and skips a null section. Getters then read the fields:
 * color getters pass each value with its default to ColorUtils.orDefault, and the cache and
 * page-count getters replace negative values.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfig {
    /**
     * Seven text styles (feed, video, comment, image, header, footer, tip) each keep a line
     * spacing and a minimum and maximum text size. applyAdConfig replaces a whole triple only when
     * that style's block is non-null, so a missing block keeps the values already held.
     */
    public int feedLineSpacing = 4;
    public int feedTextSizeMin = 5;
    public int feedTextSizeMax = 5;
    public int videoLineSpacing = 4;
    public int videoTextSizeMin = 5;
    public int videoTextSizeMax = 5;
    public int commentLineSpacing = 4;
    public int commentTextSizeMin = 5;
    public int commentTextSizeMax = 5;
    public int imageLineSpacing = 3;
    public int imageTextSizeMin = 3;
    public int imageTextSizeMax = 3;
    public int headerLineSpacing = 4;
    public int headerTextSizeMin = 5;
    public int headerTextSizeMax = 5;
    public int footerLineSpacing = 1;
    public int footerTextSizeMin = 3;
    public int footerTextSizeMax = 3;
    public int tipLineSpacing = 3;
    public int tipTextSizeMin = 3;
    public int tipTextSizeMax = 3;

    /**
     * adFlag is set only by applyNightMode, from the night-mode section, not from the ad section.
     */
    public int adFlag = 0;
    /**
     * These four limits are read through getters that multiply by 1024 and turn any value of -1 or
     * lower into 524288000. With the -1 default here, getMaxCacheLimit therefore returns that
     * fallback until applyBaseConfig supplies a value.
     */
    public int maxCacheMb = -1;
    public int imageCacheLimitKb = 800;
    public int memCacheLimitKb = 800;
    public int fileCacheLimitKb = 800;
    public int diskCacheLimitKb = 800;
    /**
     * applyBaseConfig may overwrite this with any value; getMaxPageCount maps negatives back to
     * 1440.
     */
    public int maxPageCount = 1440;
    public int pageSizeScale = 1;
    /**
     * pageSize and pageSizeLimit take only positive values from applyBaseConfig; zero or negative
     * input restores 25 and 400.
     */
    public int pageSize = 25;
    public int pageSizeLimit = 400;
    /**
     * applyBaseConfig keeps this above 0 and at most 1.0, and substitutes 0.4 otherwise.
     */
    public double loadRatio = 0.4d;
    /**
     * Replaced from ListConfig with no range check.
     */
    public long requestTimeoutMs = 3000;

    /**
     * Each color getter passes its field to ColorUtils.orDefault together with the same literal
     * used here. If a default changes, it must be edited both in the field and in its getter.
     */
    public String titleColor = "#f04142";
    public String summaryColor = "#f04142";
    public String tabColor = "#f04142";
    public String backgroundColor = "#fff2f2";
    public String accentColor = "#f04142";
    public String textColor = "#222222";
    public String shadowColor = "#0a202225";
    public String lightTextColor = "#ffffff";
    public String alertColor = "#ec494c";
    public String subTextColor = "#222222";
    public String hintColor = "#999999";
    public String disabledColor = "#999999";
    public String highlightColor = "#FA3E40";
    /**
     * blackColor comes from ChannelConfig's grid block, not from the colors block that sets the
     * other colors.
     */
    public String blackColor = "#000000";
    public int refreshTimeout = 24;
    /**
     * cacheExpireDays, cacheSize, cacheTtlSeconds, retryCount, retryInterval, the preload fields
     * and the page bounds all come from applyAdConfig. It copies them unchecked whenever the ad
     * section is present; refreshTimeout instead comes from ListConfig.
     */
    public int cacheExpireDays = 0;
    public int cacheSize = 0;
    public int cacheTtlSeconds = 60;
    public int retryCount = 2;
    public int retryInterval = 1;
    public int preloadFlag = 0;
    public int preloadCount = 2;
    /**
     * startPage and endPage start at -1 and are only replaced, as given, by applyAdConfig.
     */
    public int startPage = -1;
    public int endPage = -1;

    /**
     * Taken from ChannelConfig's sizes block; all nine values are replaced together when that
     * block exists.
     */
    public int personalRecLabelSize = 17;
    public int cardPadding = 12;
    public int cardMargin = 15;
    public int cardRadius = 15;
    public int cardElevation = 13;
    public int cardStrokeWidth = 14;
    public int listItemPadding = 17;
    public int listItemMargin = 12;
    public int listItemRadius = 12;
    /**
     * Read from the default SettingsManager store under "personalRec" (1 when absent) each time a
     * RemoteConfig is built. No apply method writes it, so remote config never overrides the
     * stored choice.
     */
    public int personalRecEnabled = SettingsManager.getDefault().getInt("personalRec", 1);
    /**
     * Overwritten on every non-null ChannelConfig, outside that method's null-guarded blocks.
     */
    public int newsLimit = 0;
    public int videoLimit = 0;
    /**
     * applyListConfig replaces these switches as a group; showTag is the exception and is set from
     * ChannelConfig's grid block.
     */
    public int showTitle = 1;
    public int showSummary = 1;
    public int showCover = 1;
    public int showSource = 1;
    public int showTime = 1;
    public int showComment = 1;
    public int showLike = 0;
    public int showShare = 1;
    public int showTag = 0;
    public int showRecommend = 0;
    public int showAd = 0;
    public int showHot = 1;
    public int showFollow = 1;
    public int tabVisible = 0;
    public int tabIndex = 0;
    public int gridColumns = 4;
    public int gridRows = 4;
    public int imageQuality = 16;
    public int imagePreloadCount = 5;
    public int imageRetryCount = 8;
    public int imageTimeout = 20;
    /**
     * These three come only from CardConfig's list limits.
     */
    public int listLoadThreshold = 70;
    public int listMaxItems = 70;
    public int listRefreshInterval = 50;
    public int selectedTab = 1;
    public int tabStyle = 1;
    public int swipeEnabled = 1;
    public int pullRefreshEnabled = 1;
    /**
     * applyListConfig replaces both lists with whatever ListConfig returns. blockedWords starts as
     * Collections.emptyList(), which cannot be modified, so it must not be added to in place
     * before it is replaced.
     */
    public List<String> tagList = new ArrayList<>();
    public List<String> blockedWords = Collections.emptyList();
    /**
     * One ArrayList kept for the object's life. loadChannelItems appends to it and
     * applyChannelConfig clears and refills it in place, so a list earlier returned by
     * getChannelTags sees later changes.
     */
    public List<ChannelConfig.ChannelItem> channelItems = new ArrayList<>();
    /**
     * Rebuilt by applyBaseConfig for each non-null BaseConfig, and left empty when that config has
     * no raw part. getChannelTags looks up JSONObject values here.
     */
    public Map<String, Object> rawConfigMap = new HashMap<>();
    /**
     * Only set and read through its accessors; nothing in this class saves it.
     */
    public String sessionKey;
    /**
     * First read from storage by loadFromCache, then replaced by the bundle's update time in
     * applyConfigBundle.
     */
    public long updateTime;
    public PrefStorage prefStorage;

    /**
     * Field initializers, including the personalRec read, run before this body. loadFromCache and
     * saveConfigAsync both need the prefStorage assigned here.
     */
    public RemoteConfig() {
        this.prefStorage = SettingsManager.getConfigStorage();
    }

    /**
     * Static accessor that the anonymous task in saveConfigAsync uses to reach the enclosing
     * instance's prefStorage.
     */
    public static PrefStorage getPrefStorage(RemoteConfig config) {
        return config.prefStorage;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    // Restores the last saved config; it is stored as Base64-encoded JSON.
    public void loadFromCache() {
        // update_time is read first, as 0 when never saved, so a stored time is kept even when
        // there is no cfg_data; a parsed bundle then replaces it.
        this.updateTime = this.prefStorage.getLong("update_time", 0L);
        // Seeds the built-in channels before any early return, so they remain when the cache is
        // empty or unparseable. A cached channel list later clears and replaces them.
        loadChannelItems();
        String base64 = this.prefStorage.getString("cfg_data");
        // Returns on null or empty data, and the remaining fields keep their initializer values.
        if (TextUtils.isEmpty(base64)) {
            return;
        }
        // Base64.decode with flag 0 (DEFAULT) yields bytes, and new String decodes them with the
        // platform default charset, matching text.getBytes() in saveConfigAsync. If decoding
        // throws, the exception is swallowed and the stored string goes to the JSON parser
        // unchanged.
        try {
            base64 = new String(Base64.decode(base64, 0));
        } catch (Throwable ignored) {
        }
        // When parsing yields null, the load ends with only the built-in channels and the stored
        // update time applied.
        JSONObject json = JsonParser.parseObject(base64);
        if (json == null) {
            return;
        }
        ConfigBundle bundle = ConfigJsonMapper.parseConfigBundle(json);
        // persist is false and json is null, so restoring from the cache does not write the same
        // data back.
        applyConfigBundle(false, null, bundle);
    }

    /**
     * Appends thirty channels, each a display label with an id string, starting with "__all__".
     * The list is not cleared first, so each call adds another thirty entries; loadFromCache calls
     * it once per load.
     */
    public final void loadChannelItems() {
        this.channelItems.add(new ChannelConfig.ChannelItem("推荐", "__all__"));
        this.channelItems.add(new ChannelConfig.ChannelItem("视频", "video"));
        this.channelItems.add(new ChannelConfig.ChannelItem("热点", "news_hot"));
        this.channelItems.add(new ChannelConfig.ChannelItem("社会", "news_society"));
        this.channelItems.add(new ChannelConfig.ChannelItem("娱乐", "news_entertainment"));
        this.channelItems.add(new ChannelConfig.ChannelItem("科技", "news_tech"));
        this.channelItems.add(new ChannelConfig.ChannelItem("懂车帝", "news_car"));
        this.channelItems.add(new ChannelConfig.ChannelItem("财经", "news_finance"));
        this.channelItems.add(new ChannelConfig.ChannelItem("军事", "news_military"));
        this.channelItems.add(new ChannelConfig.ChannelItem("体育", "news_sports"));
        this.channelItems.add(new ChannelConfig.ChannelItem("宠物", "news_pet"));
        this.channelItems.add(new ChannelConfig.ChannelItem("人文", "news_culture"));
        this.channelItems.add(new ChannelConfig.ChannelItem("国际", "news_world"));
        this.channelItems.add(new ChannelConfig.ChannelItem("时尚", "news_fashion"));
        this.channelItems.add(new ChannelConfig.ChannelItem("游戏", "news_game"));
        this.channelItems.add(new ChannelConfig.ChannelItem("旅游", "news_travel"));
        this.channelItems.add(new ChannelConfig.ChannelItem("历史", "news_history"));
        this.channelItems.add(new ChannelConfig.ChannelItem("探索", "news_discovery"));
        this.channelItems.add(new ChannelConfig.ChannelItem("美食", "news_food"));
        this.channelItems.add(new ChannelConfig.ChannelItem("养生", "news_regimen"));
        this.channelItems.add(new ChannelConfig.ChannelItem("健康", "news_health"));
        this.channelItems.add(new ChannelConfig.ChannelItem("育儿", "news_baby"));
        this.channelItems.add(new ChannelConfig.ChannelItem("故事", "news_story"));
        this.channelItems.add(new ChannelConfig.ChannelItem("美文", "news_essay"));
        this.channelItems.add(new ChannelConfig.ChannelItem("教育", "news_edu"));
        this.channelItems.add(new ChannelConfig.ChannelItem("房产", "news_house"));
        this.channelItems.add(new ChannelConfig.ChannelItem("职场", "news_career"));
        this.channelItems.add(new ChannelConfig.ChannelItem("摄影", "news_photography"));
        this.channelItems.add(new ChannelConfig.ChannelItem("动漫", "news_comic"));
        this.channelItems.add(new ChannelConfig.ChannelItem("星座", "news_astrology"));
    }

    public final void saveConfigAsync(final long timestamp, final JSONObject json) {
        // A null json ends the call here, and this is how cache restores skip saving.
        if (json == null) {
            return;
        }
        // The write runs on the TaskExecutor, so this method returns before storage changes, and
        // the JSON is serialized inside the task.
        TaskExecutor.getInstance().execute(new ConfigTask() {
            @Override
            public void run() {
                try {
                    String text = json.toString();
                    // cfg_data is written before update_time, as two separate puts, with the same
                    // Base64 flag 0 and default charset that loadFromCache decodes with. Any
                    // exception from serializing or either put is swallowed, and the caller is
                    // never told.
                    RemoteConfig.getPrefStorage(RemoteConfig.this).putString("cfg_data", Base64.encodeToString(text.getBytes(), 0));
                    RemoteConfig.getPrefStorage(RemoteConfig.this).putLong("update_time", timestamp);
                } catch (Throwable ignored) {
                }
            }
        });
    }

    /**
     * A null bundle changes nothing. Otherwise updateTime is replaced and each section goes to its
     * apply method, which ignores a null section and keeps current values. With persist true, json
     * is saved asynchronously under the bundle's update time. Only json is stored, not the bundle,
     * so it must be the JSON the bundle was parsed from.
     */
    public void applyConfigBundle(boolean persist, JSONObject json, ConfigBundle configBundle) {
        if (configBundle == null) {
            return;
        }
        this.updateTime = configBundle.getUpdateTime();
        applyAdConfig(configBundle.getAdConfig());
        applyNightMode(configBundle.getNightModeConfig());
        applyChannelConfig(configBundle.getChannelConfig());
        applyListConfig(configBundle.getListConfig());
        applyBaseConfig(configBundle.getBaseConfig());
        applyCardConfig(configBundle.getCardConfig());
        if (persist) {
            saveConfigAsync(configBundle.getUpdateTime(), json);
        }
    }

    /**
     * Of the values copied here, only pageSize, pageSizeLimit and loadRatio are range-checked. The
     * cache limits and maxPageCount are copied raw and corrected in their getters.
     */
    public final void applyBaseConfig(BaseConfig baseConfig) {
        if (baseConfig == null) {
            return;
        }
        this.imageQuality = baseConfig.getImageQuality();
        this.imagePreloadCount = baseConfig.getImagePreloadCount();
        this.imageRetryCount = baseConfig.getImageRetryCount();
        this.imageTimeout = baseConfig.getImageTimeout();
        this.maxCacheMb = baseConfig.getMaxCacheMb();
        this.imageCacheLimitKb = baseConfig.getImageCacheLimitKb();
        this.memCacheLimitKb = baseConfig.getMemCacheLimitKb();
        this.fileCacheLimitKb = baseConfig.getFileCacheLimitKb();
        this.diskCacheLimitKb = baseConfig.getDiskCacheLimitKb();
        this.maxPageCount = baseConfig.getMaxPageCount();
        // Example: a page size of 0 or -5 gives 25, while 30 is kept.
        this.pageSize = baseConfig.getPageSize() > 0 ? baseConfig.getPageSize() : 25;
        this.pageSizeLimit = baseConfig.getPageSizeLimit() > 0 ? baseConfig.getPageSizeLimit() : 400;
        // Example: 0.6 and 1.0 are kept, while 0.0, -0.2 and 1.5 all become 0.4.
        this.loadRatio = (baseConfig.getLoadRatio() <= 0.0d || baseConfig.getLoadRatio() > 1.0d) ? 0.4d : baseConfig.getLoadRatio();
        // rawConfigMap is replaced, never merged. A BaseConfig without raw config empties it,
        // after which getChannelTags falls back to channelItems for every key.
        if (baseConfig.getRawConfig() != null) {
            this.rawConfigMap = baseConfig.getRawConfig().toMap();
        } else {
            this.rawConfigMap = new HashMap<>();
        }
    }

    /**
     * Only the three list limits are read, so a CardConfig whose list limits are null changes
     * nothing.
     */
    public final void applyCardConfig(CardConfig cardConfig) {
        if (cardConfig == null) {
            return;
        }
        if (cardConfig.getListLimits() != null) {
            this.listLoadThreshold = cardConfig.getListLimits().getLoadThreshold();
            this.listMaxItems = cardConfig.getListLimits().getMaxItems();
            this.listRefreshInterval = cardConfig.getListLimits().getRefreshInterval();
        }
    }

    /**
     * Colors, channel items, sizes and grid values each replace their fields only when their block
     * is present. Color values are copied as given with no check; substitution happens later in
     * the color getters.
     */
    public final void applyChannelConfig(ChannelConfig channelConfig) {
        if (channelConfig == null) {
            return;
        }
        if (channelConfig.getColors() != null) {
            this.titleColor = channelConfig.getColors().getTitleColor();
            this.summaryColor = channelConfig.getColors().getSummaryColor();
            this.tabColor = channelConfig.getColors().getTabColor();
            this.backgroundColor = channelConfig.getColors().getBackgroundColor();
            this.accentColor = channelConfig.getColors().getAccentColor();
            this.textColor = channelConfig.getColors().getTextColor();
            this.shadowColor = channelConfig.getColors().getShadowColor();
            this.lightTextColor = channelConfig.getColors().getLightTextColor();
            this.alertColor = channelConfig.getColors().getAlertColor();
            this.subTextColor = channelConfig.getColors().getSubTextColor();
            this.hintColor = channelConfig.getColors().getHintColor();
            this.disabledColor = channelConfig.getColors().getDisabledColor();
            this.highlightColor = channelConfig.getColors().getHighlightColor();
        }
        if (channelConfig.getChannelItems() != null) {
            // Clears and refills the same list instead of assigning a new one, so earlier callers
            // of getChannelTags keep seeing current channels. An empty list from the config leaves
            // no channels at all.
            this.channelItems.clear();
            this.channelItems.addAll(channelConfig.getChannelItems());
        }
        if (channelConfig.getSizes() != null) {
            this.personalRecLabelSize = channelConfig.getSizes().getPersonalRecLabelSize();
            this.cardPadding = channelConfig.getSizes().getCardPadding();
            this.cardMargin = channelConfig.getSizes().getCardMargin();
            this.cardElevation = channelConfig.getSizes().getCardElevation();
            this.cardStrokeWidth = channelConfig.getSizes().getCardStrokeWidth();
            this.cardRadius = channelConfig.getSizes().getCardRadius();
            this.listItemPadding = channelConfig.getSizes().getListItemPadding();
            this.listItemMargin = channelConfig.getSizes().getListItemMargin();
            this.listItemRadius = channelConfig.getSizes().getListItemRadius();
        }
        if (channelConfig.getGrid() != null) {
            this.gridColumns = channelConfig.getGrid().getColumns();
            this.gridRows = channelConfig.getGrid().getRows();
            this.showTag = channelConfig.getGrid().getShowTag();
            // Because blackColor comes from the grid block, a config with colors but no grid keeps
            // the previous blackColor.
            this.blackColor = channelConfig.getGrid().getBlackColor();
        }
        this.newsLimit = channelConfig.getNewsLimit();
        this.videoLimit = channelConfig.getVideoLimit();
    }

    public final void applyNightMode(NightModeConfig nightModeConfig) {
        if (nightModeConfig == null) {
            return;
        }
        // Only adFlag is read from the night-mode section.
        this.adFlag = nightModeConfig.getAdFlag();
    }

    public final void applyAdConfig(AdConfig2 adConfig2) {
        if (adConfig2 == null) {
            return;
        }
        // Text styles are checked one by one. The cache, retry, preload and page fields after this
        // block are taken whenever adConfig2 is non-null, even when text styles are null.
        if (adConfig2.getTextStyles() != null) {
            if (adConfig2.getTextStyles().getFeed() != null) {
                this.feedLineSpacing = adConfig2.getTextStyles().getFeed().getLineSpacing();
                this.feedTextSizeMin = adConfig2.getTextStyles().getFeed().getTextSizeMin();
                this.feedTextSizeMax = adConfig2.getTextStyles().getFeed().getTextSizeMax();
            }
            if (adConfig2.getTextStyles().getVideo() != null) {
                this.videoLineSpacing = adConfig2.getTextStyles().getVideo().getLineSpacing();
                this.videoTextSizeMin = adConfig2.getTextStyles().getVideo().getTextSizeMin();
                this.videoTextSizeMax = adConfig2.getTextStyles().getVideo().getTextSizeMax();
            }
            if (adConfig2.getTextStyles().getComment() != null) {
                this.commentLineSpacing = adConfig2.getTextStyles().getComment().getLineSpacing();
                this.commentTextSizeMin = adConfig2.getTextStyles().getComment().getTextSizeMin();
                this.commentTextSizeMax = adConfig2.getTextStyles().getComment().getTextSizeMax();
            }
            if (adConfig2.getTextStyles().getImage() != null) {
                this.imageLineSpacing = adConfig2.getTextStyles().getImage().getLineSpacing();
                this.imageTextSizeMin = adConfig2.getTextStyles().getImage().getTextSizeMin();
                this.imageTextSizeMax = adConfig2.getTextStyles().getImage().getTextSizeMax();
            }
            if (adConfig2.getTextStyles().getHeader() != null) {
                this.headerLineSpacing = adConfig2.getTextStyles().getHeader().getLineSpacing();
                this.headerTextSizeMin = adConfig2.getTextStyles().getHeader().getTextSizeMin();
                this.headerTextSizeMax = adConfig2.getTextStyles().getHeader().getTextSizeMax();
            }
            if (adConfig2.getTextStyles().getFooter() != null) {
                this.footerLineSpacing = adConfig2.getTextStyles().getFooter().getLineSpacing();
                this.footerTextSizeMin = adConfig2.getTextStyles().getFooter().getTextSizeMin();
                this.footerTextSizeMax = adConfig2.getTextStyles().getFooter().getTextSizeMax();
            }
            if (adConfig2.getTextStyles().getTip() != null) {
                this.tipLineSpacing = adConfig2.getTextStyles().getTip().getLineSpacing();
                this.tipTextSizeMin = adConfig2.getTextStyles().getTip().getTextSizeMin();
                this.tipTextSizeMax = adConfig2.getTextStyles().getTip().getTextSizeMax();
            }
        }
        // These assignments skip setCacheExpireDays and setCacheSize and write the fields
        // directly.
        this.cacheTtlSeconds = adConfig2.getCacheTtlSeconds();
        this.cacheExpireDays = adConfig2.getCacheExpireDays();
        this.cacheSize = adConfig2.getCacheSize();
        this.retryCount = adConfig2.getRetryCount();
        this.pageSizeScale = adConfig2.getPageSizeScale();
        this.startPage = adConfig2.getStartPage();
        this.endPage = adConfig2.getEndPage();
        this.retryInterval = adConfig2.getRetryInterval();
        this.preloadFlag = adConfig2.getPreloadFlag();
        this.preloadCount = adConfig2.getPreloadCount();
    }

    /**
     * Overwrites every list switch, tab setting and timeout from a non-null ListConfig with no
     * fallback values. selectedTab set here can later be changed by setSelectedTab.
     */
    public final void applyListConfig(ListConfig listConfig) {
        if (listConfig == null) {
            return;
        }
        this.showTitle = listConfig.getShowTitle();
        this.showSummary = listConfig.getShowSummary();
        this.showCover = listConfig.getShowCover();
        this.showSource = listConfig.getShowSource();
        this.showTime = listConfig.getShowTime();
        this.showComment = listConfig.getShowComment();
        this.showLike = listConfig.getShowLike();
        this.showShare = listConfig.getShowShare();
        this.showRecommend = listConfig.getShowRecommend();
        this.showAd = listConfig.getShowAd();
        this.showHot = listConfig.getShowHot();
        this.showFollow = listConfig.getShowFollow();
        this.tabVisible = listConfig.getTabVisible();
        this.tabIndex = listConfig.getTabIndex();
        // tagList and blockedWords are assigned as returned, without the empty-list defaults these
        // fields start with.
        this.tagList = listConfig.getTagList();
        this.selectedTab = listConfig.getSelectedTab();
        this.blockedWords = listConfig.getBlockedWords();
        this.tabStyle = listConfig.getTabStyle();
        this.requestTimeoutMs = listConfig.getRequestTimeoutMs();
        this.refreshTimeout = listConfig.getRefreshTimeout();
        this.pullRefreshEnabled = listConfig.getPullRefreshEnabled();
        this.swipeEnabled = listConfig.getSwipeEnabled();
    }

    public int getHeaderTextSizeMin() {
        return this.headerTextSizeMin;
    }

    public String getBackgroundColor() {
        // Every color getter pairs its field with the same literal as the field's initializer when
        // calling ColorUtils.orDefault.
        return ColorUtils.orDefault(this.backgroundColor, "#fff2f2");
    }

    public String getSubTextColor() {
        return ColorUtils.orDefault(this.subTextColor, "#222222");
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public int getCardMargin() {
        return this.cardMargin;
    }

    public int getShowCover() {
        return this.showCover;
    }

    /**
     * Looks up key in rawConfigMap. When the value is a JSONObject, a fresh channel list is parsed
     * from it through ConfigJsonMapper. A missing key or any other value returns the channelItems
     * list itself, not a copy, so a caller that modifies the result changes this config's
     * channels.
     */
    public List<ChannelConfig.ChannelItem> getChannelTags(String key) {
        Map map = this.rawConfigMap;
        JSONObject jsonObject = null;
        if (map.get(key) instanceof JSONObject) {
            jsonObject = (JSONObject) this.rawConfigMap.get(key);
        }
        if (jsonObject == null) {
            return this.channelItems;
        }
        return ConfigJsonMapper.parseChannelItems(jsonObject);
    }

    public int getFooterTextSizeMin() {
        return this.footerTextSizeMin;
    }

    public int getTipTextSizeMin() {
        return this.tipTextSizeMin;
    }

    public int getShowRecommend() {
        return this.showRecommend;
    }

    public int getPersonalRecLabelSize() {
        return this.personalRecLabelSize;
    }

    public int getCardStrokeWidth() {
        return this.cardStrokeWidth;
    }

    public void setPersonalRecEnabled(int i) {
        this.personalRecEnabled = i;
        // Updates the field and writes to the default SettingsManager store under "personalRec",
        // the key the field initializer reads. The choice therefore carries over to instances
        // built later, but an existing instance's field is not refreshed.
        SettingsManager.getDefault().putInt("personalRec", i);
    }

    public int getCardPadding() {
        return this.cardPadding;
    }

    public String getLightTextColor() {
        return ColorUtils.orDefault(this.lightTextColor, "#ffffff");
    }

    public int getCacheTtlSeconds() {
        return this.cacheTtlSeconds;
    }

    public int getShowShare() {
        return this.showShare;
    }

    public double getLoadRatio() {
        return this.loadRatio;
    }

    public int getCacheExpireDays() {
        return this.cacheExpireDays;
    }

    // Kilobytes to bytes; a negative value falls back to 500 MB.
    public int getMaxCacheLimit() {
        int i = this.maxCacheMb;
        // Example: 800 gives 819200, and -1 or anything lower gives 524288000. The product is an
        // int, so inputs above 2097151 wrap around.
        return i <= -1 ? 524288000 : i * 1024;
    }

    public List<String> getTagList() {
        return this.tagList;
    }

    public int getImageLineSpacing() {
        return this.imageLineSpacing;
    }

    public int getListLoadThreshold() {
        return this.listLoadThreshold;
    }

    public int getPageSizeScale() {
        return this.pageSizeScale;
    }

    public String getAccentColor() {
        return ColorUtils.orDefault(this.accentColor, "#f04142");
    }

    public int getHeaderLineSpacing() {
        return this.headerLineSpacing;
    }

    public int getShowComment() {
        return this.showComment;
    }

    public int getRefreshTimeout() {
        return this.refreshTimeout;
    }

    public int getShowTitle() {
        return this.showTitle;
    }

    public long getRequestTimeoutMs() {
        return this.requestTimeoutMs;
    }

    public int getMemCacheLimit() {
        // Same conversion as getMaxCacheLimit; the default of 800 gives 819200.
        int i = this.memCacheLimitKb;
        return i <= -1 ? 524288000 : i * 1024;
    }

    public int getSwipeEnabled() {
        return this.swipeEnabled;
    }

    /**
     * Kept in memory only; neither loadFromCache nor saveConfigAsync touches it.
     */
    public void setSessionKey(String key) {
        this.sessionKey = key;
    }

    public int getTabVisible() {
        return this.tabVisible;
    }

    public int getCommentLineSpacing() {
        return this.commentLineSpacing;
    }

    public void setCacheExpireDays(int i) {
        // The value is written only when it differs, which ends in the same state as a plain
        // assignment. Nothing is saved to storage, and the next applyAdConfig overwrites it.
        if (this.cacheExpireDays != i) {
            this.cacheExpireDays = i;
        }
    }

    public int getImageCacheLimit() {
        // Same conversion and -1 fallback as getMaxCacheLimit, applied to imageCacheLimitKb.
        int i = this.imageCacheLimitKb;
        return i <= -1 ? 524288000 : i * 1024;
    }

    public int getFeedTextSizeMin() {
        return this.feedTextSizeMin;
    }

    public int getFooterTextSizeMax() {
        return this.footerTextSizeMax;
    }

    public int getPullRefreshEnabled() {
        return this.pullRefreshEnabled;
    }

    public int getVideoTextSizeMax() {
        return this.videoTextSizeMax;
    }

    public int getCacheSize() {
        return this.cacheSize;
    }

    public int getPageSizeLimit() {
        return this.pageSizeLimit;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getHintColor() {
        return ColorUtils.orDefault(this.hintColor, "#999999");
    }

    public int getFileCacheLimit() {
        // Same conversion and -1 fallback as getMaxCacheLimit, applied to fileCacheLimitKb.
        int i = this.fileCacheLimitKb;
        return i <= -1 ? 524288000 : i * 1024;
    }

    public int getShowAd() {
        return this.showAd;
    }

    public int getEndPage() {
        return this.endPage;
    }

    public int getFooterLineSpacing() {
        return this.footerLineSpacing;
    }

    public String getHighlightColor() {
        return ColorUtils.orDefault(this.highlightColor, "#FA3E40");
    }

    public String getDisabledColor() {
        return ColorUtils.orDefault(this.disabledColor, "#999999");
    }

    public int getTabStyle() {
        return this.tabStyle;
    }

    public int getPreloadCount() {
        return this.preloadCount;
    }

    public int getImageTextSizeMin() {
        return this.imageTextSizeMin;
    }

    public String getTitleColor() {
        return ColorUtils.orDefault(this.titleColor, "#f04142");
    }

    public int getCardRadius() {
        return this.cardRadius;
    }

    public int getRetryInterval() {
        return this.retryInterval;
    }

    public int getImageTextSizeMax() {
        return this.imageTextSizeMax;
    }

    public int getVideoLimit() {
        return this.videoLimit;
    }

    public int getFeedLineSpacing() {
        return this.feedLineSpacing;
    }

    public int getShowFollow() {
        return this.showFollow;
    }

    public int getCardElevation() {
        return this.cardElevation;
    }

    public int getListRefreshInterval() {
        return this.listRefreshInterval;
    }

    public void setCacheSize(int i) {
        // Like setCacheExpireDays, this changes memory only and is overwritten by the next
        // applyAdConfig.
        if (this.cacheSize != i) {
            this.cacheSize = i;
        }
    }

    public String getBlackColor() {
        return ColorUtils.orDefault(this.blackColor, "#000000");
    }

    public int getNewsLimit() {
        return this.newsLimit;
    }

    public String getTextColor() {
        return ColorUtils.orDefault(this.textColor, "#222222");
    }

    public int getListItemPadding() {
        return this.listItemPadding;
    }

    public String getShadowColor() {
        return ColorUtils.orDefault(this.shadowColor, "#0a202225");
    }

    public int getHeaderTextSizeMax() {
        return this.headerTextSizeMax;
    }

    public int getSelectedTab() {
        return this.selectedTab;
    }

    public int getTipTextSizeMax() {
        return this.tipTextSizeMax;
    }

    public int getCommentTextSizeMax() {
        return this.commentTextSizeMax;
    }

    public int getShowLike() {
        return this.showLike;
    }

    public int getMaxPageCount() {
        int i = this.maxPageCount;
        // Negative values give 1440, but 0 is returned as is, unlike pageSize, where 0 also falls
        // back.
        return i < 0 ? 1440 : i;
    }

    public int getShowSource() {
        return this.showSource;
    }

    public int getShowHot() {
        return this.showHot;
    }

    public int getVideoLineSpacing() {
        return this.videoLineSpacing;
    }

    public int getListItemMargin() {
        return this.listItemMargin;
    }

    public int getShowSummary() {
        return this.showSummary;
    }

    public int getPreloadFlag() {
        return this.preloadFlag;
    }

    public int getShowTag() {
        return this.showTag;
    }

    public int getCommentTextSizeMin() {
        return this.commentTextSizeMin;
    }

    public int getShowTime() {
        return this.showTime;
    }

    public String getSummaryColor() {
        return ColorUtils.orDefault(this.summaryColor, "#f04142");
    }

    public int getVideoTextSizeMin() {
        return this.videoTextSizeMin;
    }

    public String getTabColor() {
        return ColorUtils.orDefault(this.tabColor, "#f04142");
    }

    public void setSelectedTab(int i) {
        // Changes memory only; the next applied ListConfig replaces it.
        this.selectedTab = i;
    }

    public int getTabIndex() {
        return this.tabIndex;
    }

    public int getListItemRadius() {
        return this.listItemRadius;
    }

    public int getTipLineSpacing() {
        return this.tipLineSpacing;
    }

    public int getFeedTextSizeMax() {
        return this.feedTextSizeMax;
    }

    public String getAlertColor() {
        return ColorUtils.orDefault(this.alertColor, "#ec494c");
    }

    public int getStartPage() {
        return this.startPage;
    }

    public int getGridRows() {
        return this.gridRows;
    }

    public int getDiskCacheLimit() {
        // Same conversion and -1 fallback as getMaxCacheLimit, applied to diskCacheLimitKb.
        int i = this.diskCacheLimitKb;
        return i <= -1 ? 524288000 : i * 1024;
    }

    public int getGridColumns() {
        return this.gridColumns;
    }

    public int getPersonalRecEnabled() {
        // Holds the value read at construction unless setPersonalRecEnabled ran on this instance;
        // a setter call on another instance does not update it.
        return this.personalRecEnabled;
    }

    public int getImageRetryCount() {
        return this.imageRetryCount;
    }

    public int getPageSize() {
        // Always positive once a BaseConfig has been applied, because applyBaseConfig replaces
        // non-positive input with 25.
        return this.pageSize;
    }

    public int getListMaxItems() {
        // Set only from CardConfig's list limits, and copied there without a range check.
        return this.listMaxItems;
    }
}
