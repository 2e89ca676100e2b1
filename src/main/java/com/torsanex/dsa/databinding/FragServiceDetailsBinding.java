/*
 * Gives typed access to the views of the frag_service_details layout, so callers can reach its
 * buttons, text fields and radio buttons without looking each one up. A caller either calls
 * inflate, which inflates the layout and passes the new root to bind, or calls bind on a root it
 * has already inflated. bind finds each of the ten child views by id and throws if any one is
 * absent, so a successfully built instance never has a null field. The root must be a LinearLayout
 * because bind casts it, and an instance holds nothing beyond these final references.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragServiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSaveAssignment;

  @NonNull
  public final MaterialButton btnTakePicture;

  @NonNull
  public final TextInputEditText edHints;

  @NonNull
  public final MaterialTextView lblTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbExpressService;

  @NonNull
  public final MaterialRadioButton rbStandardService;

  @NonNull
  public final TextInputLayout tilHints;

  @NonNull
  public final MaterialTextView tvAppendix;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragServiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSaveAssignment, @NonNull MaterialButton btnTakePicture,
      @NonNull TextInputEditText edHints, @NonNull MaterialTextView lblTitle,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton rbExpressService,
      @NonNull MaterialRadioButton rbStandardService, @NonNull TextInputLayout tilHints,
      @NonNull MaterialTextView tvAppendix, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveAssignment = btnSaveAssignment;
    this.btnTakePicture = btnTakePicture;
    this.edHints = edHints;
    this.lblTitle = lblTitle;
    this.radioGroup = radioGroup;
    this.rbExpressService = rbExpressService;
    this.rbStandardService = rbStandardService;
    this.tilHints = tilHints;
    this.tvAppendix = tvAppendix;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so callers such as a fragment's view
    // creation can return it directly.
    return rootView;
  }

  @NonNull
  public static FragServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can make layout params suited to it, but always with attach
    // false, leaving attaching to the step below. If attachToParent is true and parent is null,
    // the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.frag_service_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing view, the root is
      // still attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragServiceDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw at its end. A successful
    // pass always leaves through the return inside it, so the throw runs only after a break.
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id that failed. For
      // example, if tvAppendix is missing, the eight lookups before it succeed and id ends as
      // R.id.tvAppendix.
      id = R.id.btnSaveAssignment;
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

      id = R.id.lblTitle;
      MaterialTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.tilHints;
      TextInputLayout tilHints = ViewBindings.findChildViewById(rootView, id);
      if (tilHints == null) {
        break missingId;
      }

      id = R.id.tvAppendix;
      MaterialTextView tvAppendix = ViewBindings.findChildViewById(rootView, id);
      if (tvAppendix == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all ten
      // children were found.
      return new FragServiceDetailsBinding((LinearLayout) rootView, btnSaveAssignment,
          btnTakePicture, edHints, lblTitle, radioGroup, rbExpressService, rbStandardService,
          tilHints, tvAppendix, tvTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never gets an instance with only
    // some fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
