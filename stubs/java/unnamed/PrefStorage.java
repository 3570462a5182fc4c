// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RemoteConfig); nothing here runs the SDK.
package unnamed;

public class PrefStorage {
    public long getLong(String a0, long a1) { return 0; }
    public String getString(String a0) { return null; }
    public void putLong(String a0, long a1) {}
    public void putString(String a0, String a1) {}
}
