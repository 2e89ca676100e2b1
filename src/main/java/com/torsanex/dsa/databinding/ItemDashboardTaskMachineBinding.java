/*
 * Binds the item_dashboard_task_machine row, whose MaterialCardView root holds ten required
 * children: text views, an image, a LinearLayout tag group and a nested MaterialCardView. inflate
 * builds the view tree from the layout, bind fetches each child by id, and only then does the
 * private constructor store them in final public fields. A layout that drops any of these ten
 * views, or changes its type, makes bind throw rather than return a partly filled binding.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemDashboardTaskMachineBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView exclamationMark;

  @NonNull
  public final AppCompatImageView ivMachineImage;

  @NonNull
  public final MaterialTextView lblAssigned;

  @NonNull
  public final LinearLayout tagGroup;

  /**
   * A MaterialCardView nested inside the root card and found by id like the text views, so it is a
   * different object from getRoot().
   */
  @NonNull
  public final MaterialCardView todoForUpdate;

  @NonNull
  public final MaterialTextView tvAssignedBy;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvProtocolName;

  @NonNull
  public final MaterialTextView tvTime;

  private ItemDashboardTaskMachineBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView exclamationMark, @NonNull AppCompatImageView ivMachineImage,
      @NonNull MaterialTextView lblAssigned, @NonNull LinearLayout tagGroup,
      @NonNull MaterialCardView todoForUpdate, @NonNull MaterialTextView tvAssignedBy,
      @NonNull MaterialTextView tvId, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvProtocolName, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.exclamationMark = exclamationMark;
    this.ivMachineImage = ivMachineImage;
    this.lblAssigned = lblAssigned;
    this.tagGroup = tagGroup;
    this.todoForUpdate = todoForUpdate;
    this.tvAssignedBy = tvAssignedBy;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvProtocolName = tvProtocolName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTaskMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTaskMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params suit parent while the returned
    // view stays the card root that bind expects. Attaching happens only through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dashboard_task_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTaskMachineBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order of the constructor's parameters, and id is updated before
    // each lookup, so a break leaves it on the first missing view. With exclamationMark and
    // ivMachineImage present but lblAssigned absent, the remaining seven are skipped and the
    // exception names lblAssigned.
    missingId: {
      id = R.id.exclamationMark;
      MaterialTextView exclamationMark = ViewBindings.findChildViewById(rootView, id);
      if (exclamationMark == null) {
        break missingId;
      }

      id = R.id.ivMachineImage;
      AppCompatImageView ivMachineImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineImage == null) {
        break missingId;
      }

      id = R.id.lblAssigned;
      MaterialTextView lblAssigned = ViewBindings.findChildViewById(rootView, id);
      if (lblAssigned == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      LinearLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.todoForUpdate;
      MaterialCardView todoForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (todoForUpdate == null) {
        break missingId;
      }

      id = R.id.tvAssignedBy;
      MaterialTextView tvAssignedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedBy == null) {
        break missingId;
      }

      id = R.id.tvId;
      MaterialTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProtocolName;
      MaterialTextView tvProtocolName = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; casting a root that is not a MaterialCardView
      // throws ClassCastException.
      return new ItemDashboardTaskMachineBinding((MaterialCardView) rootView, exclamationMark,
          ivMachineImage, lblAssigned, tagGroup, todoForUpdate, tvAssignedBy, tvId, tvName,
          tvProtocolName, tvTime);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable, for example ending in id/tagGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
