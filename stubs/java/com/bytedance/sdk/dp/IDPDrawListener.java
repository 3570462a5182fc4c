// Stand-in for the ByteDance content SDK's IDPDrawListener (com.bytedance.sdk.dp, not to be had
// here): the short-video feed's listener, an abstract class the app subclasses without
// overriding anything; the stand-in feed has no events to report.
package com.bytedance.sdk.dp;

public abstract class IDPDrawListener {
}
