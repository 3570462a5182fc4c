/*
 * Supplies a pendant view that only shows the word "error" in large red text. Every interface
 * method is a no-op or returns null or false, so the host can drive it like a working pendant with
 * no effect.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantClickListener;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantView;
import com.bytedance.pangrowthsdk.luckycat.api.pendant.IRedPackagePendantWindowFocusListener;

public class PendantErrorView extends TextView implements IRedPackagePendantView {
    public PendantErrorView(Context context) {
        super(context);
        // The error text is set once, in the constructor; nothing else changes it.
        showError();
    }

    public final void showError() {
        this.setText("error");
        // Opaque red in ARGB form.
        this.setTextColor(0xFFFF0000);
        // TextView reads this single-argument size as scaled pixels.
        this.setTextSize(50);
    }

    @Override
    public void setProgress(float progress) {

    }

    /**
     * This replaces View.setVisibility without calling super, so visibility changes are ignored
     * and the view keeps its visibility from construction.
     */
    @Override
    public void setVisibility(int visibility) {

    }

    /**
     * This replaces View.setOnClickListener without calling super, so click listeners are dropped
     * and never fire.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {

    }

    @Override
    public void setFloatListener(IRedPackagePendantClickListener listener) {

    }

    @Override
    public void setWindowFocusChangedListener(IRedPackagePendantWindowFocusListener listener) {

    }

    @Override
    public String getPage() {
        // Callers get no page name from this view.
        return null;
    }

    @Override
    public void showTreasureTips(String text, boolean isShowCheckInBroadcast) {

    }

    @Override
    public void hideTreasureTips() {

    }

    @Override
    public void showRepeatPlayTips() {

    }

    @Override
    public void showAdTips(String text, long duration) {

    }

    @Override
    public void showNotActivatedView() {

    }

    @Override
    public void showCompleteView() {

    }

    @Override
    public void playOpenAnimation(String nextTip, Animator.AnimatorListener listener) {

    }

    @Override
    public void playOpenAnimation(String nextTip, float startProgress, Animator.AnimatorListener listener) {

    }

    @Override
    public void showAdOpenAnimation() {

    }

    @Override
    public void setAdProgress(float progress) {

    }

    @Override
    public void playLoadingTreasureBoxAnimation(Animator.AnimatorListener listener) {

    }

    @Override
    public void hideLoadingTreasureBoxAnimation() {

    }

    @Override
    public void showTips(String tips, long hideDelayTime) {

    }

    @Override
    public void playOpenTreasureBoxAnimation(String tip, Animator.AnimatorListener listener) {

    }

    @Override
    public void hideTips() {

    }

    @Override
    public void showBottomText(String text) {

    }

    @Override
    public void setAdBottomText(String text) {

    }

    @Override
    public void hideBottomText() {

    }

    @Override
    public boolean isPlayingOpenAnimation() {
        // No animation ever plays, so both animation checks always report false.
        return false;
    }

    @Override
    public boolean isPlayingOpenEggAnimation() {
        return false;
    }
}
