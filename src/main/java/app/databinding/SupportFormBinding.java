/*
 * Binds the support feedback form layout to typed view fields. inflate inflates
 * fragment_support_feedback_form and passes its root to bind. bind looks up each of the nine child
 * views by ID and builds the binding only when every one is found. A missing view makes bind throw
 * a NullPointerException that names the resource of the first ID not found. getItemInput returns
 * the same view as the messageInput field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import se.callanex.larm.R;

public final class SupportFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView selectedFeedbackOptionsTextView;

  @NonNull
  public final MaterialButton sendFeedbackButton;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has found its
   * view.
   */
  private SupportFormBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText messageInput, @NonNull TextInputLayout messageInputLayout, @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout, @NonNull ProgressBar progressBar, @NonNull TextView selectedFeedbackOptionsTextView, @NonNull MaterialButton sendFeedbackButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.progressBar = progressBar;
    this.selectedFeedbackOptionsTextView = selectedFeedbackOptionsTextView;
    this.sendFeedbackButton = sendFeedbackButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /** The message field, as the focus listener names it. */
  @NonNull
  public TextInputEditText getItemInput() {
    return messageInput;
  }

  @NonNull
  public static SupportFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with false even when it is to be attached, so parent still supplies
    // the layout params and addView does the attaching. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_support_feedback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFormBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block. The return inside it is reached only
    // when all nine views were found.
    missingId: {
      id = R.id.email_input;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.message_input;
      TextInputEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      TextInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.selected_feedback_options_text_view;
      TextView selectedFeedbackOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedFeedbackOptionsTextView == null) {
        break missingId;
      }

      id = R.id.send_feedback_button;
      MaterialButton sendFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new SupportFormBinding((ScrollView) rootView, emailInput, emailInputLayout, messageInput, messageInputLayout, nameInput, nameInputLayout, progressBar, selectedFeedbackOptionsTextView, sendFeedbackButton);
    }
    // getResourceName turns the failing ID into a full package:type/entry name, for example one
    // ending in id/progress_bar when the progress bar lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
