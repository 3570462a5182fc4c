// Stand-in for an internal class of the ByteDance content SDK (DP) (not to be had here): the
// callback of its net request builder (BaseRequestBuilder, JsonRequest), declarations only, with
// the members the pieces in src/main/java/unnamed call and override (AuthApi, CategoryApi,
// BaseRequestBuilder, JsonRequest); nothing here runs the SDK.
package unnamed;

public abstract class LoadCallback<T> {
    public void onStart(BaseRequestBuilder request) {}
    public void onComplete(BaseRequestBuilder request) {}
    public void onError(BaseRequestBuilder request, int code, String msg, Throwable throwable) {}
    public void onFailure(BaseRequestBuilder request, int code, String msg, Throwable throwable) {}
    public void onResponse(BaseRequestBuilder request, ApiResponse<T> response) {}
    public void onResult(BaseRequestBuilder request, ApiResponse<T> response) {}
    public Class getResponseClass() { return null; }
}
