// Stand-in for an internal class of the Pangle ad SDK that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (TncManager); nothing here runs the SDK.
package unnamed;

public class TncLocalManager implements TncManagerImpl {
    public String filterUrl(String a0) { return a0; }
    public void handleError(TncRequest a0, Throwable a1) {}
    public void handleResponse(TncRequest a0, TncResponse a1) {}
    public void init(TncConfig a0) {}
}
