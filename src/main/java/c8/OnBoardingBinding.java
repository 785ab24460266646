/*
 * Holds the views of several onboarding layouts in one shape. bind requires only the home image
 * and the done button and fills every other field with whatever its lookup finds, null where a
 * layout lacks that id. Many getters are second names for the same fields, so code using the
 * compose or text banner getters works on shared views.
 */
package c8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import se.callanex.larm.R;

/**
 * Views of the onboarding layouts (notifications, location, done, critical alerts): the action
 * image, the primary button, the compose banner (layout, compose view, icon) and the text banner
 * (layout, text, icon). The critical-alert screen also has a secondary button.
 */
public final class OnBoardingBinding {
  @NonNull
  public final ImageView axcbBtnHome;
  public final ConstraintLayout composeBannerLayout;
  public final ComposeView bannerComposeView;
  /**
   * Null whenever the instance came from bind or the eight-argument constructor; only the
   * nine-argument constructor sets it.
   */
  public final MaterialButton secondaryButton;
  @NonNull
  public final MaterialButton axcbBtnDone;
  public final ImageView composeBannerIcon;
  public final ConstraintLayout bannerLayout;
  public final ImageView customBannerIcon;
  public final TextView axcbLinkOrStop;

  /**
   * Passes its arguments through in order, with null for the secondary button.
   */
  public OnBoardingBinding(@NonNull ImageView btnHome, ConstraintLayout topLayout,
      ComposeView composeView, @NonNull MaterialButton btnDone, ImageView iconImage,
      ConstraintLayout bannerLayout, ImageView bannerImage, TextView linkOrStop) {
    this(btnHome, topLayout, composeView, null, btnDone, iconImage, bannerLayout, bannerImage, linkOrStop);
  }

  /**
   * Arguments map to fields strictly by position, whatever their parameter names.
   */
  public OnBoardingBinding(@NonNull ImageView closeIcon, ConstraintLayout container,
      ComposeView composeView, MaterialButton secondaryButton, @NonNull MaterialButton primaryButton,
      ImageView statusIcon, ConstraintLayout infoLayout, ImageView infoIcon,
      TextView infoText) {
    this.axcbBtnHome = closeIcon;
    this.composeBannerLayout = container;
    this.bannerComposeView = composeView;
    this.secondaryButton = secondaryButton;
    this.axcbBtnDone = primaryButton;
    this.composeBannerIcon = statusIcon;
    this.bannerLayout = infoLayout;
    this.customBannerIcon = infoIcon;
    this.axcbLinkOrStop = infoText;
  }

  /**
   * getCustomBannerLayout and getTextContainer both return bannerLayout.
   */
  public ConstraintLayout getCustomBannerLayout() {
    return bannerLayout;
  }

  /**
   * getCustomBannerText and getMessageText both return axcbLinkOrStop.
   */
  public TextView getCustomBannerText() {
    return axcbLinkOrStop;
  }

  public ConstraintLayout getComposeContainer() {
    return composeBannerLayout;
  }

  public ComposeView getComposeView() {
    return bannerComposeView;
  }

  public ConstraintLayout getTextContainer() {
    return bannerLayout;
  }

  /**
   * Returns composeBannerIcon, which bind fills from icon_image; getCloseButton returns
   * customBannerIcon, filled from banner_image.
   */
  public ImageView getComposeCloseButton() {
    return composeBannerIcon;
  }

  public TextView getMessageText() {
    return axcbLinkOrStop;
  }

  public ImageView getCloseButton() {
    return customBannerIcon;
  }

  /** Binds the done and location layouts (action image btn_home, primary button btn_done). */
  @NonNull
  public static OnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only btn_home and btn_done are required; a missing one jumps to the error below with id
      // naming it.
      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }
      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }
      // The six optional lookups are not checked, so any of these fields is null in a layout
      // without that id, and callers must check before use.
      return new OnBoardingBinding(btnHome, ViewBindings.findChildViewById(rootView, R.id.top_layout),
          ViewBindings.findChildViewById(rootView, R.id.compose_view), btnDone,
          ViewBindings.findChildViewById(rootView, R.id.icon_image),
          ViewBindings.findChildViewById(rootView, R.id.banner_layout),
          ViewBindings.findChildViewById(rootView, R.id.banner_image),
          ViewBindings.findChildViewById(rootView, R.id.link_or_stop));
    }
    // The message carries the full resource name of the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
