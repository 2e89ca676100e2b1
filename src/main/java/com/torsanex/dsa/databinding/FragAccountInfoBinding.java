/*
 * Collects the views of the frag_account_info layout under a NestedScrollView root: four buttons,
 * three edit texts with their TextInputLayouts, a profile image and three text views. Either
 * inflate overload inflates the layout and defers to bind, which looks up each child in a fixed
 * order. Thirteen children are required: the first absent one aborts with a NullPointerException
 * naming its resource ID. lblMyData alone may be null, so code that uses it has to check it first.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragAccountInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnChangeProfileImage;

  @NonNull
  public final MaterialButton btnDeleteProfileImage;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edFirstname;

  @NonNull
  public final TextInputEditText edLastname;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  @Nullable
  public final MaterialTextView lblMyData;

  /**
   * Points to the same NestedScrollView as rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilLastname;

  @NonNull
  public final MaterialTextView tvCompanyText;

  @NonNull
  public final MaterialTextView tvWelcomeText;

  /**
   * Private, so instances come only from bind, after every required view was found; lblMyData is
   * the only parameter that may be null.
   */
  private FragAccountInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnChangeProfileImage, @NonNull MaterialButton btnDeleteProfileImage,
      @NonNull MaterialButton btnLogout, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edFirstname,
      @NonNull TextInputEditText edLastname, @NonNull ShapeableImageView ivProfilePic,
      @Nullable MaterialTextView lblMyData, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstname,
      @NonNull TextInputLayout tilLastname, @NonNull MaterialTextView tvCompanyText,
      @NonNull MaterialTextView tvWelcomeText) {
    this.rootView = rootView;
    this.btnChangeProfileImage = btnChangeProfileImage;
    this.btnDeleteProfileImage = btnDeleteProfileImage;
    this.btnLogout = btnLogout;
    this.btnSave = btnSave;
    this.edEmail = edEmail;
    this.edFirstname = edFirstname;
    this.edLastname = edLastname;
    this.ivProfilePic = ivProfilePic;
    this.lblMyData = lblMyData;
    this.scrollView = scrollView;
    this.tilEmail = tilEmail;
    this.tilFirstname = tilFirstname;
    this.tilLastname = tilLastname;
    this.tvCompanyText = tvCompanyText;
    this.tvWelcomeText = tvWelcomeText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only supplies layout parameters, and
    // attaching follows below when asked for.
    View root = inflater.inflate(R.layout.frag_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAccountInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each required lookup so that the error path below can name the view that
      // broke the chain.
      id = R.id.btnChangeProfileImage;
      MaterialButton btnChangeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeProfileImage == null) {
        break missingId;
      }

      id = R.id.btnDeleteProfileImage;
      MaterialButton btnDeleteProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteProfileImage == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFirstname;
      TextInputEditText edFirstname = ViewBindings.findChildViewById(rootView, id);
      if (edFirstname == null) {
        break missingId;
      }

      id = R.id.edLastname;
      TextInputEditText edLastname = ViewBindings.findChildViewById(rootView, id);
      if (edLastname == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ShapeableImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      MaterialTextView lblMyData = ViewBindings.findChildViewById(rootView, R.id.lblMyData);

      // id is updated neither for the lblMyData lookup above nor for this root cast, so it still
      // holds R.id.ivProfilePic here. That is harmless, because the tilEmail lookup overwrites it
      // before any break can occur.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFirstname;
      TextInputLayout tilFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstname == null) {
        break missingId;
      }

      id = R.id.tilLastname;
      TextInputLayout tilLastname = ViewBindings.findChildViewById(rootView, id);
      if (tilLastname == null) {
        break missingId;
      }

      id = R.id.tvCompanyText;
      MaterialTextView tvCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyText == null) {
        break missingId;
      }

      id = R.id.tvWelcomeText;
      MaterialTextView tvWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeText == null) {
        break missingId;
      }

      // All thirteen required lookups have succeeded here. lblMyData is passed through as found,
      // null or not, and the root is passed twice, as rootView and as scrollView.
      return new FragAccountInfoBinding((NestedScrollView) rootView, btnChangeProfileImage,
          btnDeleteProfileImage, btnLogout, btnSave, edEmail, edFirstname, edLastname,
          ivProfilePic, lblMyData, scrollView, tilEmail, tilFirstname, tilLastname, tvCompanyText,
          tvWelcomeText);
    }
    // Example: if tvCompanyText is absent, id equals R.id.tvCompanyText and the message ends with
    // id/tvCompanyText; tvWelcomeText is then never looked up. A missing lblMyData can never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
