/*
 * A ResultPoint that also carries an estimated radius and the number of samples folded into it, so
 * repeated detections can be averaged into one point with merge.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class ClusterPoint extends ResultPoint {

  public final float radius;
  public final int count;

  public ClusterPoint(float x, float y, float radius, int count) {
    super(x, y);
    this.radius = radius;
    this.count = count;
  }

  public ClusterPoint(float x, float y, float radius) {
    this(x, y, radius, 1);
  }

  // Averages position and radius over all merged points.
  public ClusterPoint merge(final float x, final float y, final float radius) {
    // Weighted running mean: a point at (10,20) with radius 4 and count 3, merged with (14,24,8),
    // gives x=(30+14)/4=11, y=21, radius 5 and count 4.
    int mergeCount = count + 1;
    float mergeX =
            (getX() * count + x) / mergeCount;
    float mergeY =
            (getY() * count + y) / mergeCount;
    float mergeRadius =
            (this.radius * count + radius) / mergeCount;
    return new ClusterPoint(mergeX, mergeY, mergeRadius, mergeCount);
  }

  public int getCount() {
    return count;
  }

  public float getRadius() {
    return radius;
  }

  /**
   * Takes targetY before targetX. Fails if either axis differs by more than distance. Otherwise it
   * passes when distance lies within 1, or within radius, of this point's radius; for example,
   * radius 5 and distance 8 give d=3, which passes.
   */
  public boolean isWithin(float distance, float targetY, float targetX) {
    float disX = Math.abs(getX() - targetX);
    if (disX > distance) {
      return false;
    }
    float disY = Math.abs(getY() - targetY);
    if (disY > distance) {
      return false;
    }
    float d = Math.abs(distance - radius);
    return d <= 1 || d <= radius;
  }
}
