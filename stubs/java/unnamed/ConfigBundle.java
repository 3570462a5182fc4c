// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RemoteConfig); nothing here runs the SDK.
package unnamed;

public class ConfigBundle {
    public AdConfig2 getAdConfig() { return null; }
    public BaseConfig getBaseConfig() { return null; }
    public CardConfig getCardConfig() { return null; }
    public ChannelConfig getChannelConfig() { return null; }
    public ListConfig getListConfig() { return null; }
    public NightModeConfig getNightModeConfig() { return null; }
    public long getUpdateTime() { return 0; }
}
