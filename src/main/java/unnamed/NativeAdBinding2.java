/*
 * Abstract data-binding class for a native ad layout built on TTNativeAdView. It holds each
 * laid-out view as a non-null final field and passes the binding component, root view and local
 * field count to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bytedance.msdk.api.format.TTNativeAdView;

public abstract class NativeAdBinding2 extends ViewDataBinding {
  @NonNull
  public final TTNativeAdView adView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView adTextView;

  @NonNull
  public final TextView advertiserText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView priceText;

  /**
   * Each view argument is stored in the field of the same name, with no checks or copying.
   */
  public NativeAdBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TTNativeAdView adView, ConstraintLayout rootLayout, FrameLayout adContainer,
      FrameLayout mediaContainer, ImageView logoImage, ImageView iconImage,
      LinearLayout bottomLayout, ScrollView scrollView, TextView titleText,
      TextView descriptionText, TextView adLabel, TextView sourceText, TextView headlineText,
      TextView bodyText, TextView adTextView, TextView advertiserText, TextView ratingText,
      TextView priceText) {
    // Lets ViewDataBinding attach the root view and set up its tracking of local observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.rootLayout = rootLayout;
    this.adContainer = adContainer;
    this.mediaContainer = mediaContainer;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.adLabel = adLabel;
    this.sourceText = sourceText;
    this.headlineText = headlineText;
    this.bodyText = bodyText;
    this.adTextView = adTextView;
    this.advertiserText = advertiserText;
    this.ratingText = ratingText;
    this.priceText = priceText;
  }
}
