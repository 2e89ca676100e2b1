/*
 * Inflates or binds the dlg_reject layout, holding a message text, a switch, a dropdown and a
 * free-text input, each input with its TextInputLayout wrapper, in public final fields. inflate
 * builds the view tree and hands it to bind. bind looks up all six views beneath the root and
 * either calls the private constructor or throws, naming the first missing id. The LinearLayout
 * root is returned by getRoot.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DlgRejectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView edDropdown;

  @NonNull
  public final TextInputEditText edInput;

  @NonNull
  public final SwitchMaterial swAssignment;

  @NonNull
  public final TextInputLayout tilDropdown;

  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final MaterialTextView tvMsg;

  /**
   * Two TextInputLayout parameters sit side by side, so swapping tilDropdown and tilInput at a
   * call would compile and bind the wrong wrapper.
   */
  private DlgRejectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialAutoCompleteTextView edDropdown, @NonNull TextInputEditText edInput,
      @NonNull SwitchMaterial swAssignment, @NonNull TextInputLayout tilDropdown,
      @NonNull TextInputLayout tilInput, @NonNull MaterialTextView tvMsg) {
    this.rootView = rootView;
    this.edDropdown = edDropdown;
    this.edInput = edInput;
    this.swAssignment = swAssignment;
    this.tilDropdown = tilDropdown;
    this.tilInput = tilInput;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgRejectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the layout root itself; parent only supplies
    // layout params. When attachToParent is true the view is then added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dlg_reject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgRejectBinding bind(@NonNull View rootView) {
    int id;
    // All six views are checked, in field order, and each lookup sets id first so that a break
    // leaves id naming the missing view. For example, a layout lacking both swAssignment and tvMsg
    // reports swAssignment, because it is checked earlier.
    missingId: {
      id = R.id.edDropdown;
      MaterialAutoCompleteTextView edDropdown = ViewBindings.findChildViewById(rootView, id);
      if (edDropdown == null) {
        break missingId;
      }

      id = R.id.edInput;
      TextInputEditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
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

      id = R.id.tilInput;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new DlgRejectBinding((LinearLayout) rootView, edDropdown, edInput, swAssignment,
          tilDropdown, tilInput, tvMsg);
    }
    // getResourceName resolves the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
