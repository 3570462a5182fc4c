// Stand-in for the ByteDance content SDK (DP)'s com.bytedance.sdk.dp.IDPNewsListener (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (LiveCardFragment, NewsOneTabFragment); nothing here runs the SDK.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;
import unnamed.BaseDetailController;
import unnamed.NewsItemInfo;

public class IDPNewsListener {
    public void onDPNewsDetailEnter(Map<String,Object> a0) {}
    public void onDPNewsDetailExit(Map<String,Object> a0) {}
    public void onDPNewsDetailExitOnce(Map<String,Object> a0) {}
    public void onDPNewsDetailLoad() {}
    public void onDPNewsFavor(Map<String,Object> a0, BaseDetailController a1) {}
    public void onDPNewsFavor(Map<String,Object> a0, NewsItemInfo a1) {}
    public List<Long> onDPNewsFilter(List<Map<String,Object>> a0) { return null; }
    public void onDPNewsLike(Map<String,Object> a0, BaseDetailController a1) {}
    public void onDPNewsLike(Map<String,Object> a0, NewsItemInfo a1) {}
    public void onDPNewsOtherA(Map<String,Object> a0) {}
    public void onDPNewsOtherB(Map<String,Object> a0) {}
    public void onDPNewsScrollTop(Object a0) {}
    public void onDPRefreshFinish() {}
    public void onDPVideoCompletion(Map<String,Object> a0) {}
    public void onDPVideoContinue(Map<String,Object> a0) {}
    public void onDPVideoOver(Map<String,Object> a0) {}
    public void onDPVideoPause(Map<String,Object> a0) {}
    public void onDPVideoPlay(Map<String,Object> a0) {}
}
