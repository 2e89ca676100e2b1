/*
 * Inflates or wraps the item_mobile_machine_message layout and keeps final references to its named
 * child views, with a LinearLayout as the root. The inflate overloads produce the tree and pass it
 * to bind. bind resolves eleven ids in order and builds the object only when all of them are
 * present. Every lookup here is mandatory, so no field of a constructed instance is null, and the
 * first absent view stops binding with a NullPointerException naming its id.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.ServiceAttachmentView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMobileMachineMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; card is a descendant found by id, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Flow attachmentFlow;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout fileGroup;

  /**
   * test1 through test4 are four separate required lookups, so the layout must contain all four
   * ids for bind to succeed.
   */
  @NonNull
  public final ServiceAttachmentView test1;

  @NonNull
  public final ServiceAttachmentView test2;

  @NonNull
  public final ServiceAttachmentView test3;

  @NonNull
  public final ServiceAttachmentView test4;

  @NonNull
  public final MaterialTextView tvDateTime;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Private, so bind's null checks always run before any instance exists.
   */
  private ItemMobileMachineMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Flow attachmentFlow, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout fileGroup,
      @NonNull ServiceAttachmentView test1, @NonNull ServiceAttachmentView test2,
      @NonNull ServiceAttachmentView test3, @NonNull ServiceAttachmentView test4,
      @NonNull MaterialTextView tvDateTime, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.attachmentFlow = attachmentFlow;
    this.card = card;
    this.constraintLayout = constraintLayout;
    this.fileGroup = fileGroup;
    this.test1 = test1;
    this.test2 = test2;
    this.test3 = test3;
    this.test4 = test4;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileMachineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters from XML are not resolved against a
    // container at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileMachineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added below only on request;
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_mobile_machine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileMachineMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the labelled block, it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.attachmentFlow;
      Flow attachmentFlow = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFlow == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fileGroup;
      ConstraintLayout fileGroup = ViewBindings.findChildViewById(rootView, id);
      if (fileGroup == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the view with this id is of another class, the
      // assignment to a ServiceAttachmentView variable throws ClassCastException here.
      id = R.id.test1;
      ServiceAttachmentView test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.test2;
      ServiceAttachmentView test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      id = R.id.test3;
      ServiceAttachmentView test3 = ViewBindings.findChildViewById(rootView, id);
      if (test3 == null) {
        break missingId;
      }

      id = R.id.test4;
      ServiceAttachmentView test4 = ViewBindings.findChildViewById(rootView, id);
      if (test4 == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      MaterialTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new ItemMobileMachineMessageBinding((LinearLayout) rootView, attachmentFlow, card,
          constraintLayout, fileGroup, test1, test2, test3, test4, tvDateTime, tvMessage, tvName);
    }
    // The name comes from the id left by the failed lookup, for example R.id.test3 when the test3
    // lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
