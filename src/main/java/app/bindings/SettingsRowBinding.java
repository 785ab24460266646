/*
 * Binds the settings detail layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_settings_detail and hands it to bind. bind looks up the alarm, off and on
 * TextView rows by id and creates the binding from them. The constructor is private, so every
 * binding comes from bind. If any row is absent, bind throws a NullPointerException that names the
 * missing id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import se.callanex.larm.R;

public final class SettingsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmRow;

  @NonNull
  public final TextView offRow;

  @NonNull
  public final TextView onRow;

  private SettingsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmRow, @NonNull TextView offRow, @NonNull TextView onRow) {
    this.rootView = rootView;
    this.alarmRow = alarmRow;
    this.offRow = offRow;
    this.onRow = onRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToParent false so that the parent's layout parameters still
    // apply. It is added to the parent by hand below, only when asked.
    View root = inflater.inflate(R.layout.fragment_settings_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view it was
    // looking for, so one error path serves all three rows.
    missingId: {
      id = R.id.alarm_row;
      TextView alarmRow = ViewBindings.findChildViewById(rootView, id);
      if (alarmRow == null) {
        break missingId;
      }

      id = R.id.off_row;
      TextView offRow = ViewBindings.findChildViewById(rootView, id);
      if (offRow == null) {
        break missingId;
      }

      id = R.id.on_row;
      TextView onRow = ViewBindings.findChildViewById(rootView, id);
      if (onRow == null) {
        break missingId;
      }

      // bind requires the layout's root to be a LinearLayout, because of this cast.
      return new SettingsRowBinding((LinearLayout) rootView, alarmRow, offRow, onRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
