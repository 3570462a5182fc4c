// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawComment2Fragment, DrawCommentFragment, MarginCalculator, NewsDetailTextFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class BaseFragment3 {
    public View contentView;
    public android.app.Fragment frameworkFragment;
    public View rootView;
    public Fragment supportFragment;
    public void dismiss() {}
    public <T extends View> T findViewById(int a0) { return null; }
    public Activity getActivity() { return null; }
    public Bundle getArguments() { return null; }
    public FragmentManager getChildFragmentManager() { return null; }
    public Context getContext() { return null; }
    public Fragment getFragment() { return null; }
    public android.app.Fragment getFragment2() { return null; }
    public FragmentManager getFragmentManager() { return null; }
    public FragmentManager getHostChildFragmentManager() { return null; }
    public BaseFragment3 getHostFragment() { return null; }
    public android.app.FragmentManager getHostFragmentManager() { return null; }
    public Object getLayoutId() { return null; }
    public android.app.Fragment getPlatformFragment() { return null; }
    public Resources getResources() { return null; }
    public boolean isFullScreen() { return false; }
    public void loadComment() {}
    public void loadData() {}
    public boolean onBackPressed() { return false; }
    public void onCreate(Bundle savedInstanceState) {}
    public void onDestroyView() {}
    public void onViewCreated(View contentView) {}
    public void setArguments(Bundle a0) {}
}
