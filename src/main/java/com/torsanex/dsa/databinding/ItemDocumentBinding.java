/*
 * Binds the item_document row: a MaterialCardView root with a download button, an image view and
 * two text views, exposed as final public fields. inflate builds the tree and hands its root to
 * bind. bind can also be called directly on an item_document root inflated elsewhere.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final AppCompatImageView ivDocumentType;

  @NonNull
  public final MaterialTextView tvDocumentTitle;

  @NonNull
  public final MaterialTextView tvDocumentType;

  private ItemDocumentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDownload, @NonNull AppCompatImageView ivDocumentType,
      @NonNull MaterialTextView tvDocumentTitle, @NonNull MaterialTextView tvDocumentType) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivDocumentType = ivDocumentType;
    this.tvDocumentTitle = tvDocumentTitle;
    this.tvDocumentType = tvDocumentType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root is left detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately with addView, so the root passed to bind is always the
    // inflated card. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btnDownload, ivDocumentType, tvDocumentTitle, tvDocumentType. A layout lacking
    // both the title and the type views reports only tvDocumentTitle, because the first null
    // lookup breaks out with id set to it.
    missingId: {
      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivDocumentType;
      AppCompatImageView ivDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentType == null) {
        break missingId;
      }

      id = R.id.tvDocumentTitle;
      MaterialTextView tvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      MaterialTextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here.
      return new ItemDocumentBinding((MaterialCardView) rootView, btnDownload, ivDocumentType,
          tvDocumentTitle, tvDocumentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
