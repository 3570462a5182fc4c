// Stand-in for ImmersionBar's OnNavigationBarListener (com.gyf.immersionbar) in the shape the first
// commit's NavigationBarObserver calls it (setVisible).
package unnamed;

public interface NavigationAware {

    void setVisible(boolean visible);
}
