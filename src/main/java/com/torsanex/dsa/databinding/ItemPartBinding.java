package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.CounterView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout <em>item_part.xml</em>.
 */
public final class ItemPartBinding implements ViewBinding {

  /**
   * Root card of the item. Every public field below is a view found beneath it, never the card
   * itself.
   */
  private final MaterialCardView rootView;

  public final MaterialButton btnToCart;

  public final CounterView counter;

  /**
   * The Flow helper must be present like any other view. A missing flow id fails binding even
   * though no text is shown through it.
   */
  public final Flow flow;

  public final MaterialTextView lblAmount;

  public final MaterialTextView lblDeliveryTime;

  public final MaterialTextView lblDimensions;

  public final MaterialTextView lblEab;

  public final MaterialTextView tvAmount;

  public final MaterialTextView tvDeliveryTime;

  public final MaterialTextView tvDimensions;

  public final MaterialTextView tvEab;

  public final MaterialTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which rejects any missing view
   * first.
   */
  private ItemPartBinding(
      MaterialCardView rootView,
      MaterialButton btnToCart, CounterView counter, Flow flow, MaterialTextView lblAmount,
      MaterialTextView lblDeliveryTime, MaterialTextView lblDimensions, MaterialTextView lblEab,
      MaterialTextView tvAmount, MaterialTextView tvDeliveryTime, MaterialTextView tvDimensions,
      MaterialTextView tvEab, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnToCart = btnToCart;
    this.counter = counter;
    this.flow = flow;
    this.lblAmount = lblAmount;
    this.lblDeliveryTime = lblDeliveryTime;
    this.lblDimensions = lblDimensions;
    this.lblEab = lblEab;
    this.tvAmount = tvAmount;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDimensions = tvDimensions;
    this.tvEab = tvEab;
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
  public static ItemPartBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the inflated card gets no parent-derived layout params and stays detached.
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
  public static ItemPartBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent supplies layout params only. Attaching is done below, so the returned view is the
    // card itself, which bind casts.
    final var rootView = inflater.inflate(R.layout.item_part, root, false);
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
   * @return {@link ItemPartBinding}
   */
  @NonNull
  public static ItemPartBinding bind(@NonNull final View rootView) {
    // One variable serves every lookup, so each failure message names the exact id that was
    // missing.
    int id;

    // Lookups run in this fixed order and the first missing view throws. If both counter and
    // tvTitle are missing, the message names only counter.
    id = R.id.btnToCart;
    // The cast assumes the layout declares this id as a MaterialButton. Any other type throws
    // ClassCastException here.
    final var btnToCart = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (btnToCart == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.counter;
    // The layout must declare this id with the CounterView class or a subclass, or the cast fails.
    final var counter = (CounterView) ViewBindings.findChildViewById(rootView, id);
    if (counter == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.flow;
    final var flow = (Flow) ViewBindings.findChildViewById(rootView, id);
    if (flow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblAmount;
    final var lblAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblAmount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblDeliveryTime;
    final var lblDeliveryTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblDeliveryTime == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblDimensions;
    final var lblDimensions = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblDimensions == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblEab;
    final var lblEab = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblEab == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvAmount;
    final var tvAmount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvAmount == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvDeliveryTime;
    final var tvDeliveryTime = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDeliveryTime == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvDimensions;
    final var tvDimensions = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDimensions == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvEab;
    final var tvEab = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvEab == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvTitle;
    final var tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // This throws ClassCastException if the view passed to bind is not a MaterialCardView.
    return new ItemPartBinding((MaterialCardView) rootView,
        btnToCart, counter, flow, lblAmount, lblDeliveryTime, lblDimensions, lblEab, tvAmount, tvDeliveryTime, tvDimensions, tvEab, tvTitle);
  }
}
