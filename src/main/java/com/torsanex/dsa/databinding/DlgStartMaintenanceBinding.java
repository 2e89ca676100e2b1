/*
 * Inflates or binds the dlg_start_maintenance layout, whose root is a NestedScrollView. Its start
 * button, previous and next buttons, ViewPager2 with a ViewPagerDotView, pager control row, and
 * comment label and text are held in public final fields. inflate hands the new tree to bind,
 * which looks up each child beneath the root and either builds the binding through the private
 * constructor or throws, naming the first missing id. The scrollView field is not looked up: it is
 * the root itself.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.ViewPagerDotView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DlgStartMaintenanceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final MaterialButton btnWarningNext;

  @NonNull
  public final MaterialButton btnWarningPrev;

  @NonNull
  public final ViewPagerDotView dotView;

  @NonNull
  public final MaterialTextView lblComment;

  @NonNull
  public final LinearLayout pagerControls;

  /**
   * Refers to the same object as rootView, so getRoot() and scrollView return the same view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the root twice, once as rootView and once as scrollView; bind passes the same object
   * for both.
   */
  private DlgStartMaintenanceBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnStart, @NonNull MaterialButton btnWarningNext,
      @NonNull MaterialButton btnWarningPrev, @NonNull ViewPagerDotView dotView,
      @NonNull MaterialTextView lblComment, @NonNull LinearLayout pagerControls,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView tvComment,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnWarningNext = btnWarningNext;
    this.btnWarningPrev = btnWarningPrev;
    this.dotView = dotView;
    this.lblComment = lblComment;
    this.pagerControls = pagerControls;
    this.scrollView = scrollView;
    this.tvComment = tvComment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgStartMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgStartMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is attached by hand below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_start_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgStartMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first. A layout lacking both dotView and
    // viewPager therefore reports dotView, which is checked earlier.
    missingId: {
      id = R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnWarningNext;
      MaterialButton btnWarningNext = ViewBindings.findChildViewById(rootView, id);
      if (btnWarningNext == null) {
        break missingId;
      }

      id = R.id.btnWarningPrev;
      MaterialButton btnWarningPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnWarningPrev == null) {
        break missingId;
      }

      id = R.id.dotView;
      ViewPagerDotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.lblComment;
      MaterialTextView lblComment = ViewBindings.findChildViewById(rootView, id);
      if (lblComment == null) {
        break missingId;
      }

      id = R.id.pagerControls;
      LinearLayout pagerControls = ViewBindings.findChildViewById(rootView, id);
      if (pagerControls == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the lookup helper searches only views
      // beneath rootView. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvComment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DlgStartMaintenanceBinding((NestedScrollView) rootView, btnStart, btnWarningNext,
          btnWarningPrev, dotView, lblComment, pagerControls, scrollView, tvComment, viewPager);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
