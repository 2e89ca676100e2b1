/*
 * Holds direct references to the close button and the profile image inside the header_dashboard
 * layout, so callers do not have to search the view tree again. Both inflate overloads build the
 * layout and pass its root to bind. bind finds each required child once and throws if one is
 * absent. getRoot returns the top ConstraintLayout, which the caller attaches or displays.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class HeaderDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseDrawer;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  /**
   * Private, so each instance comes through bind, which has already checked that both children
   * exist.
   */
  private HeaderDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseDrawer, @NonNull ShapeableImageView ivProfilePic) {
    this.rootView = rootView;
    this.btnCloseDrawer = btnCloseDrawer;
    this.ivProfilePic = ivProfilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent but returns
    // the inflated root itself, not parent, and bind needs that root.
    View root = inflater.inflate(R.layout.header_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the search, so after a break id still names the view that was
    // not found.
    missingId: {
      id = R.id.btnCloseDrawer;
      AppCompatImageView btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrawer == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ShapeableImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails with ClassCastException.
      return new HeaderDashboardBinding((ConstraintLayout) rootView, btnCloseDrawer, ivProfilePic);
    }
    // For example, a missing ivProfilePic produces a message ending in id/ivProfilePic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
