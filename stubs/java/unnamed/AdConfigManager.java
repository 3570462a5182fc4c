// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment, DrawVideoAdHolder2, DrawVideoHolder, GridPresenter, LiveCardFragment, MarginCalculator, ...); nothing here runs the SDK.
package unnamed;

import org.json.JSONObject;
public class AdConfigManager {
    public boolean canAutoScroll() { return false; }
    public JSONObject getBgColor() { return null; }
    public int getBottomAdPercent() { return 0; }
    public int getCornerRadius() { return 0; }
    public int getCoverAdMode() { return 0; }
    public long getDelayMillis() { return 0; }
    public int getDescTextSize() { return 0; }
    public String getErrorBgColor() { return null; }
    public String getErrorTextColor() { return null; }
    public String getErrorToastBackgroundColor() { return null; }
    public String getErrorToastTextColor() { return null; }
    public int getFeedCount() { return 0; }
    public int getFeedMode() { return 0; }
    public int getFirstAdPos() { return 0; }
    public int getFirstPosition() { return 0; }
    public int getFollowAdPos() { return 0; }
    public int getFollowAdSep() { return 0; }
    public int getFollowPos() { return 0; }
    public int getFollowSep() { return 0; }
    public JSONObject getFontColor() { return null; }
    public int getGridFirstAdPos() { return 0; }
    public int getGridFollowPos() { return 0; }
    public int getGridFollowSep() { return 0; }
    public static AdConfigManager getInstance() { return null; }
    public int getInterstitialAdPercent() { return 0; }
    public <R> R getMinFlingDistance() { return null; }
    public <R> R getMinFlingVelocity() { return null; }
    public <R> R getMinScrollDistance() { return null; }
    public int getMusicTextSize() { return 0; }
    public int getNameTextSize() { return 0; }
    public int getOverlayDelay() { return 0; }
    public int getOverlayMode() { return 0; }
    public int getRelatedMaxShow() { return 0; }
    public int getRingtoneTextSize() { return 0; }
    public int getSearchMode() { return 0; }
    public int getTabType() { return 0; }
    public int getTagMode() { return 0; }
    public String getToastBackgroundColor() { return null; }
    public String getToastTextColor() { return null; }
    public String getUpdateBgColor() { return null; }
    public String getUpdateTextColor() { return null; }
    public int getVideoFirstPosition() { return 0; }
    public int getVideoFollowPos() { return 0; }
    public int getVideoFollowSep() { return 0; }
    public boolean isAuthorPageEnabled() { return false; }
    public boolean isAvatarClickable() { return false; }
    public boolean isCommentEnabled() { return false; }
    public boolean isEventLogEnabled() { return false; }
    public boolean isFavorEnabled() { return false; }
    public boolean isFilterEnabled() { return false; }
    public boolean isLikeEnabled() { return false; }
    public boolean isMixCardEnabled() { return false; }
    public boolean isMusicEnabled() { return false; }
    public boolean isReportEnabled() { return false; }
    public boolean isShareEnabled() { return false; }
    public boolean isTtSdkPlayer() { return false; }
    public boolean isUseCustomClose() { return false; }
    public boolean isVertical() { return false; }
}
