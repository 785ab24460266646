/*
 * Binds the main activity's layout to typed fields. Both inflate overloads end in bind, which
 * finds eleven required child views by id. The private constructor runs only after all of them are
 * found, so a caller gets either a binding that holds every view or an exception naming the first
 * one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import se.callanex.larm.R;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout customBanner;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView messageBanner;

  @NonNull
  public final Button messageBannerButton;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout navHostFragmentActivityMain;

  @NonNull
  public final TextView networkBanner;

  @NonNull
  public final FloatingActionButton sosButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A ComposeView: it shows nothing until its owner sets Compose content on it.
   */
  @NonNull
  public final ComposeView updateBanner;

  /**
   * Private so that only bind can build one, after every lookup has passed; that is what keeps the
   * NonNull fields true.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView bottomNavigation, @NonNull LinearLayout customBanner, @NonNull TextView linkText, @NonNull TextView messageBanner, @NonNull Button messageBannerButton, @NonNull FragmentContainerView navHostFragment, @NonNull FrameLayout navHostFragmentActivityMain, @NonNull TextView networkBanner, @NonNull FloatingActionButton sosButton, @NonNull MaterialToolbar toolbar, @NonNull ComposeView updateBanner) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.customBanner = customBanner;
    this.linkText = linkText;
    this.messageBanner = messageBanner;
    this.messageBannerButton = messageBannerButton;
    this.navHostFragment = navHostFragment;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.networkBanner = networkBanner;
    this.sosButton = sosButton;
    this.toolbar = toolbar;
    this.updateBanner = updateBanner;
  }

  /**
   * Returns LinearLayout rather than View, a covariant override, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, since LayoutInflater would then return the parent
    // instead of the layout's own root, which bind needs; the parent still shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the missing view's id. If
    // link_text is absent, bottom_navigation and custom_banner pass, the third check breaks with
    // id equal to R.id.link_text, and the message names that entry.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.custom_banner;
      LinearLayout customBanner = ViewBindings.findChildViewById(rootView, id);
      if (customBanner == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.message_banner;
      TextView messageBanner = ViewBindings.findChildViewById(rootView, id);
      if (messageBanner == null) {
        break missingId;
      }

      id = R.id.message_banner_button;
      Button messageBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (messageBannerButton == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main;
      FrameLayout navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.network_banner;
      TextView networkBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkBanner == null) {
        break missingId;
      }

      id = R.id.sos_button;
      FloatingActionButton sosButton = ViewBindings.findChildViewById(rootView, id);
      if (sosButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_banner;
      ComposeView updateBanner = ViewBindings.findChildViewById(rootView, id);
      if (updateBanner == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigation, customBanner, linkText, messageBanner, messageBannerButton, navHostFragment, navHostFragmentActivityMain, networkBanner, sosButton, toolbar, updateBanner);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
