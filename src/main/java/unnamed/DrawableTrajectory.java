/*
 * Moves a drawable along a curved path whose coefficients the constructor fixes once, then gives
 * its bounds and alpha for a progress p from 0 to 1.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableTrajectory {

  public Drawable drawable;
  public int startX;
  public int startY;
  public double slope;
  public double curvature;
  public double curvatureTerm;

  public DrawableTrajectory(Drawable drawable, int startX, int startY, Rect bounds,
      double angle) {
    this.drawable = drawable;
    this.startX = startX;
    this.startY = startY;

    // The end point sits a rise of bounds.height() along the angle, with x clamped to
    // 0..bounds.right, so a clamped end rises less.
    double endX = Math.min(Math.max(0, startX + bounds.height() / Math.tan(angle)), bounds.right);
    double endY = startY - (endX - startX) * Math.tan(angle);

    double xMax = (endX - startX);
    double yMax = endY - startY;
    slope = xMax;
    curvature = 2 * yMax;
    curvatureTerm = -curvature;
  }

  public Rect getBounds(float p) {
    double[] p1 = new double[2];
    // Size grows linearly to full over the first fifth of progress.
    double scale = p < .2 ? p * 5 : 1.;
    double width = drawable.getIntrinsicWidth() * scale;
    double height = drawable.getIntrinsicHeight() * scale;
    // y = startY + 2dy·p − dy·p², which reaches endY at p = 1 with zero speed; for example, dy =
    // −100 gives y − startY = −75 at p = 0.5.
    p1[0] = (float) slope * p + startX - width / 2;
    p1[1] = (float) (curvature * p + p * p * curvatureTerm / 2
        + startY) - height / 2;
    return new Rect(
        (int) p1[0],
        (int) p1[1],
        (int) (p1[0] + width),
        (int) (p1[1] + height)
    );
  }

  public Drawable getDrawable() {
    return drawable;
  }

  public int getAlpha(float p) {
    if (p < .1) {
      return 0;
    } else if (p < .8) {
      return 255;
    } else {
      // Fades out as sqrt(1 − p): p = 0.96 gives 51.
      return (int) (255 * Math.pow(1 - p, .5));
    }
  }
}
