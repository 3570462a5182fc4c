// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, GridFragment, GridPresenter, LiveCardFragment, MarginCalculator, ...); nothing here runs the SDK.
package unnamed;

public class EventBus2 {
    public static EventBus2 getInstance() { return null; }
    public void post(ItemRemovedEvent a0) {}
    public void post(ItemSelectedEvent a0) {}
    public int register(EventListener2 a0) { return 0; }
    public void unregister(EventListener2 a0) {}
    public <R> R unregister(Object a0) { return null; }
}
