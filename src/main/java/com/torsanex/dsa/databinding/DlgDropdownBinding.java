/*
 * Inflates or binds the dlg_dropdown layout and holds its autocomplete text view and its
 * TextInputLayout in public final fields, with the LinearLayout root returned by getRoot. Both
 * inflate overloads finish in bind, which either returns the binding or throws, naming the first
 * missing id.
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class DlgDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView edDropdown;

  @NonNull
  public final TextInputLayout tilDropdown;

  private DlgDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView edDropdown, @NonNull TextInputLayout tilDropdown) {
    this.rootView = rootView;
    this.edDropdown = edDropdown;
    this.tilDropdown = tilDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params and the view is attached by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDropdownBinding bind(@NonNull View rootView) {
    int id;
    // edDropdown is checked before tilDropdown, so if both are missing the message names
    // edDropdown; each lookup sets id first for that reason.
    missingId: {
      id = R.id.edDropdown;
      MaterialAutoCompleteTextView edDropdown = ViewBindings.findChildViewById(rootView, id);
      if (edDropdown == null) {
        break missingId;
      }

      id = R.id.tilDropdown;
      TextInputLayout tilDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tilDropdown == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new DlgDropdownBinding((LinearLayout) rootView, edDropdown, tilDropdown);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
