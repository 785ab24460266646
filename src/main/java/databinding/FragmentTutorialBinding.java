/*
 * Binds the tutorial layout: four page indicators, a next button, a skip button and a ViewPager2.
 * inflate inflates the layout unattached, optionally adds it to the parent, then calls bind. bind
 * fetches the seven views in a fixed order and fails fast on the first missing one. The four
 * indicators and next are also handed to the AssignmentModel constructor, so the binding can go
 * wherever an AssignmentModel is expected.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import layouts.AssignmentModel;
import se.callanex.larm.R;

public final class FragmentTutorialBinding extends AssignmentModel {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final ImageView indicator4;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final Button skip;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator1, @NonNull ImageView indicator2, @NonNull ImageView indicator3, @NonNull ImageView indicator4, @NonNull MaterialButton next, @NonNull Button skip, @NonNull ViewPager2 viewPager) {
    // Java requires super to run first. It gets the four indicators and next in this order, while
    // skip and viewPager are kept only in this class's fields.
    super(indicator1, indicator2, indicator3, indicator4, next);
    this.rootView = rootView;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.next = next;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null the break leaves id holding that
    // missing view's id for the error message.
    int id;
    // Every null lookup breaks out of this labeled block and skips the constructor, so lookups
    // stop at the first missing view, checked from indicator_1 through view_pager.
    missingId: {
      id = R.id.indicator_1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator_3;
      ImageView indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.indicator_4;
      ImageView indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when all seven views were found. The root must be a LinearLayout or
      // the cast throws.
      return new FragmentTutorialBinding((LinearLayout) rootView, indicator1, indicator2, indicator3, indicator4, next, skip, viewPager);
    }
    // getResourceName turns the id into its full name of the form package:id/entry. For example, a
    // missing skip button yields a message ending in ":id/skip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
