/*
 * Binds the mock assignment form's layout: bind finds nine required child views by id, and the
 * constructor hands five of the inputs to AssignmentModel before storing all nine in fields.
 * inflate always ends in bind, so a missing view surfaces as a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import layouts.AssignmentModel;
import se.callanex.larm.R;

/**
 * Extends AssignmentModel, so code typed against AssignmentModel can be handed this binding.
 */
public final class FragmentMockAssignmentBinding extends AssignmentModel {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assignmentCountText;

  @NonNull
  public final MaterialAutoCompleteTextView assignmentStateInput;

  @NonNull
  public final MaterialAutoCompleteTextView assignmentTypeInput;

  @NonNull
  public final Button clearMockAssignmentsBtn;

  @NonNull
  public final TextInputEditText eventInput;

  @NonNull
  public final TextInputEditText locationInput;

  @NonNull
  public final TextInputEditText priorityInput;

  @NonNull
  public final Button sendMockAssignmentBtn;

  @NonNull
  public final TextInputEditText titleInput;

  private FragmentMockAssignmentBinding(@NonNull LinearLayout rootView, @NonNull TextView assignmentCountText, @NonNull MaterialAutoCompleteTextView assignmentStateInput, @NonNull MaterialAutoCompleteTextView assignmentTypeInput, @NonNull Button clearMockAssignmentsBtn, @NonNull TextInputEditText eventInput, @NonNull TextInputEditText locationInput, @NonNull TextInputEditText priorityInput, @NonNull Button sendMockAssignmentBtn, @NonNull TextInputEditText titleInput) {
    // super must come first. The superclass gets type, location, event, priority and title in that
    // order, which differs from the field order; the state input, the count text and both buttons
    // are not passed.
    super(assignmentTypeInput, locationInput, eventInput, priorityInput, titleInput);
    this.rootView = rootView;
    this.assignmentCountText = assignmentCountText;
    this.assignmentStateInput = assignmentStateInput;
    this.assignmentTypeInput = assignmentTypeInput;
    this.clearMockAssignmentsBtn = clearMockAssignmentsBtn;
    this.eventInput = eventInput;
    this.locationInput = locationInput;
    this.priorityInput = priorityInput;
    this.sendMockAssignmentBtn = sendMockAssignmentBtn;
    this.titleInput = titleInput;
  }

  /**
   * The Override annotation refers to a getRoot declared in AssignmentModel or in a type it
   * implements; this version narrows the return to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMockAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate: no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMockAssignmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is kept unattached at inflate time so LayoutInflater returns the form's own root
    // for bind, not the parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_mock_assignment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMockAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss, with id still set to it. If
    // title_input alone is absent, eight lookups pass and the ninth breaks with id equal to
    // R.id.title_input.
    missingId: {
      id = R.id.assignment_count_text;
      TextView assignmentCountText = ViewBindings.findChildViewById(rootView, id);
      if (assignmentCountText == null) {
        break missingId;
      }

      id = R.id.assignment_state_input;
      MaterialAutoCompleteTextView assignmentStateInput = ViewBindings.findChildViewById(rootView, id);
      if (assignmentStateInput == null) {
        break missingId;
      }

      id = R.id.assignment_type_input;
      MaterialAutoCompleteTextView assignmentTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (assignmentTypeInput == null) {
        break missingId;
      }

      id = R.id.clear_mock_assignments_btn;
      Button clearMockAssignmentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearMockAssignmentsBtn == null) {
        break missingId;
      }

      id = R.id.event_input;
      TextInputEditText eventInput = ViewBindings.findChildViewById(rootView, id);
      if (eventInput == null) {
        break missingId;
      }

      id = R.id.location_input;
      TextInputEditText locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.priority_input;
      TextInputEditText priorityInput = ViewBindings.findChildViewById(rootView, id);
      if (priorityInput == null) {
        break missingId;
      }

      id = R.id.send_mock_assignment_btn;
      Button sendMockAssignmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMockAssignmentBtn == null) {
        break missingId;
      }

      id = R.id.title_input;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      // Reached only when all nine views exist; a root other than a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentMockAssignmentBinding((LinearLayout) rootView, assignmentCountText, assignmentStateInput, assignmentTypeInput, clearMockAssignmentsBtn, eventInput, locationInput, priorityInput, sendMockAssignmentBtn, titleInput);
    }
    // getResourceName makes the id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
