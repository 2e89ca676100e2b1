/*
 * Inflates or wraps the item_mobile_service_ticket layout and keeps final references to its six
 * named child views under a MaterialCardView root. Both inflate overloads pass the created tree to
 * bind. bind checks each id in order and throws a NullPointerException naming the first one it
 * cannot find. No lookup is optional, so every field of a constructed instance is non-null.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMobileServiceTicketBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout backgroundHolder;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final MaterialTextView tvDateTime;

  @NonNull
  public final MaterialTextView tvId;

  @NonNull
  public final MaterialTextView tvName;

  /**
   * Reachable only from bind, after all six lookups have passed.
   */
  private ItemMobileServiceTicketBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout backgroundHolder, @NonNull AppCompatImageView ivChevron,
      @NonNull AppCompatImageView ivState, @NonNull MaterialTextView tvDateTime,
      @NonNull MaterialTextView tvId, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.backgroundHolder = backgroundHolder;
    this.ivChevron = ivChevron;
    this.ivState = ivState;
    this.tvDateTime = tvDateTime;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileServiceTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a card with no parent, not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileServiceTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mobile_service_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileServiceTicketBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, which is the one reported once a break leaves the
    // block.
    int id;
    missingId: {
      id = R.id.backgroundHolder;
      LinearLayout backgroundHolder = ViewBindings.findChildViewById(rootView, id);
      if (backgroundHolder == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivState;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      MaterialTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvId;
      MaterialTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the tree's root is not a MaterialCardView,
      // even though all children were found.
      return new ItemMobileServiceTicketBinding((MaterialCardView) rootView, backgroundHolder,
          ivChevron, ivState, tvDateTime, tvId, tvName);
    }
    // For example, if ivState is absent, id is still R.id.ivState and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
