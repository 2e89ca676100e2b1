/*
 * Binds the dlg_change_password layout, whose root is a MaterialCardView rather than a
 * LinearLayout. The layout holds two buttons, old and new entry fields with their containers, and
 * a LinearLayout grouping them. Either inflate overload builds the tree and calls bind. bind looks
 * up seven ids in order, throws on the first one it cannot find, and otherwise builds an instance
 * with final fields.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DlgChangePasswordBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card and bind casts the supplied root to
   * that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText edNew;

  @NonNull
  public final TextInputEditText edOld;

  /**
   * A LinearLayout found below the card root; it is a separate child view and unrelated to the
   * root's type.
   */
  @NonNull
  public final LinearLayout groupInput;

  @NonNull
  public final TextInputLayout tilNew;

  /**
   * Looked up with R.id.tildOld in bind, so the layout id must carry exactly that spelling.
   */
  @NonNull
  public final TextInputLayout tildOld;

  private DlgChangePasswordBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnSend,
      @NonNull TextInputEditText edNew, @NonNull TextInputEditText edOld,
      @NonNull LinearLayout groupInput, @NonNull TextInputLayout tilNew,
      @NonNull TextInputLayout tildOld) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.edNew = edNew;
    this.edOld = edOld;
    this.groupInput = groupInput;
    this.tilNew = tilNew;
    this.tildOld = tildOld;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the card root unattached; parent only provides layout params,
    // and the flag below decides whether addView is called.
    View root = inflater.inflate(R.layout.dlg_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The order of the seven lookups decides which id is reported when several are missing. For
    // example, with both edOld and tilNew absent, only edOld is named.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edNew;
      TextInputEditText edNew = ViewBindings.findChildViewById(rootView, id);
      if (edNew == null) {
        break missingId;
      }

      id = R.id.edOld;
      TextInputEditText edOld = ViewBindings.findChildViewById(rootView, id);
      if (edOld == null) {
        break missingId;
      }

      id = R.id.groupInput;
      LinearLayout groupInput = ViewBindings.findChildViewById(rootView, id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.tilNew;
      TextInputLayout tilNew = ViewBindings.findChildViewById(rootView, id);
      if (tilNew == null) {
        break missingId;
      }

      id = R.id.tildOld;
      TextInputLayout tildOld = ViewBindings.findChildViewById(rootView, id);
      if (tildOld == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // root passed to bind is not a MaterialCardView.
      return new DlgChangePasswordBinding((MaterialCardView) rootView, btnBack, btnSend, edNew,
          edOld, groupInput, tilNew, tildOld);
    }
    // Builds the package:type/entry name, for example com.torsanex.dsa:id/edNew, of the id that
    // was last being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
