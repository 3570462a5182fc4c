// Stand-in for an internal class of the ByteDance APMInsight crash SDK (NPTH) that the first commit's SDK pieces use (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (EnsureReporter); nothing here runs the SDK.
package unnamed;

import java.util.Map;

public class ExceptionReport {
    public static void reportEnsure(StackTraceElement[] a0, Throwable a1, String a2, String a3, int a4) {}
    public static void reportEnsureSampled(StackTraceElement[] a0, Throwable a1, String a2, String a3, String a4, int a5) {}
    public static void reportStack(StackTraceElement[] a0, int a1, String a2, String a3, Map<String,String> a4) {}
    public static void reportThrowable(Throwable a0, String a1, boolean a2) {}
}
