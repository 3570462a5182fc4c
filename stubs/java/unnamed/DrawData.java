// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (MarginCalculator); nothing here runs the SDK.
package unnamed;

import java.util.List;
import java.util.Map;

public class DrawData {
    public String adCodeId;
    public Map<String, Object> extras;
    public List<DrawItem> items;
    public int mode;
    public String nativeAdCodeId;
    public Map<String, String> requestParams;
    public String scene;
    public int sceneType;
    public boolean hasItems() { return false; }
}
