/*
 * Wraps the item_empty_list layout, whose root is itself an EmptyListView, so binding needs no
 * child lookups; getRoot and emptyListView refer to the same view object.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.EmptyListView;

public final class ItemEmptyListBinding implements ViewBinding {
  @NonNull
  private final EmptyListView rootView;

  @NonNull
  public final EmptyListView emptyListView;

  private ItemEmptyListBinding(@NonNull EmptyListView rootView,
      @NonNull EmptyListView emptyListView) {
    this.rootView = rootView;
    this.emptyListView = emptyListView;
  }

  @Override
  @NonNull
  public EmptyListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyListBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and yield a binding with null fields;
    // here it fails at once with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    EmptyListView emptyListView = (EmptyListView) rootView;

    return new ItemEmptyListBinding((EmptyListView) rootView, emptyListView);
  }
}
