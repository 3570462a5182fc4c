// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridPresenter, NewsDetailRelatedPresenter); nothing here runs the SDK.
package unnamed;

import android.os.Message;

public class BasePresenter<T> {
    public T mvpView;
    public T view;
    public void attachView(FragmentCallback mvpView) {}
    public void attachView(NewsDetailView view) {}
    public void detachView() {}
    public void handleMessage(Message msg) {}
    public void onDestroy() {}
}
