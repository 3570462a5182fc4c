/*
 * Inflates an error layer that switches between an error view and a replay/retry layout, and
 * forwards replay and retry clicks to listeners set later. The views are looked up once in
 * initView from the constructor, so every other method relies on that having run. The click
 * handlers read the listener fields at click time, so the setters may be called in any order after
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPErrorView;

public class ErrorLayer extends BaseLayer {

  public TextView replayTip;
  public ImageView replayButton;
  public DPErrorView errorView;
  public View retryLayout;

  public OnClickListener onReplayClickListener;
  public OnClickListener retryListener;

  public ErrorLayer(@NonNull Context context) {
    super(context);
    initView(context);
  }

  @Override public View getView() {
    return this;
  }

  @Override
  public void onError(int code, String msg, Throwable throwable) {
    // An error shows only the error view; b() hides both parts and c() shows only the replay
    // layout.
    retryLayout.setVisibility(View.GONE);
    errorView.setErrorViewShow(true);
  }

  @Override public void b() {
    errorView.setErrorViewShow(false);
    retryLayout.setVisibility(View.GONE);
  }

  @Override
  public void c() {
    retryLayout.setVisibility(View.VISIBLE);
    errorView.setErrorViewShow(false);
  }

  @Override
  public void a() {

  }

  @Override
  public void a(long position) {

  }

  @Override public void setErrorState(ErrorState state) {

  }

  @Override
  public void a(int x, int y) {

  }

  @Override
  public void b(int x, int y) {

  }

  public void setErrorViewShow(boolean show) {
    errorView.setErrorViewShow(show);
  }

  /**
   * 重播视频
   */
  public void setOnClickRePlay(OnClickListener onReplayClickListener) {
    this.onReplayClickListener = onReplayClickListener;
  }

  public void setOnClickRetry(OnClickListener retryListener) {
    this.retryListener = retryListener;
  }

  /**
   * GONE rather than INVISIBLE, so the hidden layout takes no space.
   */
  public void setRetryLayoutVisible(boolean visible) {
    retryLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void initView(Context ctx) {
    LayoutInflater.from(ctx).inflate(R.layout.ttdp_layer_error, this, true);
    errorView = findViewById(R.id.ttdp_layer_error_error);
    retryLayout = findViewById(R.id.ttdp_layer_error_replay_layout);
    replayTip = findViewById(R.id.ttdp_layer_error_replay_tip);
    replayButton = findViewById(R.id.ttdp_layer_error_replay_btn);
    replayButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // The replay layout is hidden before the listener runs, so a listener that shows it again
        // leaves it visible.
        retryLayout.setVisibility(GONE);
        if (onReplayClickListener != null) {
          onReplayClickListener.onClick(v);
        }
      }
    });
    errorView.setRetryListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no listener set, a retry click does nothing.
        if (retryListener != null) {
          retryListener.onClick(v);
        }
      }
    });
  }
}
