/*
 * Holds typed references to the four views of the dlg_switch_and_dropdown layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each child by ID, throws if any
 * is absent, and only then builds the holder through the private constructor. Every field
 * therefore refers to a view of the same inflated tree.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DlgSwitchAndDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView edDropdown;

  @NonNull
  public final MaterialTextView lblChangeAssignment;

  @NonNull
  public final SwitchMaterial swAssignment;

  @NonNull
  public final TextInputLayout tilDropdown;

  private DlgSwitchAndDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView edDropdown,
      @NonNull MaterialTextView lblChangeAssignment, @NonNull SwitchMaterial swAssignment,
      @NonNull TextInputLayout tilDropdown) {
    this.rootView = rootView;
    this.edDropdown = edDropdown;
    this.lblChangeAssignment = lblChangeAssignment;
    this.swAssignment = swAssignment;
    this.tilDropdown = tilDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSwitchAndDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSwitchAndDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters for the root.
    // Attaching is always false here and is done by hand below, so the root of this layout is what
    // gets bound, not the parent.
    View root = inflater.inflate(R.layout.dlg_switch_and_dropdown, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSwitchAndDropdownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so when a break leaves this block, id names the view
    // that was not found. Lookups run in field order, and the first absent view ends the search.
    missingId: {
      id = R.id.edDropdown;
      MaterialAutoCompleteTextView edDropdown = ViewBindings.findChildViewById(rootView, id);
      if (edDropdown == null) {
        break missingId;
      }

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

      id = R.id.tilDropdown;
      TextInputLayout tilDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tilDropdown == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new DlgSwitchAndDropdownBinding((LinearLayout) rootView, edDropdown,
          lblChangeAssignment, swAssignment, tilDropdown);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so if only the switch
    // was absent the text ends in id/swAssignment instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
