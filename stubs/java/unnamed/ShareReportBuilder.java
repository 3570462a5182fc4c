// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NewsDetailTextFragment); nothing here runs the SDK.
package unnamed;

public class ShareReportBuilder {
    public static ShareReportBuilder create() { return null; }
    public static ShareReportBuilder of(Object a0, Object a1) { return null; }
    public ShareReportBuilder withCategory(String a0) { return null; }
    public ShareReportBuilder withColor(int a0) { return null; }
    public ShareReportBuilder withItem(DrawItem a0) { return null; }
    public ShareReportBuilder withParams(Object a0) { return null; }
    public ShareReportBuilder withStayTime(long a0) { return null; }
    public void withWebData(ShareReportBuilder a0) {}
}
