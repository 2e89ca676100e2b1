/*
 * Binds the item_assign_user row, a LinearLayout holding an image view with id checkable and a
 * name text view. inflate builds the layout and passes its root to bind. bind looks up both
 * children in order and throws with the resource name of the first one missing. getRoot returns
 * the LinearLayout so an adapter or dialog can place it.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemAssignUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkable;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ItemAssignUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkable, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.checkable = checkable;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the row itself; it still takes layout params
    // from parent.
    View root = inflater.inflate(R.layout.item_assign_user, parent, false);
    // A null parent with attachToParent true makes addView fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this block leaves the missing view's id in
    // it.
    missingId: {
      id = R.id.checkable;
      AppCompatImageView checkable = ViewBindings.findChildViewById(rootView, id);
      if (checkable == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemAssignUserBinding((LinearLayout) rootView, checkable, tvName);
    }
    // If checkable and tvName are both missing, only checkable is reported, because it is searched
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
