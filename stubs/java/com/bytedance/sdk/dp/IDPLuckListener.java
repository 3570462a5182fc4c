// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.IDPLuckListener (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (DrawVideoHolder, GridFragment, NewsDetailVideoFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp;

import android.view.View;
import java.util.Map;

public class IDPLuckListener {
    public void onDPGridItemClick(Map<String,Object> a0) {}
    public void onDPNewsDetailEnter(Map<String,Object> a0) {}
    public void onDPNewsDetailExit(Map<String,Object> a0) {}
    public void onDPNewsDetailLoadingOver(Map<String,Object> a0) {}
    public void onDPNewsDetailScrollChange(View a0, int a1, int a2, int a3) {}
    public void onDPVideoCompletion(Map<String,Object> a0) {}
    public void onDPVideoContinue(Map<String,Object> a0) {}
    public void onDPVideoOver(Map<String,Object> a0) {}
    public void onDPVideoPause(Map<String,Object> a0) {}
    public void onDPVideoPlay(Map<String,Object> a0) {}
}
