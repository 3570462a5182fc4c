// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RemoteConfig); nothing here runs the SDK.
package unnamed;

import java.util.List;
public class ChannelConfig {
    public String getAccentColor() { return null; }
    public String getAlertColor() { return null; }
    public String getBackgroundColor() { return null; }
    public String getBlackColor() { return null; }
    public int getCardElevation() { return 0; }
    public int getCardMargin() { return 0; }
    public int getCardPadding() { return 0; }
    public int getCardRadius() { return 0; }
    public int getCardStrokeWidth() { return 0; }
    public List<ChannelItem> getChannelItems() { return null; }
    public ChannelConfig getColors() { return null; }
    public int getColumns() { return 0; }
    public String getDisabledColor() { return null; }
    public ChannelConfig getGrid() { return null; }
    public String getHighlightColor() { return null; }
    public String getHintColor() { return null; }
    public String getLightTextColor() { return null; }
    public int getListItemMargin() { return 0; }
    public int getListItemPadding() { return 0; }
    public int getListItemRadius() { return 0; }
    public int getNewsLimit() { return 0; }
    public int getPersonalRecLabelSize() { return 0; }
    public int getRows() { return 0; }
    public String getShadowColor() { return null; }
    public int getShowTag() { return 0; }
    public ChannelConfig getSizes() { return null; }
    public String getSubTextColor() { return null; }
    public String getSummaryColor() { return null; }
    public String getTabColor() { return null; }
    public String getTextColor() { return null; }
    public String getTitleColor() { return null; }
    public int getVideoLimit() { return 0; }

    public static class ChannelItem {
        public ChannelItem() {}
        public ChannelItem(String a0, String a1) {}
    }
}
