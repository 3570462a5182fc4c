// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RemoteConfig); nothing here runs the SDK.
package unnamed;

import java.util.List;
import org.json.JSONObject;

public class ConfigJsonMapper {
    public static List<ChannelConfig.ChannelItem> parseChannelItems(JSONObject a0) { return null; }
    public static ConfigBundle parseConfigBundle(JSONObject a0) { return null; }
}
