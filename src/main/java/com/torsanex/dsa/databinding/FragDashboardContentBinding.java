/*
 * Binds the dashboard content layout, exposing its DashboardButtonView tiles, header controls,
 * images and scroll container as typed fields. inflate builds the tree from
 * R.layout.frag_dashboard_content and passes its root to bind, which FragDashboardBinding also
 * calls when this layout sits under its content id. bind checks required ids in a fixed order and
 * throws on the first missing one. btnScan, flow, headerLayout, ivHeader, tvCompany and tvFullName
 * are looked up without checks and may be null. The root must be a LinearLayout.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.DashboardButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragDashboardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DashboardButtonView btnAcademy;

  @NonNull
  public final AppCompatImageButton btnBell;

  @NonNull
  public final DashboardButtonView btnDocuments;

  @NonNull
  public final DashboardButtonView btnFeedback;

  @NonNull
  public final DashboardButtonView btnMaintenance;

  /**
   * Typed as plain View, so only View methods such as setting a click listener are available
   * without a cast, and bind accepts any view class under this id.
   */
  @NonNull
  public final View btnMenu;

  @NonNull
  public final DashboardButtonView btnPerformanceMonitoring;

  @NonNull
  public final DashboardButtonView btnQuickStart;

  /**
   * Nullable because bind stores whatever the lookup returns, which is null when the layout has no
   * btnScan; callers must check before setting listeners or visibility.
   */
  @Nullable
  public final AppCompatImageButton btnScan;

  @NonNull
  public final DashboardButtonView btnSelfService;

  @NonNull
  public final DashboardButtonView btnService;

  @NonNull
  public final DashboardButtonView btnSpareParts;

  @NonNull
  public final MaterialButton btnUpdateData;

  /**
   * flow, headerLayout and ivHeader are each looked up independently, so any one of them can be
   * null while the others are present; handle each separately.
   */
  @Nullable
  public final Flow flow;

  @Nullable
  public final ConstraintLayout headerLayout;

  @Nullable
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvCompany and tvFullName may be null for the same reason, so writing text into them needs a
   * null check per field.
   */
  @Nullable
  public final MaterialTextView tvCompany;

  @Nullable
  public final MaterialTextView tvFullName;

  /**
   * Private, so instances come only from bind; arguments follow field order, and the nullable ones
   * are passed exactly as the lookups returned them.
   */
  private FragDashboardContentBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardButtonView btnAcademy, @NonNull AppCompatImageButton btnBell,
      @NonNull DashboardButtonView btnDocuments, @NonNull DashboardButtonView btnFeedback,
      @NonNull DashboardButtonView btnMaintenance, @NonNull View btnMenu,
      @NonNull DashboardButtonView btnPerformanceMonitoring,
      @NonNull DashboardButtonView btnQuickStart, @Nullable AppCompatImageButton btnScan,
      @NonNull DashboardButtonView btnSelfService, @NonNull DashboardButtonView btnService,
      @NonNull DashboardButtonView btnSpareParts, @NonNull MaterialButton btnUpdateData,
      @Nullable Flow flow, @Nullable ConstraintLayout headerLayout, @Nullable AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivLogo, @NonNull ShapeableImageView ivProfilePic,
      @NonNull NestedScrollView scrollView, @Nullable MaterialTextView tvCompany,
      @Nullable MaterialTextView tvFullName) {
    this.rootView = rootView;
    this.btnAcademy = btnAcademy;
    this.btnBell = btnBell;
    this.btnDocuments = btnDocuments;
    this.btnFeedback = btnFeedback;
    this.btnMaintenance = btnMaintenance;
    this.btnMenu = btnMenu;
    this.btnPerformanceMonitoring = btnPerformanceMonitoring;
    this.btnQuickStart = btnQuickStart;
    this.btnScan = btnScan;
    this.btnSelfService = btnSelfService;
    this.btnService = btnService;
    this.btnSpareParts = btnSpareParts;
    this.btnUpdateData = btnUpdateData;
    this.flow = flow;
    this.headerLayout = headerLayout;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.ivProfilePic = ivProfilePic;
    this.scrollView = scrollView;
    this.tvCompany = tvCompany;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDashboardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly; the
   * inflater always gets false, so this method does the single attach itself.
   */
  @NonNull
  public static FragDashboardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_dashboard_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a root from inflate or a view found inside another layout, as
   * FragDashboardBinding does; each required id is checked in turn and the first missing one ends
   * the block.
   */
  @NonNull
  public static FragDashboardContentBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break the error below names the missing view.
    int id;
    missingId: {
      id = R.id.btnAcademy;
      DashboardButtonView btnAcademy = ViewBindings.findChildViewById(rootView, id);
      if (btnAcademy == null) {
        break missingId;
      }

      id = R.id.btnBell;
      AppCompatImageButton btnBell = ViewBindings.findChildViewById(rootView, id);
      if (btnBell == null) {
        break missingId;
      }

      id = R.id.btnDocuments;
      DashboardButtonView btnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      DashboardButtonView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnMaintenance;
      DashboardButtonView btnMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintenance == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      View btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnPerformanceMonitoring;
      DashboardButtonView btnPerformanceMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (btnPerformanceMonitoring == null) {
        break missingId;
      }

      id = R.id.btnQuickStart;
      DashboardButtonView btnQuickStart = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickStart == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      AppCompatImageButton btnScan = ViewBindings.findChildViewById(rootView, R.id.btnScan);

      id = R.id.btnSelfService;
      DashboardButtonView btnSelfService = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfService == null) {
        break missingId;
      }

      id = R.id.btnService;
      DashboardButtonView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btnSpareParts;
      DashboardButtonView btnSpareParts = ViewBindings.findChildViewById(rootView, id);
      if (btnSpareParts == null) {
        break missingId;
      }

      id = R.id.btnUpdateData;
      MaterialButton btnUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateData == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      Flow flow = ViewBindings.findChildViewById(rootView, R.id.flow);

      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);

      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.ivHeader);

      // If ivLogo and scrollView are both missing, only ivLogo is reported, since the search stops
      // at the first null in this order.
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

      // Optional views: may be absent in some layout variants
      MaterialTextView tvCompany = ViewBindings.findChildViewById(rootView, R.id.tvCompany);

      MaterialTextView tvFullName = ViewBindings.findChildViewById(rootView, R.id.tvFullName);

      // The cast requires the root to be a LinearLayout; another root type fails here with
      // ClassCastException even when every required id was found.
      return new FragDashboardContentBinding((LinearLayout) rootView, btnAcademy, btnBell,
          btnDocuments, btnFeedback, btnMaintenance, btnMenu, btnPerformanceMonitoring,
          btnQuickStart, btnScan, btnSelfService, btnService, btnSpareParts, btnUpdateData, flow,
          headerLayout, ivHeader, ivLogo, ivProfilePic, scrollView, tvCompany, tvFullName);
    }
    // Resolves the first missing required id to its resource name for the message, which is then
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
