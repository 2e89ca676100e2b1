/*
 * Inflates or wraps the item_machine layout and keeps a final, typed reference to each named child
 * view, so callers reach them without repeated id lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind resolves every id in a fixed order and passes the results to the
 * private constructor. All lookups but one are mandatory: the first that finds nothing stops the
 * sequence and raises a NullPointerException naming that id, while reservationDivider is passed
 * through even when absent. The root must be a MaterialCardView, since bind casts it before
 * constructing the object.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMachineBinding implements ViewBinding {
  /**
   * Root card returned by getRoot; it is private, so callers reach the tree only through getRoot
   * and the public child fields.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout groupMobile;

  @NonNull
  public final MaterialTextView indicatorBlue;

  @NonNull
  public final MaterialTextView indicatorGreen;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMachineImage;

  @NonNull
  public final MaterialTextView lblBrand;

  @NonNull
  public final MaterialTextView lblName;

  @NonNull
  public final MaterialTextView lblSerialNumber;

  @NonNull
  public final MaterialTextView lblType;

  @NonNull
  public final MaterialTextView lblYearBuilt;

  /**
   * May be null because bind stores whatever the lookup returns without a check, so code using it
   * must test for null first.
   */
  @Nullable
  public final MaterialDivider reservationDivider;

  @NonNull
  public final MaterialTextView tvBrand;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvLabels;

  @NonNull
  public final MaterialTextView tvMobileCompany;

  @NonNull
  public final MaterialTextView tvMobileDate;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvSerialNumber;

  @NonNull
  public final MaterialTextView tvType;

  @NonNull
  public final MaterialTextView tvYearBuilt;

  /**
   * Private, so bind is the only way to get an instance, and every non-null field has been checked
   * before it is assigned.
   */
  private ItemMachineBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull MaterialDivider divider, @NonNull Flow flow,
      @NonNull ConstraintLayout groupMobile, @NonNull MaterialTextView indicatorBlue,
      @NonNull MaterialTextView indicatorGreen, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMachineImage, @NonNull MaterialTextView lblBrand,
      @NonNull MaterialTextView lblName, @NonNull MaterialTextView lblSerialNumber,
      @NonNull MaterialTextView lblType, @NonNull MaterialTextView lblYearBuilt,
      @Nullable MaterialDivider reservationDivider, @NonNull MaterialTextView tvBrand,
      @NonNull MaterialTextView tvId, @NonNull MaterialTextView tvLabels,
      @NonNull MaterialTextView tvMobileCompany, @NonNull MaterialTextView tvMobileDate,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvSerialNumber,
      @NonNull MaterialTextView tvType, @NonNull MaterialTextView tvYearBuilt) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.flow = flow;
    this.groupMobile = groupMobile;
    this.indicatorBlue = indicatorBlue;
    this.indicatorGreen = indicatorGreen;
    this.ivLocation = ivLocation;
    this.ivMachineImage = ivMachineImage;
    this.lblBrand = lblBrand;
    this.lblName = lblName;
    this.lblSerialNumber = lblSerialNumber;
    this.lblType = lblType;
    this.lblYearBuilt = lblYearBuilt;
    this.reservationDivider = reservationDivider;
    this.tvBrand = tvBrand;
    this.tvId = tvId;
    this.tvLabels = tvLabels;
    this.tvMobileCompany = tvMobileCompany;
    this.tvMobileDate = tvMobileDate;
    this.tvName = tvName;
    this.tvSerialNumber = tvSerialNumber;
    this.tvType = tvType;
    this.tvYearBuilt = tvYearBuilt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Builds a card with no parent, so the layout parameters declared on the root element are not
   * resolved against any container until the caller attaches it.
   */
  @NonNull
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent makes parent.addView throw a
   * NullPointerException, so a parent is required whenever attaching.
   */
  @NonNull
  public static ItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses parent to generate layout parameters and does not
    // add the view itself; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the newly inflated card has
    // already been added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree and checks it against the ids this class expects.
   */
  @NonNull
  public static ItemMachineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break out of the labelled block it still holds the id
    // that failed, which the error message reports.
    int id;
    // Each required lookup either succeeds or breaks out of this block, which skips the
    // constructor call and falls through to the exception below.
    missingId: {
      // The id is stored before each lookup rather than after, so a failure here reports
      // R.id.barrier and not the id of the previous view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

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

      id = R.id.groupMobile;
      ConstraintLayout groupMobile = ViewBindings.findChildViewById(rootView, id);
      if (groupMobile == null) {
        break missingId;
      }

      id = R.id.indicatorBlue;
      MaterialTextView indicatorBlue = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBlue == null) {
        break missingId;
      }

      id = R.id.indicatorGreen;
      MaterialTextView indicatorGreen = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGreen == null) {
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

      id = R.id.lblName;
      MaterialTextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblSerialNumber;
      MaterialTextView lblSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblSerialNumber == null) {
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

      // Optional view: not present in every layout variant
      id = R.id.reservationDivider;
      // No null check follows, so a tree without this divider still binds and the field is left
      // null.
      MaterialDivider reservationDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvBrand;
      MaterialTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvId;
      MaterialTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLabels;
      MaterialTextView tvLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvLabels == null) {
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

      id = R.id.tvSerialNumber;
      MaterialTextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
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

      // Reached only when every required lookup returned a view; the cast throws
      // ClassCastException if the root is not a MaterialCardView, even after all children were
      // found.
      return new ItemMachineBinding((MaterialCardView) rootView, barrier, divider, flow,
          groupMobile, indicatorBlue, indicatorGreen, ivLocation, ivMachineImage, lblBrand,
          lblName, lblSerialNumber, lblType, lblYearBuilt, reservationDivider, tvBrand, tvId,
          tvLabels, tvMobileCompany, tvMobileDate, tvName, tvSerialNumber, tvType, tvYearBuilt);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name, so a
    // missing tvBrand is reported by its id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with a
    // missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
