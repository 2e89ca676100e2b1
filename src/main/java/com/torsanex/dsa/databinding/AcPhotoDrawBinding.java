/*
 * Gives typed access to the three buttons, the DrawView and the two image views of the
 * ac_photo_draw layout. The inflate methods build the tree from that layout, and bind checks it.
 * bind looks up the six children by id in a fixed order and stops at the first one missing, so at
 * most one missing id is ever reported. The root is kept separately from the children and is
 * returned by getRoot for adding to a window or container.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.torsanex.dsa.view.DrawView;

/**
 * View binding for the ac_photo_draw layout, whose root must be a ConstraintLayout.
 */
public final class AcPhotoDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDeleteDrawings;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final DrawView drawView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView tempDrawView;

  private AcPhotoDrawBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnDeleteDrawings, @NonNull MaterialButton btnSave,
      @NonNull DrawView drawView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView tempDrawView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteDrawings = btnDeleteDrawings;
    this.btnSave = btnSave;
    this.drawView = drawView;
    this.imageView = imageView;
    this.tempDrawView = tempDrawView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPhotoDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent; the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPhotoDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for building layout params here; attaching happens below, and only
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ac_photo_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPhotoDrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnCancel, btnDeleteDrawings, btnSave, drawView, imageView, tempDrawView; when
    // the layout lacks both btnSave and imageView, only btnSave appears in the exception, because
    // the block is left at the first null.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteDrawings;
      MaterialButton btnDeleteDrawings = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDrawings == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.drawView;
      DrawView drawView = ViewBindings.findChildViewById(rootView, id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tempDrawView;
      AppCompatImageView tempDrawView = ViewBindings.findChildViewById(rootView, id);
      if (tempDrawView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the layout's root is of another type.
      return new AcPhotoDrawBinding((ConstraintLayout) rootView, btnCancel, btnDeleteDrawings,
          btnSave, drawView, imageView, tempDrawView);
    }
    // id holds the last id tried, which is the missing one, and its resource name turns the number
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
