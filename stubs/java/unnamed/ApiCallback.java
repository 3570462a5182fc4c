// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (AuthApi); nothing here runs the SDK.
package unnamed;

public class ApiCallback<T> {
    public void onError(int a0, String a1, ApiResult a2) {}
    public void onError(int a0, String a1, Object a2) {}
    public void onSuccess(ApiResult a0) {}
}
