/*
 * Paints soft shadows on a Canvas. Corners get a radial gradient and edges a linear one, and both
 * fade from a near color to a fully transparent far color. setShadowColor derives the three shades
 * that both draw methods read. Each call overwrites the shared static color and stop arrays just
 * before it builds its shader.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo(value={RestrictTo.Scope.LIBRARY_GROUP})
public class ShadowDrawer {
    // Static and mutable: drawCornerShadow rewrites entries 1 and 2 on each call, so every
    // instance shares them.
    public static final float[] RADIAL_STOP_POSITIONS = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public static final float[] LINEAR_STOP_POSITIONS = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] radialColors = new int[4];
    public static final int[] linearColors = new int[3];
    public final Path arcPath = new Path();
    public int colorNear;
    public int colorMid;
    public int colorFar;
    public Paint fillPaint = new Paint();
    @NonNull
    public final Paint colorPaint = new Paint();
    @NonNull
    public final Paint arcPaint;
    @NonNull
    public final Paint rectPaint;

    public ShadowDrawer() {
        // -16777216 is opaque black in ARGB form.
        this(-16777216);
    }

    public ShadowDrawer(int color) {
        this.setShadowColor(color);
        this.fillPaint.setColor(0);
        this.arcPaint = new Paint(4);
        this.arcPaint.setStyle(Paint.Style.FILL);
        this.rectPaint = new Paint(this.arcPaint);
    }

    // A negative sweepAngle draws the shadow inward with reversed colors. Otherwise it draws
    // outward around a wedge. The caller's bounds is modified in place: it grows by cornerSize on
    // each side in the outward case.
    public void drawCornerShadow(@NonNull Canvas canvas, @Nullable Matrix transform, @NonNull RectF bounds, int cornerSize, float startAngle, float sweepAngle) {
        RadialGradient radialGradient;
        // Outward case: the wedge from the centre along the arc is built before the bounds grow,
        // so it keeps the original size.
        boolean drawInside = sweepAngle < 0.0f;
        Path arcPath = this.arcPath;
        if (drawInside) {
            radialColors[0] = 0;
            radialColors[1] = this.colorFar;
            radialColors[2] = this.colorMid;
            radialColors[3] = this.colorNear;
        } else {
            arcPath.rewind();
            arcPath.moveTo(bounds.centerX(), bounds.centerY());
            arcPath.arcTo(bounds, startAngle, sweepAngle);
            arcPath.close();
            float inset = (float)(-cornerSize);
            bounds.inset(inset, inset);
            radialColors[0] = 0;
            radialColors[1] = this.colorNear;
            radialColors[2] = this.colorMid;
            radialColors[3] = this.colorFar;
        }
        float radius = bounds.width() / 2.0f;
        // A zero-width bounds ends the call before the canvas is touched.
        if (radius <= 0.0f) {
            return;
        }
        // Example: radius 20 and cornerSize 8 give a ratio of 0.6, so the stops become 0, 0.6, 0.8
        // and 1.0, and the gradient covers the outer cornerSize band.
        float cornerRatio = 1.0f - (float)cornerSize / radius;
        // The shared stop array is updated in place for this corner
        RADIAL_STOP_POSITIONS[1] = cornerRatio;
        RADIAL_STOP_POSITIONS[2] = (1.0f - cornerRatio) / 2.0f + cornerRatio;
        radialGradient = new RadialGradient(bounds.centerX(), bounds.centerY(), radius, radialColors, RADIAL_STOP_POSITIONS, Shader.TileMode.CLAMP);
        arcPaint.setShader(radialGradient);
        canvas.save();
        canvas.concat(transform);
        // Scaling y by height/width stretches the circular gradient to match a non-square bounds.
        canvas.scale(1.0f, bounds.height() / bounds.width());
        if (!drawInside) {
            // Clipping away the wedge keeps the gradient outside the original corner area.
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, fillPaint);
        }
        canvas.drawArc(bounds, startAngle, sweepAngle, true, arcPaint);
        canvas.restore();
    }

    public void drawEdgeShadow(@NonNull Canvas canvas, @Nullable Matrix transform, @NonNull RectF bounds, int cornerSize) {
        // Together these two steps move the top up by cornerSize and leave the bottom where it
        // was. For example, top 10 and bottom 30 with cornerSize 5 become 5 and 30.
        bounds.bottom += (float)cornerSize;
        bounds.offset(0.0f, (float)(-cornerSize));
        linearColors[0] = this.colorFar;
        linearColors[1] = this.colorMid;
        linearColors[2] = this.colorNear;
        // A vertical gradient: far color at the top, near color at the bottom.
        rectPaint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, linearColors, LINEAR_STOP_POSITIONS, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(bounds, rectPaint);
        canvas.restore();
    }

    @NonNull
    public Paint getColorPaint() {
        return this.colorPaint;
    }

    // Alphas 68, 20 and 0 give the three shades. colorPaint takes the near shade.
    public void setShadowColor(int color) {
        this.colorNear = ColorUtils.setAlphaComponent(color, 68);
        this.colorMid = ColorUtils.setAlphaComponent(color, 20);
        this.colorFar = ColorUtils.setAlphaComponent(color, 0);
        this.colorPaint.setColor(this.colorNear);
    }
}
