/*
 * Draws a progress ring from a stored value. onDraw fits the ring inside the padding, draws the
 * full track, then the progress arc starting from the top, and centres the percentage text in it.
 * setProgress clamps the value and invalidates the view so that a redraw follows.
 */
package com.jallenia.sign_utils.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing the withdrawal progress of the sign-in dialogs: a grey track and a red arc for
 * progress out of 100, starting at the top and running clockwise, with the percentage inside.
 */
public class CircularProgressBar extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int progress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        // Stroke widths and text size are given in dp and scaled to pixels by the display density,
        // e.g. 8dp at density 3 is 24px.
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(0xFFEEEEEE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        // Only the arc gets round caps, since the track is a closed oval and has no ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFE94B3C);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * density);
    }

    /**
     * Sets the progress, clamped to 0..100, and redraws.
     */
    public void setProgress(int progress) {
        // Clamping turns 150 into 100 and -5 into 0.
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke width, because the stroke is centred on the path; this keeps
        // the whole ring inside the padded area instead of clipped at its edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(arcBounds, trackPaint);
        // Angles are in degrees with 0 at three o'clock, so -90 starts the arc at the top; the
        // sweep is progress scaled to 360, e.g. 25 gives 90 degrees.
        canvas.drawArc(arcBounds, -90f, 360f * progress / MAX, false, progressPaint);
        // Ascent is negative, so half of ascent plus descent is the offset from the baseline to
        // the middle of the text; subtracting it puts the text's middle on the ring's centre.
        float baseline = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", arcBounds.centerX(), baseline, textPaint);
    }
}
