/*
 * Binds the frag_machine_details layout to typed fields. Either inflate overload inflates the
 * layout resource, optionally adds the root to a parent, and hands the root to bind, which looks
 * up each child view by id and passes them all to the private constructor. Every view except
 * container and sideScrollView is required, and the first required view found missing stops
 * binding with a NullPointerException naming its resource id. The two optional views are stored as
 * null when the layout lacks them. All fields are final and set once, so callers read views
 * through them and getRoot without further lookups.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.CircleButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, reached directly or through either inflate overload, because the
 * constructor is private.
 */
public final class FragMachineDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleButtonView btnDocuments;

  @NonNull
  public final CircleButtonView btnMaintenance;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CircleButtonView btnPerformance;

  @NonNull
  public final MaterialButton btnPrev;

  @NonNull
  public final CircleButtonView btnService;

  @NonNull
  public final Space btnSpace;

  @NonNull
  public final CircleButtonView btnSpareParts;

  @NonNull
  public final Barrier buttonBarrier;

  /**
   * May be null because bind looks this id up without the required-view check, so callers must
   * test it before use.
   */
  @Nullable
  public final FragmentContainerView container;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout groupReservation;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMachineImage;

  @NonNull
  public final MaterialTextView lblBrand;

  @NonNull
  public final MaterialTextView lblChassisNo;

  @NonNull
  public final MaterialTextView lblEngine;

  @NonNull
  public final MaterialTextView lblEngineNo;

  @NonNull
  public final MaterialTextView lblImei;

  @NonNull
  public final MaterialTextView lblMobile;

  @NonNull
  public final MaterialTextView lblName;

  @NonNull
  public final MaterialTextView lblType;

  @NonNull
  public final MaterialTextView lblYearBuilt;

  /**
   * Nullable for the same reason as container: bind accepts its absence instead of throwing.
   */
  @Nullable
  public final NestedScrollView sideScrollView;

  @NonNull
  public final MaterialTextView tvBrand;

  @NonNull
  public final MaterialTextView tvChassisNo;

  @NonNull
  public final MaterialTextView tvEngine;

  @NonNull
  public final MaterialTextView tvEngineNo;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvImei;

  @NonNull
  public final MaterialTextView tvLabels;

  @NonNull
  public final MaterialTextView tvMobile;

  @NonNull
  public final MaterialTextView tvMobileCompany;

  @NonNull
  public final MaterialTextView tvMobileDate;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvYearBuilt;

  /**
   * Stores the references bind found without checking them again. The argument order must match
   * the call in bind exactly, since many parameters share the MaterialTextView or CircleButtonView
   * type and a swapped pair would still compile.
   */
  private FragMachineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleButtonView btnDocuments, @NonNull CircleButtonView btnMaintenance,
      @NonNull MaterialButton btnNext, @NonNull CircleButtonView btnPerformance,
      @NonNull MaterialButton btnPrev, @NonNull CircleButtonView btnService,
      @NonNull Space btnSpace, @NonNull CircleButtonView btnSpareParts,
      @NonNull Barrier buttonBarrier, @Nullable FragmentContainerView container,
      @NonNull MaterialDivider divider, @NonNull Flow flow,
      @NonNull ConstraintLayout groupReservation, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMachineImage, @NonNull MaterialTextView lblBrand,
      @NonNull MaterialTextView lblChassisNo, @NonNull MaterialTextView lblEngine,
      @NonNull MaterialTextView lblEngineNo, @NonNull MaterialTextView lblImei,
      @NonNull MaterialTextView lblMobile, @NonNull MaterialTextView lblName,
      @NonNull MaterialTextView lblType, @NonNull MaterialTextView lblYearBuilt,
      @Nullable NestedScrollView sideScrollView, @NonNull MaterialTextView tvBrand,
      @NonNull MaterialTextView tvChassisNo, @NonNull MaterialTextView tvEngine,
      @NonNull MaterialTextView tvEngineNo, @NonNull MaterialTextView tvId,
      @NonNull MaterialTextView tvImei, @NonNull MaterialTextView tvLabels,
      @NonNull MaterialTextView tvMobile, @NonNull MaterialTextView tvMobileCompany,
      @NonNull MaterialTextView tvMobileDate, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvType, @NonNull MaterialTextView tvYearBuilt) {
    this.rootView = rootView;
    this.btnDocuments = btnDocuments;
    this.btnMaintenance = btnMaintenance;
    this.btnNext = btnNext;
    this.btnPerformance = btnPerformance;
    this.btnPrev = btnPrev;
    this.btnService = btnService;
    this.btnSpace = btnSpace;
    this.btnSpareParts = btnSpareParts;
    this.buttonBarrier = buttonBarrier;
    this.container = container;
    this.divider = divider;
    this.flow = flow;
    this.groupReservation = groupReservation;
    this.ivLocation = ivLocation;
    this.ivMachineImage = ivMachineImage;
    this.lblBrand = lblBrand;
    this.lblChassisNo = lblChassisNo;
    this.lblEngine = lblEngine;
    this.lblEngineNo = lblEngineNo;
    this.lblImei = lblImei;
    this.lblMobile = lblMobile;
    this.lblName = lblName;
    this.lblType = lblType;
    this.lblYearBuilt = lblYearBuilt;
    this.sideScrollView = sideScrollView;
    this.tvBrand = tvBrand;
    this.tvChassisNo = tvChassisNo;
    this.tvEngine = tvEngine;
    this.tvEngineNo = tvEngineNo;
    this.tvId = tvId;
    this.tvImei = tvImei;
    this.tvLabels = tvLabels;
    this.tvMobile = tvMobile;
    this.tvMobileCompany = tvMobileCompany;
    this.tvMobileDate = tvMobileDate;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvYearBuilt = tvYearBuilt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was inflated or passed to bind, with the return type narrowed to
    // LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragMachineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into
    // LayoutParams, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMachineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent then only
    // supplies LayoutParams for the root, and the inflater returns the layout root itself rather
    // than the parent; attaching is done just below.
    View root = inflater.inflate(R.layout.frag_machine_details, parent, false);
    // Attaching happens before bind, so if a required view is missing the exception is thrown
    // after the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMachineDetailsBinding bind(@NonNull View rootView) {
    // container and sideScrollView are optional; every other view is required
    int id;
    // Each required lookup first stores its id in id and breaks out of this labeled block when the
    // lookup returns null, so the code after the block knows which view was missing. Only the
    // first missing view in this order is reported, and the return inside the block is reached
    // only when every required lookup succeeded.
    missingId: {
      id = R.id.btnDocuments;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which is what triggers the break below.
      CircleButtonView btnDocuments = ViewBindings.findChildViewById(rootView, id);
      if (btnDocuments == null) {
        break missingId;
      }

      id = R.id.btnMaintenance;
      CircleButtonView btnMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnMaintenance == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPerformance;
      CircleButtonView btnPerformance = ViewBindings.findChildViewById(rootView, id);
      if (btnPerformance == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      MaterialButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnService;
      CircleButtonView btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btnSpace;
      Space btnSpace = ViewBindings.findChildViewById(rootView, id);
      if (btnSpace == null) {
        break missingId;
      }

      id = R.id.btnSpareParts;
      CircleButtonView btnSpareParts = ViewBindings.findChildViewById(rootView, id);
      if (btnSpareParts == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      // id is not updated here and there is no null check, so a missing container never ends the
      // block; null is passed on to the constructor instead.
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, R.id.container);

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.groupReservation;
      ConstraintLayout groupReservation = ViewBindings.findChildViewById(rootView, id);
      if (groupReservation == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMachineImage;
      AppCompatImageView ivMachineImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineImage == null) {
        break missingId;
      }

      id = R.id.lblBrand;
      MaterialTextView lblBrand = ViewBindings.findChildViewById(rootView, id);
      if (lblBrand == null) {
        break missingId;
      }

      id = R.id.lblChassisNo;
      MaterialTextView lblChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (lblChassisNo == null) {
        break missingId;
      }

      id = R.id.lblEngine;
      MaterialTextView lblEngine = ViewBindings.findChildViewById(rootView, id);
      if (lblEngine == null) {
        break missingId;
      }

      id = R.id.lblEngineNo;
      MaterialTextView lblEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (lblEngineNo == null) {
        break missingId;
      }

      id = R.id.lblImei;
      MaterialTextView lblImei = ViewBindings.findChildViewById(rootView, id);
      if (lblImei == null) {
        break missingId;
      }

      id = R.id.lblMobile;
      MaterialTextView lblMobile = ViewBindings.findChildViewById(rootView, id);
      if (lblMobile == null) {
        break missingId;
      }

      id = R.id.lblName;
      MaterialTextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblType;
      MaterialTextView lblType = ViewBindings.findChildViewById(rootView, id);
      if (lblType == null) {
        break missingId;
      }

      id = R.id.lblYearBuilt;
      MaterialTextView lblYearBuilt = ViewBindings.findChildViewById(rootView, id);
      if (lblYearBuilt == null) {
        break missingId;
      }

      // Like container, this lookup leaves id untouched and lets a null result through to the
      // constructor.
      NestedScrollView sideScrollView = ViewBindings.findChildViewById(rootView, R.id.sideScrollView);

      id = R.id.tvBrand;
      MaterialTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvChassisNo;
      MaterialTextView tvChassisNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChassisNo == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      MaterialTextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvEngineNo;
      MaterialTextView tvEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineNo == null) {
        break missingId;
      }

      id = R.id.tvId;
      MaterialTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvImei;
      MaterialTextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvLabels;
      MaterialTextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      MaterialTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileCompany;
      MaterialTextView tvMobileCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileCompany == null) {
        break missingId;
      }

      id = R.id.tvMobileDate;
      MaterialTextView tvMobileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvType;
      MaterialTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvYearBuilt;
      MaterialTextView tvYearBuilt = ViewBindings.findChildViewById(rootView, id);
      if (tvYearBuilt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type makes this
      // throw ClassCastException rather than the missing-view error.
      return new FragMachineDetailsBinding((LinearLayout) rootView, btnDocuments, btnMaintenance,
          btnNext, btnPerformance, btnPrev, btnService, btnSpace, btnSpareParts, buttonBarrier,
          container, divider, flow, groupReservation, ivLocation, ivMachineImage, lblBrand,
          lblChassisNo, lblEngine, lblEngineNo, lblImei, lblMobile, lblName, lblType, lblYearBuilt,
          sideScrollView, tvBrand, tvChassisNo, tvEngine, tvEngineNo, tvId, tvImei, tvLabels,
          tvMobile, tvMobileCompany, tvMobileDate, tvName, tvType, tvYearBuilt);
    }
    // Reached only through a break, with id still holding the id of the failed lookup. For
    // example, if btnDocuments is found but btnMaintenance is not, the block breaks at the second
    // lookup and getResourceName yields a package:type/entry string ending in id/btnMaintenance.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException at binding time, so a required non-null
    // field is never left holding null for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
