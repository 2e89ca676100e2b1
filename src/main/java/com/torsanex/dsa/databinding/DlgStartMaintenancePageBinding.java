/*
 * Inflates or binds the dlg_start_maintenance_page layout, holding its warning image and warning
 * text in public final fields behind a FrameLayout root. Both inflate overloads end in bind, which
 * returns a binding only when both views are found beneath the root and otherwise throws, naming
 * the missing id.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.textview.MaterialTextView;

public final class DlgStartMaintenancePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final MaterialTextView tvWarning;

  private DlgStartMaintenancePageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivWarning, @NonNull MaterialTextView tvWarning) {
    this.rootView = rootView;
    this.ivWarning = ivWarning;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgStartMaintenancePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgStartMaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root is returned. With attachToParent true it is
    // then added to parent by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.dlg_start_maintenance_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgStartMaintenancePageBinding bind(@NonNull View rootView) {
    int id;
    // ivWarning is checked before tvWarning, so with both missing the message names ivWarning; id
    // is set before each lookup to make that possible.
    missingId: {
      id = R.id.ivWarning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      MaterialTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new DlgStartMaintenancePageBinding((FrameLayout) rootView, ivWarning, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
