// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.view.dislike.DPDislikeDialogLinear (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DislikeDialog); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDislikeDialogLinear extends FrameLayout {
    public DPDislikeDialogLinear(Context context) { super(context); }
    public DPDislikeDialogLinear(Context context, AttributeSet attrs) { super(context, attrs); }
    public DPDislikeDialogLinear setListener(Object a0) { return null; }
    public void setListenerView(DPNewDPDislikeRelativeLayout a0) {}

    public static class u466 {
        public void a() {}
    }
}
