/*
 * Lays out dots in a three-column grid of third-size cells and builds nine pulse animators whose
 * start delays are staggered by index.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class GridDotsDrawable extends BaseDrawable {

  @Override public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);

    bounds = adjustBounds(bounds);
    // Cells are truncated thirds, so a 100 px width gives 33 px dots and the grid spans 99 px.
    final int dotWidth = (int) (bounds.width() * 0.33f);
    final int dotHeight = (int) (bounds.height() * 0.33f);
    for (int i = 0; i < getDotCount(); i++) {
      final int col = i % 3;
      final int row = i / 3;
      final int left = bounds.left + (col * dotWidth);
      final int top = bounds.top + (row * dotHeight);
      getDot(i).setBounds(left, top, left + dotWidth, top + dotHeight);
    }
  }

  @Override public Animatable[] createAnimators() {
    // Under row i / 3 and column i % 3, the delay grows 100 ms per column and shrinks 100 ms per
    // row: index 6 starts at 0 and index 2 at 400.
    int[] delays = new int[]{
        200, 300, 400,
        100, 200, 300,
        0, 100, 200
    };
    DotIndicator[] animators = new DotIndicator[9];
    for (int i = 0; i < animators.length; i++) {
      animators[i] = new DotIndicator();
      animators[i].setDelay(delays[i]);
    }
    return animators;
  }

  public class DotIndicator extends DotAnimator {

    @Override public ValueAnimator createAnimator() {
      final float[] keyTimes = new float[]{0f, .35f, .7f, 1f};
      // The value falls from 1 to 0 by 35% of 1300 ms, is back to 1 by 70%, and then holds.
      return new AnimatorBuilder(this)
          .setValues(keyTimes, new Float[]{1f, .0f, 1f, 1f})
          .setDuration(1300)
          .setKeyTimes(keyTimes)
          .build();
    }
  }
}
