// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RemoteConfig); nothing here runs the SDK.
package unnamed;

public class CardConfig {
    public CardConfig getListLimits() { return null; }
    public int getLoadThreshold() { return 0; }
    public int getMaxItems() { return 0; }
    public int getRefreshInterval() { return 0; }
}
