// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (JsonRequest); nothing here runs the SDK.
package unnamed;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class JsonUtil {
    public static <R> R extractHeaders(Response a0) { return null; }
    public static <R> R parse(ResponseBody a0) { return null; }
    public static <R> R parseArray(ResponseBody a0) { return null; }
    public static <R> R parseObject(ResponseBody a0) { return null; }
}
