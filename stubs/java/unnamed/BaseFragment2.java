// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, LiveCardFragment, MarginCalculator, NewsDetailTextFragment, NewsDetailVideoFragment, NewsOneTabFragment); nothing here runs the SDK.
package unnamed;

import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.util.List;

/**
 * Every method in this stub is empty or returns null, zero or false, and none of its fields is
 * ever set. So findView, getArguments, getResources and getActivity always give null, getFeedCount
 * gives zero, and isAdded, isActive and canBackPress always report false.
 */
public class BaseFragment2 {
    public Activity activity;
    public Context context;
    public android.app.Fragment frameworkFragment;
    public String pageKey;
    public GridPresenter2 presenter;
    public View rootView;
    public Fragment supportFragment;
    public void backRefresh() {}
    public void bindLuck(LuckListeners a0) {}
    public void bindViews(View rootView) {}
    public boolean canBackPress() { return false; }
    public GridPresenter2 createCommentParams() { return null; }
    public GridPresenter2 createPresenter() { return null; }
    public void destroy() {}
    public <T extends View> T findView(int a0) { return null; }
    public <T extends View> T findViewById(int a0) { return null; }
    public Activity getActivity() { return null; }
    public <R> R getActivityFragmentManager() { return null; }
    public Bundle getArguments() { return null; }
    public Context getContext() { return null; }
    public Drawable getDrawable(int a0) { return null; }
    public int getFeedCount() { return 0; }
    public android.app.FragmentManager getFragmentManager() { return null; }
    public Activity getHostActivity() { return null; }
    public Context getHostContext() { return null; }
    public Object getItem(int position) { return null; }
    public long getLastItemId() { return 0; }
    public Object getLayoutId() { return null; }
    public Object getLayoutId2() { return null; }
    public Fragment getReportFragment() { return null; }
    public android.app.Fragment getReportFragment2() { return null; }
    public BaseFragment2 getResourceHelper() { return null; }
    public Resources getResources() { return null; }
    public String getString(int a0) { return null; }
    public FragmentManager getSupportFragmentManager() { return null; }
    public View getView() { return null; }
    public void handleMessage(Message msg) {}
    public void initView(View view) {}
    public void initViews(View root) {}
    public boolean isActive() { return false; }
    public boolean isAdded() { return false; }
    public boolean isFragmentAlive() { return false; }
    public boolean isFullScreenMode() { return false; }
    public boolean isSupportMode() { return false; }
    public void onActivityCreated(Bundle savedInstanceState) {}
    public void onCreate(Bundle savedInstanceState) {}
    public void onDataLoaded(boolean success, List data) {}
    public void onDataLoaded(int code, boolean isRefresh, boolean hasMore, List data) {}
    public void onDestroy() {}
    public void onDestroyView() {}
    public void onFeedLoaded(int code, boolean refresh, boolean checkAdSeat, List items) {}
    public void onHidden() {}
    public void onListUpdated(List list) {}
    public void onLoadFinished(boolean success, List data) {}
    public void onPause() {}
    public void onRelatedLoaded(List items) {}
    public void onRelatedNewsLoaded(List list) {}
    public void onResume() {}
    public void onSearchLoaded(List items) {}
    public void onShow() {}
    public void onStart() {}
    public void onStop() {}
    public void onViewCreated() {}
    public void onViewCreated(Bundle savedInstanceState) {}
    public void onViewCreated(View rootView) {}
    public void onVisible() {}
    public void refresh() {}
    public void refreshData() {}
    public void report() {}
    public void scrollToTop() {}
    public void setAwakeData(String trigger) {}
    public void setLoadEnabled(boolean enabled) {}
    public void setLoader(Object a0) {}
    public void setLoadingState(boolean enabled) {}
    public void setLuckListener(Object a0) {}
}
