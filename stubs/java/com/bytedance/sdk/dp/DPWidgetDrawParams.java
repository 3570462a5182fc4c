// Stand-in for the ByteDance content SDK's DPWidgetDrawParams (com.bytedance.sdk.dp, not to be
// had here): takes the options the app sets for the short-video widget; the stand-in widget has
// no close button and no feed events, so it keeps none of them.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /** Hides (or shows) the page's close button; {@code listener} handles a click on it. */
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        return this;
    }
}
