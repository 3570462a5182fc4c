// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (CategoryApi, DrawVideoHolder, GridPresenter, MarginCalculator, NewsDetailRelatedPresenter, NewsDetailVideoFragment, ...); nothing here runs the SDK.
package unnamed;

public abstract class RequestCallback<T> {
    public void onError(int code, String msg, T result) {}
    public void onFailure(int code, String msg, T result) {}
    public void onSuccess(T result) {}
}
