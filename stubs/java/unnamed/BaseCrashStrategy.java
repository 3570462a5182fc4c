// Stand-in for an internal class of the ByteDance APMInsight crash SDK (NPTH) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeCrashStrategy); nothing here runs the SDK.
package unnamed;

import android.content.Context;

public class BaseCrashStrategy {
    public BaseCrashStrategy() {}
    public BaseCrashStrategy(Object a0, Context a1, CrashDataSource a2, CrashOptions a3) {}
    public Context context;
    public CrashOptions params;
    public CrashData dispatchStage(int stage, CrashData data) { return null; }
    public int getNativeCrashType() { return 0; }
    public boolean isAsyncCapable() { return false; }
    public boolean isReportOnly() { return false; }
    public void onCrashHandled(CrashData data) {}
}
