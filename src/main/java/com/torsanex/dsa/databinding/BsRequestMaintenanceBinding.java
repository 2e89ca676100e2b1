/*
 * Gives typed, one-time access to the views of the bs_request_maintenance layout so callers do not
 * repeat lookups. A caller can inflate the layout through either inflate method, or can hand an
 * already inflated root to bind. Both paths end in bind, which resolves every listed id in a fixed
 * order and passes the views to the private constructor. After that the instance cannot change:
 * all view fields are final, and getRoot returns the LinearLayout root. Lookups happen only at
 * bind time, so views added to or removed from the hierarchy later are not reflected in these
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.MediaCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class BsRequestMaintenanceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied root to LinearLayout, so the layout's
   * top element must be one, or the cast throws ClassCastException before any binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRequestMaintenance;

  @NonNull
  public final MaterialButton btnStartMaintenance;

  @NonNull
  public final MaterialButton btnTakePicture;

  @NonNull
  public final MaterialButton btnTakeVideo;

  @NonNull
  public final TextInputEditText edComment;

  @NonNull
  public final MaterialTextView lblSelectPrio;

  @NonNull
  public final MediaCardView mediaCardPicture;

  @NonNull
  public final MediaCardView mediaCardVideo;

  /**
   * Stored alongside rbCriticalPrio, rbHighPrio, rbLowPrio and rbMediumPrio. This class reads no
   * checked state from the group or the buttons; callers query them directly.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbCriticalPrio;

  @NonNull
  public final MaterialRadioButton rbHighPrio;

  @NonNull
  public final MaterialRadioButton rbLowPrio;

  @NonNull
  public final MaterialRadioButton rbMediumPrio;

  @NonNull
  public final RecyclerView rvTextSuggestions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilComment;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private BsRequestMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRequestMaintenance, @NonNull MaterialButton btnStartMaintenance,
      @NonNull MaterialButton btnTakePicture, @NonNull MaterialButton btnTakeVideo,
      @NonNull TextInputEditText edComment, @NonNull MaterialTextView lblSelectPrio,
      @NonNull MediaCardView mediaCardPicture, @NonNull MediaCardView mediaCardVideo,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton rbCriticalPrio,
      @NonNull MaterialRadioButton rbHighPrio, @NonNull MaterialRadioButton rbLowPrio,
      @NonNull MaterialRadioButton rbMediumPrio, @NonNull RecyclerView rvTextSuggestions,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilComment,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnRequestMaintenance = btnRequestMaintenance;
    this.btnStartMaintenance = btnStartMaintenance;
    this.btnTakePicture = btnTakePicture;
    this.btnTakeVideo = btnTakeVideo;
    this.edComment = edComment;
    this.lblSelectPrio = lblSelectPrio;
    this.mediaCardPicture = mediaCardPicture;
    this.mediaCardVideo = mediaCardVideo;
    this.radioGroup = radioGroup;
    this.rbCriticalPrio = rbCriticalPrio;
    this.rbHighPrio = rbHighPrio;
    this.rbLowPrio = rbLowPrio;
    this.rbMediumPrio = rbMediumPrio;
    this.rvTextSuggestions = rvTextSuggestions;
    this.scrollView = scrollView;
    this.tilComment = tilComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsRequestMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsRequestMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Passing parent still gives the root layout params made for that parent type.
    // Attaching is done by hand below, so in both cases the returned view is the binding root.
    View root = inflater.inflate(R.layout.bs_request_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsRequestMaintenanceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the labeled block is left with
    // id still set to the failing id, and the code after the block turns it into the error
    // message.
    int id;
    // The first missing view aborts all later lookups. For example, if both edComment and tvTitle
    // were absent, the exception would name only edComment, because edComment is checked earlier.
    missingId: {
      id = R.id.btnRequestMaintenance;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The declared variable type casts the result, so a view with the right id but a different
      // class fails with ClassCastException rather than null.
      MaterialButton btnRequestMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestMaintenance == null) {
        break missingId;
      }

      id = R.id.btnStartMaintenance;
      MaterialButton btnStartMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMaintenance == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      MaterialButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btnTakeVideo;
      MaterialButton btnTakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeVideo == null) {
        break missingId;
      }

      id = R.id.edComment;
      TextInputEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.lblSelectPrio;
      MaterialTextView lblSelectPrio = ViewBindings.findChildViewById(rootView, id);
      if (lblSelectPrio == null) {
        break missingId;
      }

      id = R.id.mediaCardPicture;
      MediaCardView mediaCardPicture = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardPicture == null) {
        break missingId;
      }

      id = R.id.mediaCardVideo;
      MediaCardView mediaCardVideo = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardVideo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbCriticalPrio;
      MaterialRadioButton rbCriticalPrio = ViewBindings.findChildViewById(rootView, id);
      if (rbCriticalPrio == null) {
        break missingId;
      }

      id = R.id.rbHighPrio;
      MaterialRadioButton rbHighPrio = ViewBindings.findChildViewById(rootView, id);
      if (rbHighPrio == null) {
        break missingId;
      }

      id = R.id.rbLowPrio;
      MaterialRadioButton rbLowPrio = ViewBindings.findChildViewById(rootView, id);
      if (rbLowPrio == null) {
        break missingId;
      }

      id = R.id.rbMediumPrio;
      MaterialRadioButton rbMediumPrio = ViewBindings.findChildViewById(rootView, id);
      if (rbMediumPrio == null) {
        break missingId;
      }

      id = R.id.rvTextSuggestions;
      RecyclerView rvTextSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvTextSuggestions == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilComment;
      TextInputLayout tilComment = ViewBindings.findChildViewById(rootView, id);
      if (tilComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new BsRequestMaintenanceBinding((LinearLayout) rootView, btnRequestMaintenance,
          btnStartMaintenance, btnTakePicture, btnTakeVideo, edComment, lblSelectPrio,
          mediaCardPicture, mediaCardVideo, radioGroup, rbCriticalPrio, rbHighPrio, rbLowPrio,
          rbMediumPrio, rvTextSuggestions, scrollView, tilComment, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.torsanex.dsa:id/tvTitle, which points straight at the failing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
