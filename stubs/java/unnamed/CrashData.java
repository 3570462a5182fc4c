// Stand-in for an internal class of the ByteDance APMInsight crash SDK (NPTH) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeCrashStrategy); nothing here runs the SDK.
package unnamed;

import com.apm.insight.entity.Header;

public class CrashData {
    public Header getHeader() { return null; }
    public CrashData setHeader(Header a0) { return null; }
}
