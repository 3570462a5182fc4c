// Stand-in for an internal class of the ByteDance content SDK (DP) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (RemoteConfig); nothing here runs the SDK.
package unnamed;

import java.util.Map;
public class BaseConfig {
    public int getDiskCacheLimitKb() { return 0; }
    public int getFileCacheLimitKb() { return 0; }
    public int getImageCacheLimitKb() { return 0; }
    public int getImagePreloadCount() { return 0; }
    public int getImageQuality() { return 0; }
    public int getImageRetryCount() { return 0; }
    public int getImageTimeout() { return 0; }
    public int getLoadRatio() { return 0; }
    public int getMaxCacheMb() { return 0; }
    public int getMaxPageCount() { return 0; }
    public int getMemCacheLimitKb() { return 0; }
    public int getPageSize() { return 0; }
    public int getPageSizeLimit() { return 0; }
    public BaseConfig getRawConfig() { return null; }
    public Map<String,Object> toMap() { return null; }
}
