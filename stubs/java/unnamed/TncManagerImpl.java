// Stand-in for an internal class of the Pangle ad SDK that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (TncManager); nothing here runs the SDK.
package unnamed;

public interface TncManagerImpl {
    String filterUrl(String a0);
    void handleError(TncRequest a0, Throwable a1);
    void handleResponse(TncRequest a0, TncResponse a1);
    void init(TncConfig a0);
}
