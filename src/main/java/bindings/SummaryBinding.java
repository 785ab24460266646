/*
 * Binds the settings summary layout: inflate builds the layout and passes its root to bind, which
 * finds eleven child views by id and keeps them in final fields beside the ScrollView root. A
 * missing view ends binding with a NullPointerException naming its id, so a returned binding holds
 * no null view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import se.callanex.larm.R;

public final class SummaryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView tagsLabel;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Private, so instances come only from bind, after every lookup succeeded.
   */
  private SummaryBinding(@NonNull ScrollView rootView, @NonNull LinearLayout background, @NonNull ImageView firstIcon, @NonNull TextView firstLabel, @NonNull ImageView fourthIcon, @NonNull TextView fourthLabel, @NonNull ImageView headerImage, @NonNull ImageView secondIcon, @NonNull TextView secondLabel, @NonNull TextView tagsLabel, @NonNull ImageView thirdIcon, @NonNull TextView thirdLabel) {
    this.rootView = rootView;
    this.background = background;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.fourthIcon = fourthIcon;
    this.fourthLabel = fourthLabel;
    this.headerImage = headerImage;
    this.secondIcon = secondIcon;
    this.secondLabel = secondLabel;
    this.tagsLabel = tagsLabel;
    this.thirdIcon = thirdIcon;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the root itself when asked; with attachToParent true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_settings_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path; id keeps the last id tried,
    // so the message names the view that was missing.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.tags_label;
      TextView tagsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tagsLabel == null) {
        break missingId;
      }

      id = R.id.third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the layout's root to
      // be a ScrollView.
      return new SummaryBinding((ScrollView) rootView, background, firstIcon, firstLabel, fourthIcon, fourthLabel, headerImage, secondIcon, secondLabel, tagsLabel, thirdIcon, thirdLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
