// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DelegatingFragment); nothing here runs the SDK.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class LifecycleDelegate {
    public void onAttach(Context a0) {}
    public View onCreateView(LayoutInflater a0, ViewGroup a1, Bundle a2) { return null; }
    public void onDestroy() {}
    public void onDestroyView() {}
    public void onDetach() {}
    public void onHiddenChanged(boolean a0) {}
    public void onPause() {}
    public void onResume() {}
    public void onStart() {}
    public void onStop() {}
    public void onViewCreated(View a0, Bundle a1) {}
    public void setUserVisibleHint(boolean a0) {}
}
