/*
 * Inflates or binds the dlg_dashboard_drawer layout and gathers its child views into public final
 * fields, so callers can reach them without their own id lookups. Both inflate overloads end in
 * bind, which is the only caller of the private constructor. bind looks each view up beneath the
 * given root and either returns a complete binding or throws when a checked view is absent. The
 * root must be a ConstraintLayout, exposed through getRoot. An instance holds no other state, and
 * its fields never change after construction.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances come only from bind, and each field refers to a view found beneath the root passed to
 * it.
 */
public final class DlgDashboardDrawerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, which narrows the plain View
   * type that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAcademy;

  @NonNull
  public final AppCompatImageView btnCloseDrawer;

  @NonNull
  public final MaterialButton btnDocuments;

  @NonNull
  public final MaterialButton btnFeedback;

  /**
   * bind assigns this without a presence check, so a layout lacking this id still binds and leaves
   * the field null.
   */
  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final MaterialButton btnImprint;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnMachines;

  @NonNull
  public final MaterialButton btnMaintenance;

  @NonNull
  public final MaterialButton btnPerformanceMonitoring;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnProfile;

  @NonNull
  public final MaterialButton btnSelfService;

  @NonNull
  public final MaterialButton btnService;

  @NonNull
  public final MaterialButton btnSpareParts;

  @NonNull
  public final MaterialButton btnTerms;

  @NonNull
  public final MaterialButton btnUpdateData;

  @NonNull
  public final MaterialDivider divider;

  /**
   * Like btnGroup, bind fills this without a presence check, so its absence does not stop binding.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Only bind calls this, after every checked lookup has succeeded. Arguments follow field order,
   * and many neighbours share a type (the MaterialButtons, and the two AppCompatImageViews), so
   * swapping two at a call would still compile and bind the wrong view.
   */
  private DlgDashboardDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAcademy, @NonNull AppCompatImageView btnCloseDrawer,
      @NonNull MaterialButton btnDocuments, @NonNull MaterialButton btnFeedback,
      @NonNull LinearLayout btnGroup, @NonNull MaterialButton btnImprint,
      @NonNull MaterialButton btnLogout, @NonNull MaterialButton btnMachines,
      @NonNull MaterialButton btnMaintenance, @NonNull MaterialButton btnPerformanceMonitoring,
      @NonNull MaterialButton btnPrivacy, @NonNull MaterialButton btnProfile,
      @NonNull MaterialButton btnSelfService, @NonNull MaterialButton btnService,
      @NonNull MaterialButton btnSpareParts, @NonNull MaterialButton btnTerms,
      @NonNull MaterialButton btnUpdateData, @NonNull MaterialDivider divider, @NonNull Flow flow,
      @NonNull AppCompatImageView ivLogo, @NonNull ShapeableImageView ivProfilePic,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnAcademy = btnAcademy;
    this.btnCloseDrawer = btnCloseDrawer;
    this.btnDocuments = btnDocuments;
    this.btnFeedback = btnFeedback;
    this.btnGroup = btnGroup;
    this.btnImprint = btnImprint;
    this.btnLogout = btnLogout;
    this.btnMachines = btnMachines;
    this.btnMaintenance = btnMaintenance;
    this.btnPerformanceMonitoring = btnPerformanceMonitoring;
    this.btnPrivacy = btnPrivacy;
    this.btnProfile = btnProfile;
    this.btnSelfService = btnSelfService;
    this.btnService = btnService;
    this.btnSpareParts = btnSpareParts;
    this.btnTerms = btnTerms;
    this.btnUpdateData = btnUpdateData;
    this.divider = divider;
    this.flow = flow;
    this.ivLogo = ivLogo;
    this.ivProfilePic = ivProfilePic;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not turned into layout
   * params; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static DlgDashboardDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDashboardDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root itself rather than
    // the parent. parent is passed only so the inflater can build layout params that match the
    // parent's type; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dlg_dashboard_drawer, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDashboardDrawerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labelled block it names
    // the view that was missing.
    int id;
    // Each checked lookup breaks out of this block on null; reaching the end returns the binding,
    // and falling out goes to the error path. Lookups run in field order, so when several views
    // are missing the first in that order is reported: with both btnLogout and ivLogo absent, the
    // message names btnLogout.
    missingId: {
      id = R.id.btnAcademy;
      // The lookup helper searches only beneath rootView, so the root itself cannot supply any of
      // these ids.
      MaterialButton btnAcademy = ViewBindings.findChildViewById(rootView, id);
      if (btnAcademy == null) {
        break missingId;
      }

      id = R.id.btnCloseDrawer;
      AppCompatImageView btnCloseDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrawer == null) {
        break missingId;
      }

      id = R.id.btnDocuments;
      MaterialButton btnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      MaterialButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // Looked up without setting id or checking for null, so its absence neither aborts binding
      // nor appears in the error message.
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, R.id.btnGroup);

      id = R.id.btnImprint;
      MaterialButton btnImprint = ViewBindings.findChildViewById(rootView, id);
      if (btnImprint == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnMachines;
      MaterialButton btnMachines = ViewBindings.findChildViewById(rootView, id);
      if (btnMachines == null) {
        break missingId;
      }

      id = R.id.btnMaintenance;
      MaterialButton btnMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintenance == null) {
        break missingId;
      }

      id = R.id.btnPerformanceMonitoring;
      MaterialButton btnPerformanceMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnPerformanceMonitoring == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      MaterialButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      MaterialButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btnSelfService;
      MaterialButton btnSelfService = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfService == null) {
        break missingId;
      }

      id = R.id.btnService;
      MaterialButton btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btnSpareParts;
      MaterialButton btnSpareParts = ViewBindings.findChildViewById(rootView, id);
      if (btnSpareParts == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      MaterialButton btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.btnUpdateData;
      MaterialButton btnUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateData == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Same as btnGroup: id is left unchanged and a null result passes through to the
      // constructor.
      Flow flow = ViewBindings.findChildViewById(rootView, R.id.flow);

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ShapeableImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DlgDashboardDrawerBinding((ConstraintLayout) rootView, btnAcademy, btnCloseDrawer,
          btnDocuments, btnFeedback, btnGroup, btnImprint, btnLogout, btnMachines, btnMaintenance,
          btnPerformanceMonitoring, btnPrivacy, btnProfile, btnSelfService, btnService,
          btnSpareParts, btnTerms, btnUpdateData, divider, flow, ivLogo, ivProfilePic, scrollView);
    }
    // getResourceName turns the integer id into its full resource name for the message, which is
    // why id is updated before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the first missing id in lookup order, so callers
    // never receive a binding with a checked field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
