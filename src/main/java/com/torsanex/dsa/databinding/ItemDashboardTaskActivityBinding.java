/*
 * Binds the item_dashboard_task_activity row, a MaterialCardView holding an image view and three
 * text views, to typed final fields. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout, optionally attaches it and then calls bind. bind can also be used on
 * a root inflated elsewhere.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemDashboardTaskActivityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivMachineImage;

  @NonNull
  public final MaterialTextView tvAssignedBy;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvTime;

  private ItemDashboardTaskActivityBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivMachineImage, @NonNull MaterialTextView tvAssignedBy,
      @NonNull MaterialTextView tvId, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.ivMachineImage = ivMachineImage;
    this.tvAssignedBy = tvAssignedBy;
    this.tvId = tvId;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the card itself, which bind casts.
    // Attaching afterwards with addView gives the same result in the parent but needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dashboard_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTaskActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivMachineImage, tvAssignedBy, tvId, tvTime, and the first null one leaves the
    // labeled block with id still pointing at it. If only tvId is absent, tvTime is never checked
    // and the exception names tvId.
    missingId: {
      id = R.id.ivMachineImage;
      AppCompatImageView ivMachineImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineImage == null) {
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

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a MaterialCardView
      // fails here with ClassCastException.
      return new ItemDashboardTaskActivityBinding((MaterialCardView) rootView, ivMachineImage,
          tvAssignedBy, tvId, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
