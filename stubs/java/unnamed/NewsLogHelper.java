// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

import java.util.Map;

public class NewsLogHelper {
    public NewsLogHelper() {}
    public NewsLogHelper(String a0, Map<String,Object> a1) {}
    public void reportRemove(long a0, String a1) {}
    public void reportStay(long a0, long a1, Long a2, Object a3) {}
}
