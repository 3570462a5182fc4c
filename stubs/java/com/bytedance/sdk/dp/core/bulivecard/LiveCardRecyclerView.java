// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.bulivecard;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class LiveCardRecyclerView extends RecyclerView {
    public LiveCardRecyclerView(Context context) { super(context); }
    public LiveCardRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setInit(boolean a0) {}
    public void ⅅ() {}
    public void 㢁(boolean a0) {}
}
