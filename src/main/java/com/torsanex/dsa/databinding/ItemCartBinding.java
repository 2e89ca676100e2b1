/*
 * Binds the item_cart card layout and exposes twenty-one child views: a delete button, a
 * CounterView, ConstraintLayout Flow and Group helpers, an image card with its image, and pairs of
 * lbl and tv text views. inflate builds the layout and passes its root to bind. bind searches for
 * every child in a fixed order and stops at the first one absent, throwing a NullPointerException
 * with that id's resource name. Every field is required, so a binding that exists has all of them
 * non-null. getRoot returns the MaterialCardView root.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.CounterView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final CounterView counter;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is found by id
   * here like any other view.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final MaterialCardView imageCard;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so hiding this
   * one hides the image views together.
   */
  @NonNull
  public final Group imageGroup;

  @NonNull
  public final AppCompatImageView ivPartImage;

  /**
   * Setting this Group's visibility changes all the label views it references at once.
   */
  @NonNull
  public final Group labelsGroup;

  /**
   * Each lbl field has a matching tv field with the same suffix, for example lblPos and tvPos; the
   * text each shows is set by callers.
   */
  @NonNull
  public final MaterialTextView lblAmountInstalled;

  @NonNull
  public final MaterialTextView lblDateAdded;

  @NonNull
  public final MaterialTextView lblDeliveryTime;

  @NonNull
  public final MaterialTextView lblDimensions;

  @NonNull
  public final MaterialTextView lblEab;

  @NonNull
  public final MaterialTextView lblPos;

  @NonNull
  public final MaterialTextView tvAmountInstalled;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvDateAdded;

  @NonNull
  public final MaterialTextView tvDeliveryTime;

  @NonNull
  public final MaterialTextView tvDimensions;

  @NonNull
  public final MaterialTextView tvEab;

  @NonNull
  public final MaterialTextView tvPos;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, and its twenty-two parameters must stay in the same order as the arguments in bind's
   * return; a swap between two MaterialTextView parameters would still compile but would bind the
   * wrong views.
   */
  private ItemCartBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnDelete,
      @NonNull CounterView counter, @NonNull Flow flow, @NonNull MaterialCardView imageCard,
      @NonNull Group imageGroup, @NonNull AppCompatImageView ivPartImage,
      @NonNull Group labelsGroup, @NonNull MaterialTextView lblAmountInstalled,
      @NonNull MaterialTextView lblDateAdded, @NonNull MaterialTextView lblDeliveryTime,
      @NonNull MaterialTextView lblDimensions, @NonNull MaterialTextView lblEab,
      @NonNull MaterialTextView lblPos, @NonNull MaterialTextView tvAmountInstalled,
      @NonNull MaterialTextView tvComment, @NonNull MaterialTextView tvDateAdded,
      @NonNull MaterialTextView tvDeliveryTime, @NonNull MaterialTextView tvDimensions,
      @NonNull MaterialTextView tvEab, @NonNull MaterialTextView tvPos,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.counter = counter;
    this.flow = flow;
    this.imageCard = imageCard;
    this.imageGroup = imageGroup;
    this.ivPartImage = ivPartImage;
    this.labelsGroup = labelsGroup;
    this.lblAmountInstalled = lblAmountInstalled;
    this.lblDateAdded = lblDateAdded;
    this.lblDeliveryTime = lblDeliveryTime;
    this.lblDimensions = lblDimensions;
    this.lblEab = lblEab;
    this.lblPos = lblPos;
    this.tvAmountInstalled = tvAmountInstalled;
    this.tvComment = tvComment;
    this.tvDateAdded = tvDateAdded;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDimensions = tvDimensions;
    this.tvEab = tvEab;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the card itself, not parent, while still taking layout
    // params from parent.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches run in declaration order, and each one sets id first. The first null leaves the
    // block with id still naming that view.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.counter;
      CounterView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // Helpers such as Flow and Group are Views in the hierarchy, so a layout without them fails
      // here just like a missing text view.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageGroup;
      Group imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.ivPartImage;
      AppCompatImageView ivPartImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPartImage == null) {
        break missingId;
      }

      id = R.id.labelsGroup;
      Group labelsGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelsGroup == null) {
        break missingId;
      }

      id = R.id.lblAmountInstalled;
      MaterialTextView lblAmountInstalled = ViewBindings.findChildViewById(rootView, id);
      if (lblAmountInstalled == null) {
        break missingId;
      }

      id = R.id.lblDateAdded;
      MaterialTextView lblDateAdded = ViewBindings.findChildViewById(rootView, id);
      if (lblDateAdded == null) {
        break missingId;
      }

      id = R.id.lblDeliveryTime;
      MaterialTextView lblDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryTime == null) {
        break missingId;
      }

      id = R.id.lblDimensions;
      MaterialTextView lblDimensions = ViewBindings.findChildViewById(rootView, id);
      if (lblDimensions == null) {
        break missingId;
      }

      // If lblEab and tvPos are both absent, the break happens here and the message names lblEab
      // only; tvPos is never searched.
      id = R.id.lblEab;
      MaterialTextView lblEab = ViewBindings.findChildViewById(rootView, id);
      if (lblEab == null) {
        break missingId;
      }

      id = R.id.lblPos;
      MaterialTextView lblPos = ViewBindings.findChildViewById(rootView, id);
      if (lblPos == null) {
        break missingId;
      }

      id = R.id.tvAmountInstalled;
      MaterialTextView tvAmountInstalled = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountInstalled == null) {
        break missingId;
      }

      id = R.id.tvComment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDateAdded;
      MaterialTextView tvDateAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAdded == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      MaterialTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvDimensions;
      MaterialTextView tvDimensions = ViewBindings.findChildViewById(rootView, id);
      if (tvDimensions == null) {
        break missingId;
      }

      id = R.id.tvEab;
      MaterialTextView tvEab = ViewBindings.findChildViewById(rootView, id);
      if (tvEab == null) {
        break missingId;
      }

      id = R.id.tvPos;
      MaterialTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MaterialCardView; any other root throws
      // ClassCastException.
      return new ItemCartBinding((MaterialCardView) rootView, btnDelete, counter, flow, imageCard,
          imageGroup, ivPartImage, labelsGroup, lblAmountInstalled, lblDateAdded, lblDeliveryTime,
          lblDimensions, lblEab, lblPos, tvAmountInstalled, tvComment, tvDateAdded, tvDeliveryTime,
          tvDimensions, tvEab, tvPos, tvTitle);
    }
    // getResourceName turns the int id back into its full name, so a missing tvTitle gives a
    // message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
