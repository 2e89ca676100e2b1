/*
 * Binds the dlg_text_input layout: an edit text and its TextInputLayout inside a NestedScrollView
 * root. bind is reached directly or through either inflate overload. It resolves the edit text and
 * its wrapper by ID and throws if either is absent.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DlgTextInputBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText ed;

  /**
   * Refers to the same object as rootView; the root is exposed under both names.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout til;

  private DlgTextInputBinding(@NonNull NestedScrollView rootView, @NonNull TextInputEditText ed,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.ed = ed;
    this.scrollView = scrollView;
    this.til = til;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.dlg_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ed;
      TextInputEditText ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast rather than searched for. id is not
      // changed here, and a wrong root type throws ClassCastException before til is looked up.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      return new DlgTextInputBinding((NestedScrollView) rootView, ed, scrollView, til);
    }
    // Reached only through a break, with id holding the ID of the first missing child; ed is
    // checked before til.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
