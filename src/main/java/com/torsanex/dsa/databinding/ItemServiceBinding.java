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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout <em>item_service.xml</em>.
 */
public final class ItemServiceBinding implements ViewBinding {

  /**
   * Root card. All public fields are views beneath it, never the card itself.
   */
  private final MaterialCardView rootView;

  /**
   * btnDelete and btnEdit share one type. Swapping their ids in the layout would bind the wrong
   * buttons without any error.
   */
  public final MaterialButton btnDelete;

  public final MaterialButton btnEdit;

  public final Flow flow;

  public final MaterialTextView lblCarriedOutBy;

  public final MaterialTextView lblId;

  public final MaterialTextView lblType;

  public final MaterialTextView tvCarriedOutBy;

  public final MaterialTextView tvId;

  public final MaterialTextView tvTitle;

  public final MaterialTextView tvType;

  /**
   * The constructor is private, so every instance comes from bind with all ten views present.
   */
  private ItemServiceBinding(MaterialCardView rootView,
      MaterialButton btnDelete, MaterialButton btnEdit, Flow flow,
      MaterialTextView lblCarriedOutBy, MaterialTextView lblId, MaterialTextView lblType,
      MaterialTextView tvCarriedOutBy, MaterialTextView tvId, MaterialTextView tvTitle,
      MaterialTextView tvType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.flow = flow;
    this.lblCarriedOutBy = lblCarriedOutBy;
    this.lblId = lblId;
    this.lblType = lblType;
    this.tvCarriedOutBy = tvCarriedOutBy;
    this.tvId = tvId;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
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
  public static ItemServiceBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ItemServiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent supplies layout params only. Attaching below keeps the return value as the card
    // that bind casts.
    final var rootView = inflater.inflate(R.layout.item_service, root, false);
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
   * @return {@link ItemServiceBinding}
   */
  @NonNull
  public static ItemServiceBinding bind(@NonNull final View rootView) {
    // The id is reused across lookups so the exception text names whichever view was absent.
    int id;

    // Views are checked in this order, and only the first missing one is reported. With btnEdit
    // and tvType both missing, the message names btnEdit.
    id = R.id.btnDelete;
    final var btnDelete = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (btnDelete == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.btnEdit;
    final var btnEdit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
    if (btnEdit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The flow id must be a constraint-layout Flow helper in the layout, or this cast throws
    // ClassCastException.
    id = R.id.flow;
    final var flow = (Flow) ViewBindings.findChildViewById(rootView, id);
    if (flow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblCarriedOutBy;
    final var lblCarriedOutBy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblCarriedOutBy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblId;
    final var lblId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblId == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblType;
    final var lblType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblType == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvCarriedOutBy;
    final var tvCarriedOutBy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvCarriedOutBy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvId;
    final var tvId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvId == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvTitle;
    final var tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvType;
    final var tvType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvType == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // This throws ClassCastException unless the bound view is a MaterialCardView.
    return new ItemServiceBinding((MaterialCardView) rootView,
        btnDelete, btnEdit, flow, lblCarriedOutBy, lblId, lblType, tvCarriedOutBy, tvId, tvTitle, tvType);
  }
}
