// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (ThreadManager); nothing here runs the SDK.
package unnamed;

public class RequestFactory {
    public RequestFactory addHeader(String a0, String a1) { return null; }
    public JsonRequest post(String a0) { return null; }
}
