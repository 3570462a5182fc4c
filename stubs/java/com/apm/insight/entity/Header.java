// Stand-in for the ByteDance APMInsight crash SDK (NPTH)'s com.apm.insight.entity.Header (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (NativeCrashStrategy); nothing here runs the SDK.
package com.apm.insight.entity;

import android.content.Context;

public class Header {
    public static Header Ѧ(Context a0) { return null; }
    public void Ս() {}
    public void হ() {}
    public void 㙝() {}
    public static void 㢁(Object a0) {}
}
