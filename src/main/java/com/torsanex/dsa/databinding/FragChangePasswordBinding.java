/*
 * Binds the frag_change_password layout inside a NestedScrollView root: a save button, two edit
 * texts for the old and new password with their TextInputLayouts, and a title and a label text
 * view. The inflate overloads inflate the layout and call bind. bind checks seven children in a
 * fixed order and builds the holder only when each is found. A missing child makes it throw a
 * NullPointerException carrying that child's resource name.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragChangePasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edNewPw;

  @NonNull
  public final TextInputEditText edOldPw;

  /**
   * Same object as rootView; the root doubles as the scroll container.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilNewPw;

  @NonNull
  public final TextInputLayout tilOldPw;

  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, after all seven child lookups succeeded, so none of the arguments is
   * null.
   */
  private FragChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText edNewPw,
      @NonNull TextInputEditText edOldPw, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilNewPw, @NonNull TextInputLayout tilOldPw,
      @NonNull MaterialTextView tvLabel, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edNewPw = edNewPw;
    this.edOldPw = edOldPw;
    this.scrollView = scrollView;
    this.tilNewPw = tilNewPw;
    this.tilOldPw = tilOldPw;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the NestedScrollView root that bind expects to
    // cast.
    View root = inflater.inflate(R.layout.frag_change_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order: btnSave, edNewPw and edOldPw, then the root cast, then
      // tilNewPw, tilOldPw, tvLabel and tvTitle.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edNewPw;
      TextInputEditText edNewPw = ViewBindings.findChildViewById(rootView, id);
      if (edNewPw == null) {
        break missingId;
      }

      id = R.id.edOldPw;
      TextInputEditText edOldPw = ViewBindings.findChildViewById(rootView, id);
      if (edOldPw == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; id still holds R.id.edOldPw until the
      // tilNewPw lookup overwrites it.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilNewPw;
      TextInputLayout tilNewPw = ViewBindings.findChildViewById(rootView, id);
      if (tilNewPw == null) {
        break missingId;
      }

      id = R.id.tilOldPw;
      TextInputLayout tilOldPw = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPw == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast applies to the same object already assigned to scrollView, so both fields refer
      // to one view.
      return new FragChangePasswordBinding((NestedScrollView) rootView, btnSave, edNewPw, edOldPw,
          scrollView, tilNewPw, tilOldPw, tvLabel, tvTitle);
    }
    // If only tvLabel and tvTitle are absent, tvLabel is hit first, so id equals R.id.tvLabel and
    // tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
