/*
 * Holds typed references to the views of the frag_login layout under a ConstraintLayout root:
 * three buttons, two text fields with their layouts, two images, a label, and the optional decor
 * and scrollView. Both inflate overloads end in bind, and bind can also take a root that is
 * already inflated. bind requires ten of the views and lets decor and scrollView be absent. A
 * missing required view ends in a NullPointerException that names its id. The instance keeps no
 * state beyond these references.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.EggerDecorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its input to ConstraintLayout only after all required lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * Null when the layout has no view with the decor id, because bind does not require it; callers
   * must check before use.
   */
  @Nullable
  public final EggerDecorView decor;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final MaterialTextView lblLogin;

  /**
   * Unlike the scrollView fields of the legal and page bindings, this one is a child looked up by
   * id, not the root. It may therefore be null and must be checked before use.
   */
  @Nullable
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Private and called only from bind, so the ten fields marked NonNull have already passed their
   * null checks there.
   */
  private FragLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnForgotPassword, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnRegister, @Nullable EggerDecorView decor,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edPassword,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivLogo,
      @NonNull MaterialTextView lblLogin, @Nullable NestedScrollView scrollView,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.decor = decor;
    this.edEmail = edEmail;
    this.edPassword = edPassword;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.lblLogin = lblLogin;
    this.scrollView = scrollView;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens afterwards. A true
    // attachToParent with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.frag_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup that returns null jumps to the error path with id naming that view. The
    // order matters for the message: if btnLogin is missing and edEmail is also missing, only
    // btnLogin is reported, because the lookup stops there.
    missingId: {
      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.decor;
      // No null check, so a layout without decor still binds and the field stays null. id moves on
      // at the next assignment, so it cannot appear in the error message.
      EggerDecorView decor = ViewBindings.findChildViewById(rootView, id);

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edPassword;
      TextInputEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lblLogin;
      MaterialTextView lblLogin = ViewBindings.findChildViewById(rootView, id);
      if (lblLogin == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Also optional: a null result is stored as is instead of triggering the error path.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type fails with a
      // ClassCastException only after all required views are found.
      return new FragLoginBinding((ConstraintLayout) rootView, btnForgotPassword, btnLogin,
          btnRegister, decor, edEmail, edPassword, ivHeader, ivLogo, lblLogin, scrollView, tilEmail,
          tilPassword);
    }
    // getResourceName turns the id of the first missing required view into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
