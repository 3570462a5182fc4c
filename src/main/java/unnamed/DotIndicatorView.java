/*
 * Draws a row of drawables supplied by a MultiResourceManager for a given number, followed by an
 * optional trailing drawable, and pops the row up near a chosen center point. setPosition records
 * the center, and setNumber loads the drawables, requests layout and calls startAnimation. The
 * scale animator grows the view from half size while lifting it 60dp on an elastic curve, and the
 * fade animator hides it after a one second delay. The center, expectedWidth and both animators
 * are state shared by these calls, and ensureAnimators must run before either animator is used.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向绘制一组图标并带弹出动画的视图
 */
public class DotIndicatorView extends View {
    /**
     * A value of -1 marks a center that setPosition has not yet set; onMeasure also shifts centerX
     * when the width changes.
     */
    public int centerX = -1;
    public int centerY = -1;
    /**
     * 期望宽度
     */
    public int expectedWidth = 0;
    public int expectedHeight = 0;
    /**
     * Lower bound in pixels for translationX, set to 10dp in the constructor; every translationX
     * assignment goes through Math.max with this value.
     */
    public int minX = 0;

    /**
     * 提示信息的显示个数
     */
    public int number = -1;
    /**
     * Gap after the last list drawable and before trailingDrawable; itemSpacing is the gap after
     * each other drawable. Both stay 0 unless assigned.
     */
    public float lastItemSpacing;
    public float itemSpacing;
    public Drawable trailingDrawable;
    public List<Drawable> drawables = new ArrayList<>();
    /*
        动画
     */
    public boolean positionChanged;
    public ObjectAnimator scaleAnimator;
    public ObjectAnimator fadeAnimator;
    public MultiResourceManager resourceManager;
    /**
     * Width change from the last onMeasure that altered expectedWidth; it is positive when the row
     * grew.
     */
    public int xMove;

    public int getExpectedHeight() {
        return expectedHeight;
    }

    public int getExpectedWidth() {
        return expectedWidth;
    }

    public int getXMove() {
        return xMove;
    }

    public DotIndicatorView(Context context) {
        this(context, null);
    }

    public DotIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view starts hidden; the scale animator's start listener makes it visible.
        setVisibility(INVISIBLE);
        minX = (int) dipToPx(context, 10f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int drawX = 0;
        for (int i = 0; i < drawables.size(); i++) {
            Drawable d = drawables.get(i);
            if (d != null) {
                d.setBounds(drawX, 0, drawX + d.getIntrinsicWidth(), d.getIntrinsicHeight());
                d.draw(canvas);
                if (i == drawables.size() - 1) {
                    drawX += (d.getIntrinsicWidth() + lastItemSpacing);
                } else {
                    drawX += (d.getIntrinsicWidth() + itemSpacing);
                }
            }
        }
        if (trailingDrawable != null) {
            trailingDrawable.setBounds(drawX, 0, drawX + trailingDrawable.getIntrinsicWidth(), trailingDrawable.getIntrinsicHeight());
            trailingDrawable.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0;
        int h = 0;
        if (trailingDrawable != null) {
            h = trailingDrawable.getIntrinsicHeight();
            w += (lastItemSpacing + trailingDrawable.getIntrinsicWidth());
        }
        if (drawables.size() > 0) {
            for (Drawable d : drawables) {
                if (d != null) {
                    h = Math.max(h, d.getIntrinsicHeight());
                    w += (d.getIntrinsicWidth() + itemSpacing);
                }
            }
        }
        expectedHeight = h;
        int oldWidth = expectedWidth;
        if (resourceManager != null) {
            int measureWidth = (int) resourceManager.measureWidth(getContext(), lastItemSpacing, itemSpacing, number);
            expectedWidth = measureWidth;
        } else {
            expectedWidth = w;
        }
        // A width change from 40 to 64 gives xMove 24 and moves centerX 12 pixels to the left.
        if (expectedWidth != oldWidth) {
            xMove = expectedWidth - oldWidth;
            centerX = centerX - xMove / 2;
        }
        setMeasuredDimension(w, h);
    }


    public void setMultiResourceManager(MultiResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    /**
     * Returns early for a repeated number, or when no resourceManager is set, leaving number
     * unchanged. requestLayout only schedules a measure, so startAnimation here places the view
     * using the expectedWidth from the previous pass.
     */
    public void setNumber(int number) {
        if (number == this.number)
            return;
        if (resourceManager == null)
            return;
        this.number = number;
        drawables.clear();
        List<Drawable> drawables = resourceManager.getDrawables(getContext(), number);
        this.drawables.addAll(drawables);
        trailingDrawable = resourceManager.getTrailingDrawable(getContext(), number);
        requestLayout();
        startAnimation();
    }

    /**
     * When the center moves, a hidden view is placed at once, while a visible one is hidden so
     * that the next startAnimation pops it in at the new place.
     */
    public void setPosition(int x, int y) {
        positionChanged = centerX != x || centerY != y;
        centerX = x;
        centerY = y;
        if (positionChanged) {
            if (getVisibility() != VISIBLE) {
                setTranslationX(Math.max(minX, centerX - getExpectedWidth() / 2));
                setTranslationY(centerY - getExpectedHeight() / 2);
            } else {
                setVisibility(INVISIBLE);
            }
            ensureAnimators();
        }
    }

    public void hide() {
        // Called first so both animators exist before they are cancelled.
        ensureAnimators();
        scaleAnimator.cancel();
        fadeAnimator.cancel();
        if (getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
    }

    /**
     * Rebuilds the scale animator when it is missing or the position changed, cancelling the old
     * one first; the fade animator is built only once. The pop lasts 450ms, taking scale from 0.5
     * to 1 while translationY moves from centerY minus half the measured height to 60dp above
     * that.
     */
    public final void ensureAnimators() {
        if (scaleAnimator == null || positionChanged) {
            if (scaleAnimator != null) {
                scaleAnimator.cancel();
            }
            positionChanged = false;
            PropertyValuesHolder scaleXProperty = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1.0f);
            PropertyValuesHolder scaleYProperty = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1.0f);
            PropertyValuesHolder translateProperty = PropertyValuesHolder.ofFloat("translationY", centerY - getMeasuredHeight() / 2, centerY - getMeasuredHeight() / 2 + dipToPx(getContext(), -60f));
            scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(this, scaleXProperty, scaleYProperty,
                    translateProperty).setDuration(450);
            scaleAnimator.setInterpolator(new ElasticInterpolator());
            // 动画开始 从小变大
            scaleAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    setAlpha(1f);
                    setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
        }
        if (fadeAnimator == null) {
            fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f).setDuration(80);
            fadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // cancel() also ends the animation, so this check keeps a view whose fade was
                    // cut short visible; only a fade that reached alpha 0 hides it.
                    if (getAlpha() == 0.0f) {
                        setVisibility(INVISIBLE);
                    }
                }
            });
        }
    }

    public final float dipToPx(Context context, float dip) {
        // The added 0.5 rounds to the nearest pixel once the caller casts to int: density 1.5 and
        // 3dip give 4.5 + 0.5 = 5.0, cast to 5.
        return context.getResources().getDisplayMetrics().density * dip + 0.5f;
    }

    /**
     * For a hidden view, it places the view and restarts the pop from its first frame; for a
     * visible view it only updates x. In both cases alpha is reset to 1 and the fade is
     * rescheduled one second later, so each call extends the time the row is shown.
     */
    public final void startAnimation() {
        ensureAnimators();
        if (getVisibility() != VISIBLE) {
            setTranslationX(Math.max(minX, centerX - getExpectedWidth() / 2));
            setTranslationY(centerY - getExpectedHeight() / 2);
            fadeAnimator.cancel();
            scaleAnimator.cancel();
            scaleAnimator.start();// 开始动画
        } else {
            setTranslationX(Math.max(minX, centerX - getExpectedWidth() / 2));
        }
        fadeAnimator.cancel();
        setAlpha(1.0f);
        // 延迟 1 秒后淡出
        fadeAnimator.setStartDelay(1000);
        fadeAnimator.start();
    }

    /**
     * Asks the resourceManager how wide the row would be for the given number and stores the
     * result in expectedWidth; without a manager it returns the last value set by onMeasure.
     */
    public int computeWidth(int number) {
        if (resourceManager != null) {
            int measureWidth = (int) resourceManager.measureWidth(getContext(), lastItemSpacing, itemSpacing, number);
            expectedWidth = measureWidth;
        }
        return expectedWidth;
    }

    /**
     * 带回弹的插值器
     */
    public static class ElasticInterpolator implements TimeInterpolator {
        public float period = 0.6f;

        @Override
        public float getInterpolation(float input) {
            // A decaying sine that settles at 1. Input 0 gives 1 times sin(-π/2) plus 1, which is
            // 0; input 1 gives about 0.001 times 0.5 plus 1, near 1.0005, after overshooting 1 in
            // between. period sets the length of each swing.
            return (float) (Math.pow(2.0f, -10.0f * input) * Math.sin((input - period / 4) * (2.0f * Math.PI) / period) + 1.0f);
        }
    }
}
