/*
 * Abstract data-binding class that keeps direct references to the views of one layout: title and
 * subtitle texts, back and close icons, a search field, tab and bottom bars, a RecyclerView, a
 * DashboardView, and containers for the top, empty and loading states, plus error, retry, count,
 * more and action texts. Every reference is final and set once in the constructor, so code that
 * holds a binding reads its views without lookups.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anderson.dashboardview.view.DashboardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final LinearLayoutCompat tabLayout;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final RecyclerView gridRecycler;

  @NonNull
  public final DashboardView dashboardView;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView actionText;

  public GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FrameLayout topContainer, ImageView backIcon, ImageView closeIcon,
      TextInputEditText searchInput, FrameLayout emptyContainer, LinearLayoutCompat tabLayout,
      LinearLayoutCompat bottomBar, RecyclerView gridRecycler, DashboardView dashboardView,
      FrameLayout loadingContainer, TextView errorText, TextView retryText, TextView subtitleText,
      TextView countText, TextView moreText, TextView actionText) {
    // The binding component, root view and local field count go straight to ViewDataBinding. The
    // views follow in a fixed order that callers must match, because several parameters share a
    // type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topContainer = topContainer;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.searchInput = searchInput;
    this.emptyContainer = emptyContainer;
    this.tabLayout = tabLayout;
    this.bottomBar = bottomBar;
    this.gridRecycler = gridRecycler;
    this.dashboardView = dashboardView;
    this.loadingContainer = loadingContainer;
    this.errorText = errorText;
    this.retryText = retryText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.moreText = moreText;
    this.actionText = actionText;
  }
}
