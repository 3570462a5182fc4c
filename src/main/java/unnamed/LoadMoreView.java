/*
 * Load-more footer that fills its parent and inflates a library layout holding a progress bar,
 * kept in mProgressBar. The pull, reset, load-start and load-complete callbacks leave the view
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.R;

public class LoadMoreView extends LoadMoreBase {

   public ProgressBar mProgressBar;

   public LoadMoreView(Context context) {
      this(context, (AttributeSet)null);
   }

   public LoadMoreView(Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      // -1 for both sizes is MATCH_PARENT.
      RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
      this.setLayoutParams(layoutParams);
      // With attachToRoot true the content is added under this view and this view is returned, so
      // the lookup searches inside it.
      View root = LayoutInflater.from(context).inflate(R.layout.ttdp_view_loadmore, this, true);
      this.mProgressBar = (ProgressBar)root.findViewById(R.id.ttdp_rbottom_progress);
   }

   @Override
   public void onPull(float fraction, float pull, float length) {
   }

   @Override
   public void onReset() {
   }

   @Override
   public void onLoadStart() {
   }

   @Override
   public void onLoadComplete() {
   }
}
