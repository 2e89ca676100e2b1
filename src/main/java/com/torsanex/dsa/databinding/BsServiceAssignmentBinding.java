/*
 * Resolves the views of the bs_service_assignment layout once and keeps them as final, typed
 * fields. Either inflate overload creates the view tree and then calls bind, while callers holding
 * an existing root call bind directly. bind checks twelve ids in sequence, fails fast on the first
 * one it cannot find, and otherwise builds the instance through the private constructor. getRoot
 * hands back the LinearLayout root for placing in a dialog or container.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.MediaCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class BsServiceAssignmentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so changing the layout's top element type without
   * changing this field and getRoot causes a ClassCastException at bind time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveAssignment;

  @NonNull
  public final MaterialButton btnTakePicture;

  @NonNull
  public final TextInputEditText edHints;

  @NonNull
  public final MaterialTextView lblChooseServiceType;

  @NonNull
  public final MaterialTextView lblServiceTypeHint;

  @NonNull
  public final MediaCardView mediaCard;

  @NonNull
  public final MaterialRadioButton rbExpressService;

  @NonNull
  public final MaterialRadioButton rbStandardService;

  /**
   * Kept next to rbExpressService and rbStandardService but not linked to them here; which option
   * is checked must be read from the views at run time.
   */
  @NonNull
  public final RadioGroup rgServiceType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilHints;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can end up null.
   */
  private BsServiceAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSaveAssignment, @NonNull MaterialButton btnTakePicture,
      @NonNull TextInputEditText edHints, @NonNull MaterialTextView lblChooseServiceType,
      @NonNull MaterialTextView lblServiceTypeHint, @NonNull MediaCardView mediaCard,
      @NonNull MaterialRadioButton rbExpressService, @NonNull MaterialRadioButton rbStandardService,
      @NonNull RadioGroup rgServiceType, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilHints, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveAssignment = btnSaveAssignment;
    this.btnTakePicture = btnTakePicture;
    this.edHints = edHints;
    this.lblChooseServiceType = lblChooseServiceType;
    this.lblServiceTypeHint = lblServiceTypeHint;
    this.mediaCard = mediaCard;
    this.rbExpressService = rbExpressService;
    this.rbStandardService = rbStandardService;
    this.rgServiceType = rgServiceType;
    this.scrollView = scrollView;
    this.tilHints = tilHints;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsServiceAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params and no attaching; the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsServiceAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only supplies layout params. The
    // attachToParent flag decides below whether addView is called, so the view returned is always
    // the layout root.
    View root = inflater.inflate(R.layout.bs_service_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsServiceAssignmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a failed lookup, it still names the view that
    // caused the failure.
    int id;
    // The lookup order sets which id is reported. If rbExpressService and tilHints were both
    // missing, only rbExpressService would appear in the exception.
    missingId: {
      id = R.id.btnSaveAssignment;
      // Returns null if no view below rootView has this id; the typed assignment fails with
      // ClassCastException if the view found has a different class.
      MaterialButton btnSaveAssignment = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAssignment == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      MaterialButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.edHints;
      TextInputEditText edHints = ViewBindings.findChildViewById(rootView, id);
      if (edHints == null) {
        break missingId;
      }

      id = R.id.lblChooseServiceType;
      MaterialTextView lblChooseServiceType = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseServiceType == null) {
        break missingId;
      }

      id = R.id.lblServiceTypeHint;
      MaterialTextView lblServiceTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceTypeHint == null) {
        break missingId;
      }

      id = R.id.mediaCard;
      MediaCardView mediaCard = ViewBindings.findChildViewById(rootView, id);
      if (mediaCard == null) {
        break missingId;
      }

      id = R.id.rbExpressService;
      MaterialRadioButton rbExpressService = ViewBindings.findChildViewById(rootView, id);
      if (rbExpressService == null) {
        break missingId;
      }

      id = R.id.rbStandardService;
      MaterialRadioButton rbStandardService = ViewBindings.findChildViewById(rootView, id);
      if (rbStandardService == null) {
        break missingId;
      }

      id = R.id.rgServiceType;
      RadioGroup rgServiceType = ViewBindings.findChildViewById(rootView, id);
      if (rgServiceType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilHints;
      TextInputLayout tilHints = ViewBindings.findChildViewById(rootView, id);
      if (tilHints == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve views were found.
      return new BsServiceAssignmentBinding((LinearLayout) rootView, btnSaveAssignment,
          btnTakePicture, edHints, lblChooseServiceType, lblServiceTypeHint, mediaCard,
          rbExpressService, rbStandardService, rgServiceType, scrollView, tilHints, tvTitle);
    }
    // Converts the failing id into its package:type/entry name, for example
    // com.torsanex.dsa:id/edHints, for the message of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
