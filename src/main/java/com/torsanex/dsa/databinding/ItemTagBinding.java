/*
 * Wraps the item_tag layout, whose single view is a MaterialTextView. Because the layout has no
 * children, bind does no id lookups: it casts the given root to MaterialTextView and stores it
 * both as the root and as tvTag.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsanex.dsa.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the item_tag layout, whose root must be a MaterialTextView.
 */
public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvTag;

  private ItemTagBinding(@NonNull MaterialTextView rootView, @NonNull MaterialTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the text view gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws; otherwise attaching is
    // left to the caller.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // The only check bind can make here is for a null view, because the layout has no children to
    // look up; a view that is not a MaterialTextView fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout is the one view, so the root is also the bound field.
    return new ItemTagBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
  }
}
