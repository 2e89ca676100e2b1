/*
 * Binds the two views of the dlg_switch layout, a label and a switch under a LinearLayout root,
 * into final public fields. Either inflate overload inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind either returns a fully populated holder or throws,
 * naming the first absent ID.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class DlgSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView lblChangeAssignment;

  @NonNull
  public final SwitchMaterial swAssignment;

  private DlgSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView lblChangeAssignment, @NonNull SwitchMaterial swAssignment) {
    this.rootView = rootView;
    this.lblChangeAssignment = lblChangeAssignment;
    this.swAssignment = swAssignment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_switch, parent, false);
    // Attaching is done here rather than by the inflater; a true flag with a null parent fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSwitchBinding bind(@NonNull View rootView) {
    int id;
    // If the label is missing, the switch is never looked up, and id still holds
    // R.id.lblChangeAssignment when the block is left.
    missingId: {
      id = R.id.lblChangeAssignment;
      MaterialTextView lblChangeAssignment = ViewBindings.findChildViewById(rootView, id);
      if (lblChangeAssignment == null) {
        break missingId;
      }

      id = R.id.swAssignment;
      SwitchMaterial swAssignment = ViewBindings.findChildViewById(rootView, id);
      if (swAssignment == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DlgSwitchBinding((LinearLayout) rootView, lblChangeAssignment, swAssignment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever ID was last stored before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
