/*
 * Binds the token info layout, whose root is itself a ComposeView, so the root and tokenInfoRoot
 * are the same object. Inflation runs from inflate to bind: the layout is inflated unattached,
 * optionally added to the parent, then cast and wrapped.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import se.callanex.larm.R;

public final class FragmentTokenInfoBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView tokenInfoRoot;

  private FragmentTokenInfoBinding(@NonNull ComposeView rootView, @NonNull ComposeView tokenInfoRoot) {
    this.rootView = rootView;
    this.tokenInfoRoot = tokenInfoRoot;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding afterwards makes root the layout's own view rather than the
    // parent. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_token_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenInfoBinding bind(@NonNull View rootView) {
    // Guards callers that ignore @NonNull, failing with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There are no child lookups, and the cast throws if the root is not a ComposeView.
    ComposeView tokenInfoRoot = (ComposeView) rootView;
    return new FragmentTokenInfoBinding(tokenInfoRoot, tokenInfoRoot);
  }
}
