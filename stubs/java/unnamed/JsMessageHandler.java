// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawCommentFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

public class JsMessageHandler {
    public void handle(String type, JsMessage message) {}
    public void onMessage(String name, JsMessage message) {}
    public void onMessageFallback(String s, JsMessage jsMessage) {}
    public void onUnhandled(String type, JsMessage message) {}
}
