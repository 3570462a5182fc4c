// Stand-in for the Pangrowth LuckyCat SDK's com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantView (not to be had here): declarations only, with the members the pieces
// in src/main/java/unnamed call (PendantErrorView); nothing here runs the SDK.
package com.bytedance.pangrowthsdk.luckycat.api.pendant;

import android.animation.Animator;

public interface IRedPackagePendantView {
    String getPage();
    void hideBottomText();
    void hideLoadingTreasureBoxAnimation();
    void hideTips();
    void hideTreasureTips();
    boolean isPlayingOpenAnimation();
    boolean isPlayingOpenEggAnimation();
    void playLoadingTreasureBoxAnimation(Animator.AnimatorListener listener);
    void playOpenAnimation(String nextTip, Animator.AnimatorListener listener);
    void playOpenAnimation(String nextTip, float startProgress, Animator.AnimatorListener listener);
    void playOpenTreasureBoxAnimation(String tip, Animator.AnimatorListener listener);
    void setAdBottomText(String text);
    void setAdProgress(float progress);
    void setFloatListener(IRedPackagePendantClickListener listener);
    void setProgress(float progress);
    void setWindowFocusChangedListener(IRedPackagePendantWindowFocusListener listener);
    void showAdOpenAnimation();
    void showAdTips(String text, long duration);
    void showBottomText(String text);
    void showCompleteView();
    void showNotActivatedView();
    void showRepeatPlayTips();
    void showTips(String tips, long hideDelayTime);
    void showTreasureTips(String text, boolean isShowCheckInBroadcast);
}
