/*
 * Gives typed access to the check icon, the progress indicator, the error text and the label of
 * the item_sync_info layout. The inflate methods build the tree from the layout, then bind checks
 * it and creates the binding. bind finds the four children by id in a fixed order and throws
 * naming the first absent one. A binding that is returned therefore refers to all four views, all
 * taken from one inflated tree under a LinearLayout root.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the item_sync_info layout, whose root must be a LinearLayout.
 */
public final class ItemSyncInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvLabel;

  private ItemSyncInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCheck,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull MaterialTextView tvError,
      @NonNull MaterialTextView tvLabel) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.progressIndicator = progressIndicator;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are built and the root stays unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is attached to only when asked; that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sync_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCheck, progressIndicator, tvError, tvLabel; e.g. with tvError absent, the
    // first two are found, id becomes R.id.tvError on the break, and tvLabel is skipped.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all four
      // children were found.
      return new ItemSyncInfoBinding((LinearLayout) rootView, ivCheck, progressIndicator, tvError,
          tvLabel);
    }
    // id holds the id that failed, so the message names the actual missing view instead of the
    // final one in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
