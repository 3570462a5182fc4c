// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (GridFragment, GridPresenter); nothing here runs the SDK.
package unnamed;

import java.util.List;
public interface FragmentCallback {
    default void showResult(int code, boolean refresh, boolean showLoading, List<Object> items) {}
}
