/*
 * Gives typed access to the views of the item_task layout: six buttons, two image views and four
 * text views inside a MaterialCardView root. The inflate methods build the tree from the layout,
 * then bind checks it and creates the binding. bind looks up all twelve children by id in a fixed
 * order and stops at the first one missing, so the exception names one id even when several are
 * absent. Only after every lookup succeeds does the private constructor store the references. A
 * returned binding therefore has all twelve fields non-null, all taken from a single inflated
 * card.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the item_task layout, whose root must be a MaterialCardView.
 */
public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnAssign;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final MaterialButton btnImage;

  @NonNull
  public final MaterialButton btnProtocol;

  @NonNull
  public final MaterialButton btnVideo;

  @NonNull
  public final AppCompatImageView icReport;

  @NonNull
  public final AppCompatImageView ivChevronRoot;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvController;

  @NonNull
  public final MaterialTextView tvEditor;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemTaskBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnAssign, @NonNull MaterialButton btnDecline,
      @NonNull MaterialButton btnImage, @NonNull MaterialButton btnProtocol,
      @NonNull MaterialButton btnVideo, @NonNull AppCompatImageView icReport,
      @NonNull AppCompatImageView ivChevronRoot, @NonNull MaterialTextView tvComment,
      @NonNull MaterialTextView tvController, @NonNull MaterialTextView tvEditor,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAssign = btnAssign;
    this.btnDecline = btnDecline;
    this.btnImage = btnImage;
    this.btnProtocol = btnProtocol;
    this.btnVideo = btnVideo;
    this.icReport = icReport;
    this.ivChevronRoot = ivChevronRoot;
    this.tvComment = tvComment;
    this.tvController = tvController;
    this.tvEditor = tvEditor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout attributes are not turned into layout params and the card
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout params suited to that parent while leaving
    // attachment to the caller, or to the addView below when attachToParent is true; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // The order is the buttons (accept, assign, decline, image, protocol, video), then icReport,
    // ivChevronRoot, then tvComment, tvController, tvEditor, tvTitle. If both btnVideo and tvTitle
    // are missing, the block breaks with id equal to R.id.btnVideo, and the six lookups after it
    // never run. To make a view optional, its check here and its constructor argument must change
    // together.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnAssign;
      MaterialButton btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      MaterialButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btnImage;
      MaterialButton btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnProtocol;
      MaterialButton btnProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btnProtocol == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      MaterialButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.icReport;
      AppCompatImageView icReport = ViewBindings.findChildViewById(rootView, id);
      if (icReport == null) {
        break missingId;
      }

      id = R.id.ivChevronRoot;
      AppCompatImageView ivChevronRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRoot == null) {
        break missingId;
      }

      id = R.id.tvComment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvController;
      MaterialTextView tvController = ViewBindings.findChildViewById(rootView, id);
      if (tvController == null) {
        break missingId;
      }

      id = R.id.tvEditor;
      MaterialTextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast to MaterialCardView throws
      // ClassCastException if the layout's root is another type.
      return new ItemTaskBinding((MaterialCardView) rootView, btnAccept, btnAssign, btnDecline,
          btnImage, btnProtocol, btnVideo, icReport, ivChevronRoot, tvComment, tvController,
          tvEditor, tvTitle);
    }
    // id still holds the id whose lookup failed, so the message names that view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
