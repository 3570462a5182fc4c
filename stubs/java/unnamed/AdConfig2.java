// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RemoteConfig); nothing here runs the SDK.
package unnamed;

public class AdConfig2 {
    public int getCacheExpireDays() { return 0; }
    public int getCacheSize() { return 0; }
    public int getCacheTtlSeconds() { return 0; }
    public AdConfig2 getComment() { return null; }
    public int getEndPage() { return 0; }
    public AdConfig2 getFeed() { return null; }
    public AdConfig2 getFooter() { return null; }
    public AdConfig2 getHeader() { return null; }
    public AdConfig2 getImage() { return null; }
    public int getLineSpacing() { return 0; }
    public int getPageSizeScale() { return 0; }
    public int getPreloadCount() { return 0; }
    public int getPreloadFlag() { return 0; }
    public int getRetryCount() { return 0; }
    public int getRetryInterval() { return 0; }
    public int getStartPage() { return 0; }
    public int getTextSizeMax() { return 0; }
    public int getTextSizeMin() { return 0; }
    public AdConfig2 getTextStyles() { return null; }
    public AdConfig2 getTip() { return null; }
    public AdConfig2 getVideo() { return null; }
}
