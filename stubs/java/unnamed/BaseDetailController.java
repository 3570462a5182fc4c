// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (InnerPushDetailHandler, NewsDetailVideoFragment); nothing here runs the SDK.
package unnamed;

public class BaseDetailController {
    public BaseDetailController() {}
    public BaseDetailController(DrawItem a0, String a1) {}
    public DrawItem drawItem;
    public String pageName;
    public void enterDetail() {}
}
