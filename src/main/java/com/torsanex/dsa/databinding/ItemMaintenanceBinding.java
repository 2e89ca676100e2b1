/*
 * Inflates or wraps the item_maintenance layout and exposes its named child views as final fields.
 * The inflate overloads create the card and pass it to bind, which looks up each id in order and
 * calls the private constructor only when every required view is found. barrier is the only lookup
 * without a null check, so it can be null in the finished object. Any other missing view ends
 * binding with a NullPointerException that carries that view's resource name.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMaintenanceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Nullable because bind assigns it straight from the lookup; callers must check it before use.
   */
  @Nullable
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnBulb;

  @NonNull
  public final MaterialButton btnEdit;

  @NonNull
  public final Flow flow;

  @NonNull
  public final MaterialTextView lblLastDate;

  @NonNull
  public final MaterialTextView lblPrio;

  @NonNull
  public final MaterialTextView lblStatus;

  @NonNull
  public final MaterialTextView tvLastDate;

  @NonNull
  public final MaterialTextView tvPrio;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, so every field except barrier is known to be non-null when it is set.
   */
  private ItemMaintenanceBinding(@NonNull MaterialCardView rootView, @Nullable Barrier barrier,
      @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnBulb,
      @NonNull MaterialButton btnEdit, @NonNull Flow flow, @NonNull MaterialTextView lblLastDate,
      @NonNull MaterialTextView lblPrio, @NonNull MaterialTextView lblStatus,
      @NonNull MaterialTextView tvLastDate, @NonNull MaterialTextView tvPrio,
      @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAdd = btnAdd;
    this.btnBulb = btnBulb;
    this.btnEdit = btnEdit;
    this.flow = flow;
    this.lblLastDate = lblLastDate;
    this.lblPrio = lblPrio;
    this.lblStatus = lblStatus;
    this.tvLastDate = tvLastDate;
    this.tvPrio = tvPrio;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a card that is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view manually means the parent contributes only
    // layout parameters here; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that when a required view is missing and control
    // leaves the block, the error names exactly that view.
    int id;
    missingId: {
      // Optional view: not present in every layout variant
      id = R.id.barrier;
      // This first lookup is never checked, so a layout without barrier still goes on to btnAdd
      // with barrier left null.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBulb;
      MaterialButton btnBulb = ViewBindings.findChildViewById(rootView, id);
      if (btnBulb == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.lblLastDate;
      MaterialTextView lblLastDate = ViewBindings.findChildViewById(rootView, id);
      if (lblLastDate == null) {
        break missingId;
      }

      id = R.id.lblPrio;
      MaterialTextView lblPrio = ViewBindings.findChildViewById(rootView, id);
      if (lblPrio == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      MaterialTextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.tvLastDate;
      MaterialTextView tvLastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDate == null) {
        break missingId;
      }

      id = R.id.tvPrio;
      MaterialTextView tvPrio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrio == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven required lookups succeeded; the root cast fails with
      // ClassCastException if the tree does not start with a MaterialCardView.
      return new ItemMaintenanceBinding((MaterialCardView) rootView, barrier, btnAdd, btnBulb,
          btnEdit, flow, lblLastDate, lblPrio, lblStatus, tvLastDate, tvPrio, tvStatus, tvTitle);
    }
    // For example, when btnEdit is absent, id still equals R.id.btnEdit here, and getResourceName
    // turns it into its package:id/btnEdit name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
