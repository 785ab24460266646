/*
 * Binds the assignment detail layout, whose root is a SwipeRefreshLayout, to thirty-four public
 * fields. inflate always ends in bind, which looks up thirty-three child views by id in a fixed
 * order and takes the remaining field, swipeRefresh, from the root itself. The private constructor
 * runs only once every lookup has found its view. Callers therefore get either a full binding or a
 * NullPointerException naming the first id the layout lacks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import se.callanex.larm.R;

/**
 * As a ViewBinding it exposes its root through getRoot; every other view is a public final field
 * set once.
 */
public final class AssignmentDetailBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh: the constructor receives the root twice.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * acceptanceCompose, infoCompose and questions are ComposeViews; each stays empty until its
   * owner sets Compose content on it.
   */
  @NonNull
  public final ComposeView acceptanceCompose;

  /**
   * Like every field here, this one is final and assigned only in the constructor: inflating the
   * layout again needs a new binding, not an update of this one.
   */
  @NonNull
  public final TextView acceptedWarning;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Six status TextViews (active, completed, info, recalled, rejected, updated) are separate
   * views, and the binding sets no visibility, so choosing which one shows is up to the owner.
   */
  @NonNull
  public final TextView activeStatus;

  /**
   * This list and detailRecycler draw nothing until the owner gives them a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView additionalInformationList;

  @NonNull
  public final TextView alertGroupText;

  @NonNull
  public final LinearLayout assignmentFooter;

  /**
   * buttonProgressBar and cancelProgressBar are separate ProgressBars, so each can be shown or
   * hidden on its own.
   */
  @NonNull
  public final ProgressBar buttonProgressBar;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ProgressBar cancelProgressBar;

  @NonNull
  public final TextView chatLink;

  @NonNull
  public final TextView completedStatus;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final LinearLayout extent;

  @NonNull
  public final TextView extentText;

  /**
   * fabDirections and fabMaps are FloatingActionButtons; the binding sets no listeners, so whoever
   * holds it wires their clicks.
   */
  @NonNull
  public final FloatingActionButton fabDirections;

  @NonNull
  public final FloatingActionButton fabMaps;

  @NonNull
  public final ComposeView infoCompose;

  @NonNull
  public final TextView infoStatus;

  @NonNull
  public final TextView lastModifiedText;

  /**
   * A FragmentContainerView: the fragment inside it belongs to a FragmentManager, not to this
   * binding.
   */
  @NonNull
  public final FragmentContainerView map;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View mapPlaceholder;

  @NonNull
  public final TextView mapPlaceholderText;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * primaryRow and secondaryRow are bound as views of their own, separate from primaryButton and
   * secondaryButton.
   */
  @NonNull
  public final FrameLayout primaryRow;

  @NonNull
  public final ComposeView questions;

  @NonNull
  public final TextView recalledStatus;

  @NonNull
  public final TextView rejectedStatus;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final FrameLayout secondaryRow;

  @NonNull
  public final TextView sourceId;

  /**
   * Filled from the cast root rather than from a lookup, so it can never be reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView updatedStatus;

  /**
   * Private: only bind calls it, after all lookups pass, which keeps the NonNull fields valid.
   */
  private AssignmentDetailBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ComposeView acceptanceCompose, @NonNull TextView acceptedWarning, @NonNull MaterialButton actionButton, @NonNull TextView activeStatus, @NonNull RecyclerView additionalInformationList, @NonNull TextView alertGroupText, @NonNull LinearLayout assignmentFooter, @NonNull ProgressBar buttonProgressBar, @NonNull MaterialButton cancelButton, @NonNull ProgressBar cancelProgressBar, @NonNull TextView chatLink, @NonNull TextView completedStatus, @NonNull TextView descriptionText, @NonNull RecyclerView detailRecycler, @NonNull LinearLayout extent, @NonNull TextView extentText, @NonNull FloatingActionButton fabDirections, @NonNull FloatingActionButton fabMaps, @NonNull ComposeView infoCompose, @NonNull TextView infoStatus, @NonNull TextView lastModifiedText, @NonNull FragmentContainerView map, @NonNull View mapPlaceholder, @NonNull TextView mapPlaceholderText, @NonNull MaterialButton primaryButton, @NonNull FrameLayout primaryRow, @NonNull ComposeView questions, @NonNull TextView recalledStatus, @NonNull TextView rejectedStatus, @NonNull MaterialButton secondaryButton, @NonNull FrameLayout secondaryRow, @NonNull TextView sourceId, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView updatedStatus) {
    this.rootView = rootView;
    this.acceptanceCompose = acceptanceCompose;
    this.acceptedWarning = acceptedWarning;
    this.actionButton = actionButton;
    this.activeStatus = activeStatus;
    this.additionalInformationList = additionalInformationList;
    this.alertGroupText = alertGroupText;
    this.assignmentFooter = assignmentFooter;
    this.buttonProgressBar = buttonProgressBar;
    this.cancelButton = cancelButton;
    this.cancelProgressBar = cancelProgressBar;
    this.chatLink = chatLink;
    this.completedStatus = completedStatus;
    this.descriptionText = descriptionText;
    this.detailRecycler = detailRecycler;
    this.extent = extent;
    this.extentText = extentText;
    this.fabDirections = fabDirections;
    this.fabMaps = fabMaps;
    this.infoCompose = infoCompose;
    this.infoStatus = infoStatus;
    this.lastModifiedText = lastModifiedText;
    this.map = map;
    this.mapPlaceholder = mapPlaceholder;
    this.mapPlaceholderText = mapPlaceholderText;
    this.primaryButton = primaryButton;
    this.primaryRow = primaryRow;
    this.questions = questions;
    this.recalledStatus = recalledStatus;
    this.rejectedStatus = rejectedStatus;
    this.secondaryButton = secondaryButton;
    this.secondaryRow = secondaryRow;
    this.sourceId = sourceId;
    this.swipeRefresh = swipeRefresh;
    this.updatedStatus = updatedStatus;
  }

  /**
   * Returns SwipeRefreshLayout rather than View, a covariant override, so callers can use the
   * refresh methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no parent layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise hand back the parent, not
    // the SwipeRefreshLayout that bind casts; passing parent still gives the root matching layout
    // params.
    View root = inflater.inflate(R.layout.assignment_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind takes a view already inflated from assignment_detail; inflate passes its fresh root here,
   * and callers holding an inflated view can call it directly.
   */
  @NonNull
  public static AssignmentDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the block so it can still be read after a break.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming the
    // missing view. If additional_information_list is absent, four lookups succeed, the fifth
    // breaks with id equal to R.id.additional_information_list, and the later lookups never run.
    missingId: {
      id = R.id.acceptance_compose;
      ComposeView acceptanceCompose = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceCompose == null) {
        break missingId;
      }

      id = R.id.accepted_warning;
      TextView acceptedWarning = ViewBindings.findChildViewById(rootView, id);
      if (acceptedWarning == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.active_status;
      TextView activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
        break missingId;
      }

      id = R.id.additional_information_list;
      RecyclerView additionalInformationList = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationList == null) {
        break missingId;
      }

      id = R.id.alert_group_text;
      TextView alertGroupText = ViewBindings.findChildViewById(rootView, id);
      if (alertGroupText == null) {
        break missingId;
      }

      id = R.id.assignment_footer;
      LinearLayout assignmentFooter = ViewBindings.findChildViewById(rootView, id);
      if (assignmentFooter == null) {
        break missingId;
      }

      id = R.id.button_progress_bar;
      ProgressBar buttonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgressBar == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_progress_bar;
      ProgressBar cancelProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cancelProgressBar == null) {
        break missingId;
      }

      id = R.id.chat_link;
      TextView chatLink = ViewBindings.findChildViewById(rootView, id);
      if (chatLink == null) {
        break missingId;
      }

      id = R.id.completed_status;
      TextView completedStatus = ViewBindings.findChildViewById(rootView, id);
      if (completedStatus == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.detail_recycler;
      RecyclerView detailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycler == null) {
        break missingId;
      }

      id = R.id.extent;
      LinearLayout extent = ViewBindings.findChildViewById(rootView, id);
      if (extent == null) {
        break missingId;
      }

      id = R.id.extent_text;
      TextView extentText = ViewBindings.findChildViewById(rootView, id);
      if (extentText == null) {
        break missingId;
      }

      id = R.id.fab_directions;
      FloatingActionButton fabDirections = ViewBindings.findChildViewById(rootView, id);
      if (fabDirections == null) {
        break missingId;
      }

      id = R.id.fab_maps;
      FloatingActionButton fabMaps = ViewBindings.findChildViewById(rootView, id);
      if (fabMaps == null) {
        break missingId;
      }

      id = R.id.info_compose;
      ComposeView infoCompose = ViewBindings.findChildViewById(rootView, id);
      if (infoCompose == null) {
        break missingId;
      }

      id = R.id.info_status;
      TextView infoStatus = ViewBindings.findChildViewById(rootView, id);
      if (infoStatus == null) {
        break missingId;
      }

      id = R.id.last_modified_text;
      TextView lastModifiedText = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedText == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_placeholder;
      View mapPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mapPlaceholder == null) {
        break missingId;
      }

      id = R.id.map_placeholder_text;
      TextView mapPlaceholderText = ViewBindings.findChildViewById(rootView, id);
      if (mapPlaceholderText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.primary_row;
      FrameLayout primaryRow = ViewBindings.findChildViewById(rootView, id);
      if (primaryRow == null) {
        break missingId;
      }

      id = R.id.questions;
      ComposeView questions = ViewBindings.findChildViewById(rootView, id);
      if (questions == null) {
        break missingId;
      }

      id = R.id.recalled_status;
      TextView recalledStatus = ViewBindings.findChildViewById(rootView, id);
      if (recalledStatus == null) {
        break missingId;
      }

      id = R.id.rejected_status;
      TextView rejectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (rejectedStatus == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_row;
      FrameLayout secondaryRow = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRow == null) {
        break missingId;
      }

      id = R.id.source_id;
      TextView sourceId = ViewBindings.findChildViewById(rootView, id);
      if (sourceId == null) {
        break missingId;
      }

      // The cast runs before the updated_status lookup: a root that is not a SwipeRefreshLayout
      // throws ClassCastException here, even if updated_status is also missing.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // This is the last lookup; if only this view is absent, every earlier check has passed and
      // the message names updated_status.
      id = R.id.updated_status;
      TextView updatedStatus = ViewBindings.findChildViewById(rootView, id);
      if (updatedStatus == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as swipeRefresh, so getRoot() and swipeRefresh are
      // one object.
      return new AssignmentDetailBinding((SwipeRefreshLayout) rootView, acceptanceCompose, acceptedWarning, actionButton, activeStatus, additionalInformationList, alertGroupText, assignmentFooter, buttonProgressBar, cancelButton, cancelProgressBar, chatLink, completedStatus, descriptionText, detailRecycler, extent, extentText, fabDirections, fabMaps, infoCompose, infoStatus, lastModifiedText, map, mapPlaceholder, mapPlaceholderText, primaryButton, primaryRow, questions, recalledStatus, rejectedStatus, secondaryButton, secondaryRow, sourceId, swipeRefresh, updatedStatus);
    }
    // Converts the stored id into its full resource name, so the exception text reads as a
    // package:type/entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
