/*
 * Gives typed access to the add button, the take-picture button, the comment field and the
 * MediaCardView of the bs_add_spare_part layout. The inflate methods build the tree from the
 * layout, then bind checks it and creates the binding. bind finds the four children by id in a
 * fixed order and throws naming the first absent one, so a returned binding never holds a null
 * field. getRoot returns the LinearLayout that contains all four views.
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
import com.google.android.material.textfield.TextInputEditText;
import com.torsanex.dsa.view.MediaCardView;

/**
 * View binding for the bs_add_spare_part layout, whose root must be a LinearLayout.
 */
public final class BsAddSparePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnTakePicture;

  @NonNull
  public final TextInputEditText edComment;

  @NonNull
  public final MediaCardView mediaCard;

  private BsAddSparePartBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnTakePicture, @NonNull TextInputEditText edComment,
      @NonNull MediaCardView mediaCard) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnTakePicture = btnTakePicture;
    this.edComment = edComment;
    this.mediaCard = mediaCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAddSparePartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAddSparePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bs_add_spare_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAddSparePartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnAdd, btnTakePicture, edComment, mediaCard; e.g. if only edComment is absent,
    // the two buttons are found, the block breaks with id equal to R.id.edComment, and mediaCard
    // is never searched.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      MaterialButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.edComment;
      TextInputEditText edComment = ViewBindings.findChildViewById(rootView, id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.mediaCard;
      MediaCardView mediaCard = ViewBindings.findChildViewById(rootView, id);
      if (mediaCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new BsAddSparePartBinding((LinearLayout) rootView, btnAdd, btnTakePicture, edComment,
          mediaCard);
    }
    // The message is built from the resource name of the id that failed, which is more readable
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
