// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

import org.json.JSONObject;

public class JsResponder {
    public JsResponder addParam(String a0, JSONObject a1) { return null; }
    public JsResponder addParam(String a0, int a1) { return null; }
    public JsResponder forCallback(String a0) { return null; }
    public static JsResponder getInstance() { return null; }
    public void send(JsBridge a0) {}
}
