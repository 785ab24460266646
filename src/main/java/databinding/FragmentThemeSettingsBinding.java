/*
 * Binds an inflated theme settings layout to typed fields. bind casts the given root to a
 * LinearLayout and looks up the dark, light and default rows among its children by resource id,
 * once. The binding keeps those references, and getRoot hands back the same root view. There is no
 * inflate method here, so the caller must inflate the layout and pass its root in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import se.callanex.larm.R;

/** The theme settings' rows (layout fragment_theme_settings). */
public final class FragmentThemeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView darkThemeRow;

  @NonNull
  public final TextView lightThemeRow;

  @NonNull
  public final TextView defaultThemeRow;

  private FragmentThemeSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView darkThemeRow,
      @NonNull TextView lightThemeRow, @NonNull TextView defaultThemeRow) {
    this.rootView = rootView;
    this.darkThemeRow = darkThemeRow;
    this.lightThemeRow = lightThemeRow;
    this.defaultThemeRow = defaultThemeRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeSettingsBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new FragmentThemeSettingsBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.dark_theme_row),
        ViewBindings.findChildViewById(rootView, R.id.light_theme_row),
        ViewBindings.findChildViewById(rootView, R.id.default_theme_row));
  }
}
