/*
 * Holds the register-phone layout's twelve views, all set once through the constructor, and gives
 * several of them second names. The getters keep no state: getSubmitButton and getSubmitLabel
 * return the same button, getBannerText returns axcbLinkOrStop, and getFooterDivider returns
 * topLayout typed as a plain View.
 */
package c8;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the register-phone-number layout: the onboarding views plus the phone input, the
 * acceptance check box, the save button and its progress bar.
 */
public final class RegisterPhoneBinding {
  @NonNull
  public final ImageView axcbBtnHome;
  @NonNull
  public final ConstraintLayout topLayout;
  @NonNull
  public final MaterialCheckBox cbAccept;
  @NonNull
  public final ComposeView composeView;
  @NonNull
  public final MaterialButton btnSave;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ConstraintLayout bannerLayout;
  @NonNull
  public final ImageView bannerImage;
  /**
   * The editable field itself; etlInput below is the TextInputLayout around it.
   */
  @NonNull
  public final TextInputEditText tieInput;
  /**
   * The layout returned by getPhoneInput, on which TextChangeListener clears the error.
   */
  @NonNull
  public final TextInputLayout etlInput;
  @NonNull
  public final ProgressBar pbLoading;
  @NonNull
  public final TextView axcbLinkOrStop;

  /**
   * No lookups happen here; the caller passes views already found, and they map to fields by
   * position.
   */
  public RegisterPhoneBinding(@NonNull ImageView btnHome, @NonNull ConstraintLayout topLayout,
      @NonNull MaterialCheckBox cbAccept, @NonNull ComposeView composeView, @NonNull MaterialButton btnSave,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout bannerLayout, @NonNull ImageView bannerImage,
      @NonNull TextInputEditText tieInput, @NonNull TextInputLayout etlInput, @NonNull ProgressBar pbLoading,
      @NonNull TextView linkOrStop) {
    this.axcbBtnHome = btnHome;
    this.topLayout = topLayout;
    this.cbAccept = cbAccept;
    this.composeView = composeView;
    this.btnSave = btnSave;
    this.iconImage = iconImage;
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
    this.tieInput = tieInput;
    this.etlInput = etlInput;
    this.pbLoading = pbLoading;
    this.axcbLinkOrStop = linkOrStop;
  }

  @NonNull
  public TextInputLayout getPhoneInput() {
    return etlInput;
  }

  @NonNull
  public ProgressBar getProgressBar() {
    return pbLoading;
  }

  /**
   * Both submit getters return btnSave, so a change through either affects one button.
   */
  @NonNull
  public MaterialButton getSubmitButton() {
    return btnSave;
  }

  @NonNull
  public MaterialButton getSubmitLabel() {
    return btnSave;
  }

  @NonNull
  public View getFooterDivider() {
    return topLayout;
  }

  @NonNull
  public ConstraintLayout getBannerContainer() {
    return bannerLayout;
  }

  @NonNull
  public TextView getBannerText() {
    return axcbLinkOrStop;
  }

  /**
   * getActionIcon returns bannerImage while getBannerIcon returns iconImage; pick by the field
   * each returns, not by the getter's name.
   */
  @NonNull
  public ImageView getActionIcon() {
    return bannerImage;
  }

  @NonNull
  public ImageView getBannerIcon() {
    return iconImage;
  }
}
