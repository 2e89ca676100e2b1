/*
 * Gives typed access to the title button, the active icon and the two indicator texts that the
 * view_button_circles layout adds into a parent supplied by the caller. Because that layout is a
 * merge with no root of its own, inflate always attaches its views directly to the parent. It then
 * binds against that parent, so the caller's container becomes the binding's root. bind finds the
 * four children by id in a fixed order and throws on the first absent one. The root is typed as a
 * plain View, because bind does no cast.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the view_button_circles layout, a <merge> whose views are added to the parent given to
 * inflate; that parent is the root.
 */
public final class ViewButtonCirclesBinding implements ViewBinding {
  /**
   * This is the container the merged views were added into, not a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnTitle;

  @NonNull
  public final AppCompatImageView ivIsActive;

  @NonNull
  public final MaterialTextView tvIndicatorBlue;

  @NonNull
  public final MaterialTextView tvIndicatorGreen;

  private ViewButtonCirclesBinding(@NonNull View rootView, @NonNull MaterialButton btnTitle,
      @NonNull AppCompatImageView ivIsActive, @NonNull MaterialTextView tvIndicatorBlue,
      @NonNull MaterialTextView tvIndicatorGreen) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.ivIsActive = ivIsActive;
    this.tvIndicatorBlue = tvIndicatorBlue;
    this.tvIndicatorGreen = tvIndicatorGreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a container, so a null parent is rejected before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the merged children to that parent
    // right away; no root view is created.
    inflater.inflate(R.layout.view_button_circles, parent);
    // Binding against the parent works because the merged views are now its children; if the
    // parent already held views with the same ids, the lookups in bind may return those instead.
    return bind(parent);
  }

  @NonNull
  public static ViewButtonCirclesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnTitle, ivIsActive, tvIndicatorBlue, tvIndicatorGreen; e.g. with ivIsActive
    // missing, the break leaves id as R.id.ivIsActive, and the two indicators are never searched.
    missingId: {
      id = R.id.btnTitle;
      MaterialButton btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.ivIsActive;
      AppCompatImageView ivIsActive = ViewBindings.findChildViewById(rootView, id);
      if (ivIsActive == null) {
        break missingId;
      }

      id = R.id.tvIndicatorBlue;
      MaterialTextView tvIndicatorBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorBlue == null) {
        break missingId;
      }

      id = R.id.tvIndicatorGreen;
      MaterialTextView tvIndicatorGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorGreen == null) {
        break missingId;
      }

      // No cast is needed, so any View that has these four children can serve as the root.
      return new ViewButtonCirclesBinding(rootView, btnTitle, ivIsActive, tvIndicatorBlue,
          tvIndicatorGreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
