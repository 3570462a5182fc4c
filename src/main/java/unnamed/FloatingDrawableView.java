/*
 * Shows short bursts of drawables that fly out from a stored launch point and redraws them every
 * frame. setNumber takes drawables from the resource manager and gives each a DrawableTrajectory
 * with a random radius and an angle. It also creates a one-shot ValueAnimator for the burst, keyed
 * in animatorDrawables. A shared repeating animator only triggers redraws: it starts when a burst
 * starts and is cancelled once no burst remains. onDraw reads each burst's fraction and asks its
 * trajectories for bounds and alpha, so updateTouchPoint and setLikeResourceManager must come
 * before setNumber on a laid-out view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class FloatingDrawableView extends View {

    public int minRadius;
    public int maxRadius;
    public int screenWidth;
    public long duration = 550;
    public int touchX;
    public int touchY;
    public MultiResourceManager resourceManager;
    /**
     * Each frame of the shared animator posts an invalidate, which is what makes onDraw run while
     * any burst is active.
     */
    public ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            postInvalidate();
        }
    };

    // 需要捕获ValueAnimator开始结束的时机, 以调用其start() cancel()方法
    public ArrayMap<ValueAnimator, List<DrawableTrajectory>> animatorDrawables = new ArrayMap<>();
    /**
     * Its animated value is never read for drawing; it repeats forever only to keep frames coming
     * until it is cancelled.
     */
    public ValueAnimator animator;

    public FloatingDrawableView(Context context) {
        this(context, null);
    }

    public FloatingDrawableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingDrawableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a density of 2.0 these give 700 and 400 px, and setNumber needs maxRadius to stay
        // above minRadius for nextInt.
        maxRadius = (int) dpToPx(context, 350);
        minRadius = (int) dpToPx(context, 200);
        screenWidth = ColorUtils.getScreenWidth(context);
        // This animator keeps the default 550 ms; setDuration only affects bursts created
        // afterwards.
        animator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
        animator.addUpdateListener(updateListener);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Map.Entry<ValueAnimator, List<DrawableTrajectory>> entry : animatorDrawables.entrySet()) {
            ValueAnimator curAnimator = entry.getKey();
            List<DrawableTrajectory> curList = entry.getValue();
            for (int i = 0; i < curList.size(); i++) {
                DrawableTrajectory cur = curList.get(i);
                Drawable curDrawable = cur.getDrawable();
                // Every drawable in a burst shares that burst's fraction, so they all move in step
                // along their own trajectories.
                float curFraction = (float) curAnimator.getAnimatedValue();
                Rect curRect = cur.getBounds(curFraction);
                curDrawable.setBounds(curRect.left, curRect.top, curRect.right, curRect.bottom);
                curDrawable.setAlpha(cur.getAlpha(curFraction));
                curDrawable.draw(canvas);
            }
        }
    }

    public void setDuration(long duration) {
        // Zero or negative values are ignored and the previous duration stays.
        if (duration > 0) {
            this.duration = duration;
        }
    }

    public void setLikeResourceManager(MultiResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    // 设置需要绘制的Drawable数量
    public void setNumber(int number) {
        if (resourceManager != null) {
            List<Drawable> drawables = resourceManager.getDrawables(getContext(), number);
            Random random = new Random();
            List<DrawableTrajectory> maps = new ArrayList<>();
            // This radius only shapes the angle range below; each drawable draws its own radius in
            // the loop.
            int curRadius = minRadius + random.nextInt(maxRadius - minRadius);
            Rect startRect = new Rect(0, touchY - curRadius, getMeasuredWidth(), touchY);
            // The angle to the right edge at this radius: radius 500, width 1000, touchX 500 gives
            // atan(1) = π/4, and minAngle then falls somewhere in [0, π/4].
            double startAngle = Math.atan(1.0 * curRadius / (getMeasuredWidth() - touchX));
            double minAngle = Math.max(0, startAngle - random.nextDouble() * (Math.PI / 2 - startAngle));
            // Mirrors the left edge, so for the same numbers endAngle is 3π/4 and maxAngle is
            // min(π, 3π/4 + r·π/2).
            double endAngle = Math.atan(-1.0 * curRadius / (touchX)) + Math.PI;
            double maxAngle = Math.min(Math.PI, endAngle + random.nextDouble() * (endAngle - Math.PI / 4));
            // The range is cut into equal slices, one per drawable, so angles rise in list order
            // while jittering inside each slice.
            double angleInterval = (maxAngle - minAngle) / drawables.size();
            for (int i = 0; i < drawables.size(); i++) {
                double angle = minAngle + random.nextDouble() * angleInterval;
                minAngle += angleInterval;
                Drawable mDrawable = drawables.get(i);
                int radius = minRadius + random.nextInt(maxRadius - minRadius);
                startRect = new Rect(0, touchY - radius, getMeasuredWidth(), touchY);
                maps.add(new DrawableTrajectory(mDrawable, touchX, touchY, startRect, angle));
            }
            ValueAnimator curAnimator = ValueAnimator.ofFloat(0, 1).setDuration(duration);
            // The burst is registered before it starts, so onDraw and the start listener already
            // see it.
            animatorDrawables.put(curAnimator, maps);
            curAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The map is keyed by the burst animator itself, so the finished burst removes
                    // its own drawables.
                    animatorDrawables.remove(animation);
                    if (animatorDrawables.size() == 0) {
                        // Redraws stop only when the last burst has ended.
                        animator.cancel();
                    }
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    // Overlapping bursts share one redraw loop instead of restarting it.
                    if (!animator.isRunning()) {
                        animator.start();
                    }
                }
            });
            curAnimator.start();
        }
    }

    public final float dpToPx(Context context, float dp) {
        // Adding 0.5 makes the later int cast round to nearest, e.g. 200 dp at density 1.5 gives
        // 300.5, then 300.
        return (float) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public double angle = 0;
    public int dirX = 0;
    public int dirY = 0;

    // 更新 touch【亦即控件要发射东西的位置】 的位置, 并计算对应的角度与方向
    public void updateTouchPoint(int x, int y) {
        this.touchX = x;
        this.touchY = y;
        // Left half, low on screen: angle 0 with direction (1, -1); the later branches cover the
        // top-left, bottom-right and top-right cases. A point matching no branch, such as x
        // exactly at half width, keeps the previous angle and direction.
        if (x < screenWidth / 2 && y > minRadius) {
            // 0
            angle = 0;
            dirX = 1;
            dirY = -1;
        } else if (x < screenWidth / 2 && y < (maxRadius - minRadius)) {
            // -Math.PI / 2
            angle = -Math.PI / 2;
            dirX = 1;
            dirY = 1;
        } else if (x > screenWidth / 2 && y > minRadius) {
            // Math.PI / 2
            angle = Math.PI / 2;
            dirX = -1;
            dirY = -1;
        } else if (x > screenWidth / 2 && y < (maxRadius - minRadius)) {
            // Math.PI
            angle = Math.PI;
            dirX = -1;
            dirY = 1;
        }
    }

}
