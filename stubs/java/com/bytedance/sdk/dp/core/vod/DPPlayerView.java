// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.core.vod.DPPlayerView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoAdHolder2, DrawVideoHolder, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.BaseLayer;
import unnamed.VideoInfo;
import unnamed.VideoListener;

public class DPPlayerView extends FrameLayout {
    public DPPlayerView(Context context) { super(context); }
    public DPPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public void a(int a0) {}
    public void f() {}
    public void g() {}
    public int getBufferedPercentage() { return 0; }
    public int getCurrentPosition() { return 0; }
    public long getDuration() { return 0; }
    public long getWatchedDuration() { return 0; }
    public boolean h() { return false; }
    public void setLayerListener(Object a0) {}
    public void setLooping(boolean a0) {}
    public DPPlayerView setUrl(String a0) { return null; }
    public void setUrl(VideoInfo a0) {}
    public DPPlayerView setVideoListener(Object a0) { return null; }
    public DPPlayerView setVideoListener(VideoListener a0) { return null; }
    public void Ҿ() {}
    public void ၡ(Object a0, String a1) {}
    public void ᐙ() {}
    public void ⅅ() {}
    public void ⳑ() {}
    public void 㟹() {}
    public void 㢁(BaseLayer a0) {}
    public void 㥎(Object a0) {}

}
