package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout <em>item_service_ticket.xml</em>.
 */
public final class ItemServiceTicketBinding implements ViewBinding {

  /**
   * Root card. Every public field is a view found beneath it, never the card itself.
   */
  private final MaterialCardView rootView;

  public final Flow flow;

  /**
   * indicatorGreen is bound as a MaterialTextView. The layout must declare this id with that type
   * or a subclass.
   */
  public final MaterialTextView indicatorGreen;

  /**
   * This is the only image view here. The layout's ivStatus must be an AppCompatImageView or a
   * subclass, or binding fails on the cast.
   */
  public final AppCompatImageView ivStatus;

  public final MaterialTextView lblCreated;

  public final MaterialTextView lblLastUpdated;

  public final MaterialTextView tvCreated;

  public final MaterialTextView tvId;

  public final MaterialTextView tvLastUpdated;

  public final MaterialTextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind with all nine views non-null.
   */
  private ItemServiceTicketBinding(MaterialCardView rootView, Flow flow,
      MaterialTextView indicatorGreen, AppCompatImageView ivStatus,
      MaterialTextView lblCreated, MaterialTextView lblLastUpdated, MaterialTextView tvCreated,
      MaterialTextView tvId, MaterialTextView tvLastUpdated, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.flow = flow;
    this.indicatorGreen = indicatorGreen;
    this.ivStatus = ivStatus;
    this.lblCreated = lblCreated;
    this.lblLastUpdated = lblLastUpdated;
    this.tvCreated = tvCreated;
    this.tvId = tvId;
    this.tvLastUpdated = tvLastUpdated;
    this.tvTitle = tvTitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource. This convenience
   * method simply passes the layout id to
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} with
   * {@code attachToRoot = false}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any
   *                                  views in the layout into a new View hierarchy.
   * @return The binding for the new View hierarchy.
   */
  @NonNull
  public static ItemServiceTicketBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the card is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout resource. This convenience
   * method simply passes the layout id to
   * {@link LayoutInflater#inflate(int, ViewGroup, boolean)} with
   * {@code attachToRoot = false}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any
   *                                  views in the layout into a new View hierarchy.
   * @param root The optional parent to be used as the parent of the
   *                         generated hierarchy (if {@code attachToRoot} is true)
   * @param attachToRoot Whether the inflated hierarchy should be attached to the {@code root}
   *                                 parameter
   * @return The binding for the new View hierarchy.
   */
  @NonNull
  public static ItemServiceTicketBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent supplies layout params only. Attaching below keeps the returned view as the card
    // that bind casts.
    final var rootView = inflater.inflate(R.layout.item_service_ticket, root, false);
    // root must be non-null whenever attachToRoot is true, since addView is called on it.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@link View} with this ViewBinding class, initializing all fields with the views contained
   * in the layout file.
   *
   * @param rootView The {@link View} to bind this ViewBinding class to.
   * @throws NullPointerException If a required view is missing.
   * @return {@link ItemServiceTicketBinding}
   */
  @NonNull
  public static ItemServiceTicketBinding bind(@NonNull final View rootView) {
    // The id is shared by all lookups so the exception names the exact view that was missing.
    int id;

    // Views are checked in this fixed order and the first missing one throws. With ivStatus and
    // tvId both absent, the message names ivStatus.
    id = R.id.flow;
    final var flow = (Flow) ViewBindings.findChildViewById(rootView, id);
    if (flow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.indicatorGreen;
    final var indicatorGreen = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (indicatorGreen == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.ivStatus;
    final var ivStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivStatus == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblCreated;
    final var lblCreated = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblCreated == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblLastUpdated;
    final var lblLastUpdated = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblLastUpdated == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvCreated;
    final var tvCreated = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvCreated == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvId;
    final var tvId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvId == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvLastUpdated;
    final var tvLastUpdated = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvLastUpdated == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvTitle;
    final var tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // This throws ClassCastException unless rootView is a MaterialCardView.
    return new ItemServiceTicketBinding((MaterialCardView) rootView,
        flow, indicatorGreen, ivStatus, lblCreated, lblLastUpdated, tvCreated, tvId, tvLastUpdated, tvTitle);
  }
}
