/*
 * Zeroes the top and bottom margins in place and leaves the side margins alone; null is ignored.
 */
package unnamed;

import android.view.ViewGroup;

public class LayoutParamsUtils {
  public static void clearVerticalMargins(ViewGroup.MarginLayoutParams params) {
    if (params != null) {
      params.topMargin = 0;
      params.bottomMargin = 0;
    }
  }
}
