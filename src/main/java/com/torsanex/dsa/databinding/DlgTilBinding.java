/*
 * Wraps the views of the dlg_til layout: an edit text, its TextInputLayout and a message text
 * view. They sit inside a NestedScrollView that is both the root and the scrollView field. bind
 * performs the lookups in a fixed order and constructs the holder only if all three children
 * exist. Otherwise it reports the first missing ID by resource name.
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
import com.google.android.material.textview.MaterialTextView;

public final class DlgTilBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText edInput;

  /**
   * Same instance as rootView, set from the same cast in bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilInput;

  @NonNull
  public final MaterialTextView tvMsg;

  private DlgTilBinding(@NonNull NestedScrollView rootView, @NonNull TextInputEditText edInput,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilInput,
      @NonNull MaterialTextView tvMsg) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.scrollView = scrollView;
    this.tilInput = tilInput;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgTilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgTilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.dlg_til, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgTilBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edInput;
      TextInputEditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // A cast of the root, not a child lookup, so id keeps R.id.edInput until the next lookup
      // overwrites it.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilInput;
      TextInputLayout tilInput = ViewBindings.findChildViewById(rootView, id);
      if (tilInput == null) {
        break missingId;
      }

      // tvMsg is checked last, so a layout missing both tilInput and tvMsg reports tilInput.
      id = R.id.tvMsg;
      MaterialTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollView.
      return new DlgTilBinding((NestedScrollView) rootView, edInput, scrollView, tilInput, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
