/*
 * Shows a dimmed, full-screen dialog that places a dislike panel near an anchor view, with a page
 * flipper between a top arrow and a bottom arrow. The constructor inflates the layout, looks up
 * the arrows and flipper through bindViews, sets up the window and links the root and content
 * callbacks back to the dialog. When a page is selected, animateToPage asks DislikeManager to lay
 * the dialog out again for the new height, reads positionInfo before and after that call, and
 * animates the flipper height and the content position. show and dismiss register and unregister
 * the dialog with DialogTracker.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeDialogLinear;
import com.bytedance.sdk.dp.core.view.dislike.DPNewDPDislikeRelativeLayout;
import com.bytedance.sdk.dp.core.view.dislike.DPPageFlipper;

/**
 * Acts as both the DislikeView handed to callers and the PageListener of its own page flipper.
 */
public class DislikeDialog extends BaseDialog implements DislikeView, PageFlipperController.PageListener {
    public DPPageFlipper pageFlipper;
    public PageFlipperController flipperController;
    public PageHolder[] pageHolders;
    public Host host;
    public HostHolder hostHolder;
    public DPNewDPDislikeRelativeLayout contentView;
    public DPDislikeDialogLinear dialogRoot;
    public ImageView topArrow;
    public ImageView bottomArrow;
    public DislikeView.FocusListener focusListener;
    public View anchorView;
    /**
     * Changed only through setWindowFocused, which skips assignments of the same value.
     */
    public boolean windowFocused = false;
    /**
     * Index of the page currently shown; set through setPosition and used by animateToPage as the
     * page being left.
     */
    public int position = 0;
    /**
     * Picks the direction of the expand animation: true animates the clip from 0 up to the full
     * height, false from the full height down to 0.
     */
    public boolean fromBottom;
    /**
     * Created once in the constructor; animateToPage compares its below and anchorY fields from
     * before and after calling DislikeManager.show.
     */
    public DislikeManager.PositionInfo positionInfo;
    /**
     * Passed unchanged to DislikeManager.show when a page change needs a new layout.
     */
    public boolean alignRight;
    public boolean dismissPending;
    public boolean pending = false;
    public WindowManager.LayoutParams windowParams;
    public Resources resources;

    public DislikeDialog(Activity activity, Host host, View anchorView) {
        super(activity, R.style.ttdp_dislike_dialog_style);
        // Translucent status bar is requested only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        this.host = host;
        this.anchorView = anchorView;
        this.hostHolder = new HostHolder(host);
        resources = AppContext.getInstance().getResources();
        // Inflated with a null parent, so the root's layout params exist only after
        // setContentView; showAt and placeAt read them as margin params, so they must run after
        // construction.
        dialogRoot = (DPDislikeDialogLinear) ((LayoutInflater) AppContext.getInstance()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ttdp_dislike_dialog_layout, null);
        contentView = (DPNewDPDislikeRelativeLayout) dialogRoot.findViewById(R.id.ttdp_dislike_content_view);

        // Must follow the contentView lookup, because bindViews finds the arrows and flipper
        // inside contentView and returns early if it is null.
        bindViews();

        dialogRoot.setListenerView(contentView);
        // When the root fires this callback the dialog is cancelled, and cancel goes through
        // dismiss.
        dialogRoot.setListener(new DPDislikeDialogLinear.u466() {
            @Override
            public void a() {
                DislikeDialog.this.cancel();
            }
        });

        positionInfo = new DislikeManager.PositionInfo();
        setContentView(dialogRoot);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        windowParams = window.getAttributes();
        // The window fills the screen from the top-right corner with no offset, so the panel is
        // placed only through setX and setY on contentView.
        window.setGravity(Gravity.TOP | Gravity.RIGHT);
        windowParams.x = 0;
        windowParams.y = 0;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.alpha = 1f;
        windowParams.windowAnimations = 0;
        // Dims the activity behind the window to 30 percent.
        windowParams.dimAmount = 0.3f;
        window.setAttributes(windowParams);
        // Forwards to onContentCallback, which is empty here and can be overridden.
        contentView.setCallback(new DislikeContentLayout.ContentCallback() {
            @Override
            public void onContent() {
                DislikeDialog.this.onContentCallback();
            }
        });
    }

    /**
     * Static accessors used by the animator listeners to reach this dialog's views.
     */
    public static DPNewDPDislikeRelativeLayout getContentView(DislikeDialog dialog) {
        return dialog.contentView;
    }

    public static DPPageFlipper getPageFlipper(DislikeDialog dialog) {
        return dialog.pageFlipper;
    }

    @Override
    public void cancel() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // The window is closed only if the owner Activity is neither finishing nor, from API 17,
        // destroyed; a non-Activity owner is dismissed directly.
        if (ownerActivity instanceof Activity) {
            if (!ownerActivity.isFinishing()) {
                if (Build.VERSION.SDK_INT >= 17) {
                    if (!ownerActivity.isDestroyed()) {
                        dismissSafely();
                    }
                } else {
                    dismissSafely();
                }
            }
        } else {
            dismissSafely();
        }
        // Runs whether or not the window was closed above, so the tracker and owner reference are
        // always cleared.
        DialogTracker.getInstance().unregister(this);
        ownerActivity = null;
    }

    @Override
    public void onWindowFocusChanged(boolean b) {
        if (focusListener != null) {
            focusListener.onFocusChanged(this);
        }
        // Passes the stored windowFocused value, not the new focus argument b.
        setWindowFocused(windowFocused);
    }

    @Override
    public void show() {
        super.show();
        // Registered only after super.show returns.
        DialogTracker.getInstance().register(this);
    }

    public final void bindViews() {
        if (contentView == null) {
            return;
        }
        topArrow = (ImageView) contentView.findViewById(R.id.ttdp_dislike_top_arrow);
        pageFlipper = (DPPageFlipper) contentView.findViewById(R.id.ttdp_dislike_main_layout);
        bottomArrow = (ImageView) contentView.findViewById(R.id.ttdp_dislike_bottom_arrow);
        contentView.Ѧ(pageFlipper);
        initPages();
    }

    public final void initPages() {
        // The flipper view is cast to its controller interface; a flipper that does not implement
        // PageFlipperController throws ClassCastException here.
        flipperController = (PageFlipperController) pageFlipper;
        // Three slots, but only slot 0 gets a page, so getPage returns null for indexes 1 and 2.
        pageHolders = new PageHolder[3];
        pageHolders[0] = new DislikePage(pageFlipper, this, hostHolder);
        // Registers this dialog as the flipper's PageListener.
        flipperController.setup(1, this, true);
    }

    /**
     * Turns x into the bottom arrow's right margin: x minus half the arrow width minus the
     * content's right margin. For example, x 200, width 40 and content margin 30 give 150.
     */
    public void setBottomArrowX(int x) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomArrow.getLayoutParams();
        // Before layout the width is 0, so the arrow is measured with unspecified specs to get a
        // usable width.
        if (bottomArrow.getWidth() == 0) {
            bottomArrow.measure(0, 0);
            params.rightMargin = x - bottomArrow.getMeasuredWidth() / 2 - getRightMargin();
        } else {
            params.rightMargin = x - bottomArrow.getWidth() / 2 - getRightMargin();
        }
        int h = AppContext.getInstance().getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
        // A margin below the corner radius is replaced with half the radius. For example, radius
        // 16 and a computed 10 give 8.
        if (params.rightMargin < h) {
            params.rightMargin = h / 2;
        }
        bottomArrow.setLayoutParams(params);
    }

    public DislikeManager.PositionInfo getPositionInfo() {
        return positionInfo;
    }

    /**
     * true shows the top arrow and hides the bottom one; false does the reverse.
     */
    public void setArrowVisible(boolean b) {
        ColorUtils.setVisibility(topArrow, b ? View.VISIBLE : View.GONE);
        ColorUtils.setVisibility(bottomArrow, b ? View.GONE : View.VISIBLE);
        contentView.requestLayout();
    }

    /**
     * Returns false without animating while contentView has no measured size. For expand it
     * animates the drawing clip over 300 ms. With expand false it returns true and does nothing.
     */
    public final boolean animateExpand(boolean expand, Animation.AnimationListener listener) {
        if (!isMeasured()) {
            return false;
        }
        // Clip drawing is turned on for the expand; onPageSelected turns it off before a page
        // animation.
        contentView.setClipAnimationEnable(true);
        final int h = contentView.getMeasuredHeight();
        final ValueAnimator animator;
        if (expand) {
            if (fromBottom) {
                animator = ValueAnimator.ofInt(0, h).setDuration(300);
                ((DPNewDPDislikeRelativeLayout) contentView).setFromBottomToTop(false);
            } else {
                animator = ValueAnimator.ofInt(h, 0).setDuration(300);
                ((DPNewDPDislikeRelativeLayout) contentView).setFromBottomToTop(true);
            }
            // Cubic bezier ease-out curve, the same one animateToPage uses.
            animator.setInterpolator(PathInterpolatorCompat.create(0.14f, 1f, 0.34f, 1f));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame sets the clip height, then redraws and re-lays out the content.
                    int h = (int) animation.getAnimatedValue();
                    DislikeDialog.getContentView(DislikeDialog.this).setDrawingClip(h);
                    DislikeDialog.getContentView(DislikeDialog.this).invalidate();
                    DislikeDialog.getContentView(DislikeDialog.this).requestLayout();
                }
            });
            animator.start();

        } else {
            return true;
        }
        return true;
    }

    @Override
    public void onPageSelected(int page) {
        PageHolder holder = getPage(page);
        if (holder != null) {
            holder.onSelected();
            contentView.setClipAnimationEnable(false);
            animateToPage(page);
        }
    }

    @Override
    public void setPosition(int pos) {
        position = pos;
    }

    public final PageHolder getPage(int index) {
        // Returns null for a missing or empty array and for any index outside 0 to length-1.
        if (pageHolders != null && pageHolders.length > 0 && index < pageHolders.length && index >= 0) {
            return pageHolders[index];
        }
        return null;
    }

    public boolean isMeasured() {
        return contentView.getMeasuredWidth() > 0 && contentView.getMeasuredHeight() > 0;
    }

    public void onContentCallback() {

    }

    @Override
    public void setFocusListener(DislikeView.FocusListener l) {
        focusListener = l;
    }

    /**
     * Hides both arrows, while setArrowVisible always keeps one visible.
     */
    public void hideArrows() {
        topArrow.setVisibility(View.GONE);
        bottomArrow.setVisibility(View.GONE);
    }

    /**
     * Reads positionInfo.above and below before DislikeManager.show can change them. The panel
     * height requested is the current content height plus the height change. For example, page
     * offsets 300 to 420 with content height 500 request 620.
     */
    public final void animateToPage(final int newPosition) {
        final boolean above = positionInfo.above;
        final float startX = contentView.getX();
        final float startY = contentView.getY();
        final int oldHeight = flipperController.getPageOffset(position);
        final int newHeight = flipperController.getPageOffset(newPosition);
        boolean oldBelow = positionInfo.below;
        int oldAnchorY = positionInfo.anchorY;

        int shift = newHeight - oldHeight;
        int height = getContentHeight();
        DislikeManager.getInstance().show(AppContext.getInstance(), this, anchorView, alignRight, shift + height);
        final int arrowDelta;
        // Only when the panel moves from below the anchor to not below are the arrows hidden and
        // the move measured as the change in anchorY.
        if (oldBelow && !positionInfo.below) {
            hideArrows();
            arrowDelta = positionInfo.anchorY - oldAnchorY;
        } else {
            arrowDelta = 0;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(oldHeight, newHeight).setDuration(300);
        animator.setInterpolator(PathInterpolatorCompat.create(0.14f, 1f, 0.34f, 1f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = DislikeDialog.getPageFlipper(DislikeDialog.this).getLayoutParams();
                params.height = h;
                DislikeDialog.getPageFlipper(DislikeDialog.this).setLayoutParams(params);
                // Equal heights give no progress fraction, so the content is not moved and a
                // division by zero is avoided.
                if (newHeight == oldHeight) {
                    return;
                }
                // Progress from 0 to 1. For example, heights 300 to 420 with h 360 give 0.5; an
                // arrowDelta of -80 then moves y to startY-40. With no arrowDelta, an above panel
                // moves up by the 60 px it grew, so its bottom edge stays put.
                float d = (float) (Math.abs(h - oldHeight) * 1.0 / Math.abs(newHeight - oldHeight));
                if (above) {
                    if (arrowDelta != 0) {
                        DislikeDialog.this.setContentPosition(startX, startY + arrowDelta * d);
                    } else {
                        DislikeDialog.this.setContentPosition(startX, startY - (h - oldHeight));
                    }
                } else {
                    if (arrowDelta != 0) {
                        DislikeDialog.this.setContentPosition(startX, startY + arrowDelta * d);
                    }
                }
            }
        });
        animator.start();
    }

    public void setContentPosition(float x, float y) {
        contentView.setX(x);
        contentView.setY(y);
    }

    /**
     * Offsets x and y by the root and content left and top margins, shows the dialog, then starts
     * the expand. If contentView is not yet measured, the expand returns false and no animation
     * runs.
     */
    public void showAt(int x, int y) {
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) dialogRoot.getLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        contentView.setX(x + params2.leftMargin + params.leftMargin);
        contentView.setY(y + params2.topMargin + params.topMargin);
        show();
        animateExpand(true, null);
    }

    /**
     * Same margin rule as setBottomArrowX, applied to the top arrow.
     */
    public void setTopArrowX(int x) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topArrow.getLayoutParams();
        if (topArrow.getWidth() == 0) {
            topArrow.measure(0, 0);
            params.rightMargin = x - topArrow.getMeasuredWidth() / 2 - getRightMargin();
        } else {
            params.rightMargin = x - topArrow.getWidth() / 2 - getRightMargin();
        }
        int h = AppContext.getInstance().getResources().getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_radius);
        if (params.rightMargin < h) {
            params.rightMargin = h / 2;
        }
        topArrow.setLayoutParams(params);
    }

    public int getContentHeight() {
        return contentView.getMeasuredHeight();
    }

    public void setFromBottom(boolean fromBottom) {
        this.fromBottom = fromBottom;
    }

    /**
     * Dismisses the dialog after storing the flag, whatever value is passed.
     */
    public void setDismissPending(boolean dismissPending) {
        this.dismissPending = dismissPending;
        dismiss();
    }

    public int getTopArrowHeight() {
        return topArrow.getHeight();
    }

    /**
     * Places the content the same way as showAt but shows it without the expand animation.
     */
    public void placeAt(int x, int y, int offsetX) {
        ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) dialogRoot.getLayoutParams();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        contentView.setX(x + params2.leftMargin + params.leftMargin);
        contentView.setY(y + params2.topMargin + params.topMargin);
        show();
    }

    @Override
    public View getPageView(int index) {
        PageHolder holder = getPage(index);
        if (holder != null) {
            return holder.getView();
        }

        return null;
    }

    public int getBottomArrowHeight() {
        return bottomArrow.getHeight();
    }

    /**
     * If the screen is wider than the max width plus padding on both sides, the flipper gets the
     * max width aligned right; otherwise it stretches edge to edge. For example, max 300 and
     * padding 16 give a 332 threshold: a 360 screen gets 300, a 320 screen gets MATCH_PARENT.
     */
    public void updateWidth() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pageFlipper.getLayoutParams();
        int maxWidth = resources.getDimensionPixelSize(R.dimen.ttdp_dislike_dialog_max_width);
        int paddingH = resources.getDimensionPixelSize(R.dimen.ttdp_dislike_list_item_horizontal_outside_padding);
        int sw = ColorUtils.getScreenWidth(AppContext.getInstance());
        if (sw > maxWidth + 2 * paddingH) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.width = maxWidth;
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        pageFlipper.setLayoutParams(lp);
    }

    public void setWindowFocused(boolean focused) {
        if (windowFocused == focused) {
            return;
        }
        windowFocused = focused;
    }

    /**
     * Subtracted in both arrow setters, so arrow margins are relative to the content's own right
     * margin.
     */
    public int getRightMargin() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        return params.rightMargin;
    }

    /**
     * Any exception from the window dismissal is caught and dropped, so dismiss still goes on to
     * unregister.
     */
    public final void dismissSafely() {
        try {
            super.dismiss();
        } catch (Exception e) {

        }
    }

    public Host getHost() {
        return host;
    }

    @Override
    public void onPageScrolled(int pos, int offset, int offsetPx) {

    }

    /**
     * Holds the Host passed to the page objects.
     */
    public static class HostHolder {
        public Host host;

        public HostHolder(Host host) {
            this.host = host;
        }
    }

    /**
     * Supplies bounds as four plain edge fields and receives an onDismiss callback.
     */
    public static abstract class Host {
        public abstract Bounds getBounds();

        public abstract void onDismiss();

        public static class Bounds {
            public int bottom;
            public int left;
            public int top;
            public int right;
        }
    }
}
