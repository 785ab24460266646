package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Views of an additional-information row: its title and its text. */
public final class ItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final View titleView;
  @NonNull
  public final View textView;

  /** kind is the tag the shrunk build gave this shape; this class has one shape only. */
  public ItemBinding(@NonNull ConstraintLayout rootView, @NonNull View titleView, @NonNull View textView, int kind) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
