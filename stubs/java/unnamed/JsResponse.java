// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment); nothing here runs the SDK.
package unnamed;

import org.json.JSONArray;

public class JsResponse {
    public static JsResponse getInstance() { return null; }
    public JsResponse put(String a0, JSONArray a1) { return null; }
    public void send(JsBridge a0) {}
    public JsResponse setCallbackId(String a0) { return null; }
}
