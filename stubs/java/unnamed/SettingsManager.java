// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RemoteConfig); nothing here runs the SDK.
package unnamed;

public class SettingsManager {
    public static PrefStorage getConfigStorage() { return null; }
    public static SettingsManager getDefault() { return null; }
    public int getInt(String a0, int a1) { return 0; }
    public void putInt(String a0, int a1) {}
}
