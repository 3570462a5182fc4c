/*
 * Animatable float property that applies one alpha to every direct child of a ViewGroup and leaves
 * the group's own alpha as it is; the last value set is kept as a view tag so get can return it.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
   @NonNull
   public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

   public ChildrenAlphaProperty(@NonNull String name) {
      super(Float.class, name);
   }

   @Override
   @NonNull
   public Float get(@NonNull ViewGroup group) {
      Float alpha = (Float) group.getTag(R.id.mtrl_internal_children_alpha_tag);
      // Before the first set there is no tag, so fully opaque, 1.0, is reported.
      if (alpha == null) {
         alpha = 1.0F;
      }

      return alpha;
   }

   @Override
   public void set(@NonNull ViewGroup group, @NonNull Float value) {
      float alpha = value;
      group.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(alpha));
      int index = 0;

      // Only children present now are changed; a child added later keeps its own alpha until set
      // runs again.
      for(int count = group.getChildCount(); index < count; ++index) {
         group.getChildAt(index).setAlpha(alpha);
      }

   }
}
