// Stand-in for the ByteDance APMInsight crash SDK (NPTH)'s com.apm.insight.nativecrash.NativeCrashCollector (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeCrashStrategy); nothing here runs the SDK.
package com.apm.insight.nativecrash;

public class NativeCrashCollector {
    public static int Ѧ() { return 0; }
}
