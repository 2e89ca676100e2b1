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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout <em>item_service_history.xml</em>.
 */
public final class ItemServiceHistoryBinding implements ViewBinding {

  /**
   * Root card. The six public fields are views beneath it, never the card itself.
   */
  private final MaterialCardView rootView;

  public final Flow flow;

  public final MaterialTextView lblFrom;

  public final MaterialTextView lblId;

  public final MaterialTextView tvFrom;

  public final MaterialTextView tvId;

  public final MaterialTextView tvTitle;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private ItemServiceHistoryBinding(MaterialCardView rootView, Flow flow,
      MaterialTextView lblFrom, MaterialTextView lblId, MaterialTextView tvFrom,
      MaterialTextView tvId, MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.flow = flow;
    this.lblFrom = lblFrom;
    this.lblId = lblId;
    this.tvFrom = tvFrom;
    this.tvId = tvId;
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
  public static ItemServiceHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing no parent leaves the card detached and without parent-derived layout params.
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
  public static ItemServiceHistoryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent is used for layout params only. Attaching is separate, so bind gets the card
    // rather than the parent.
    final var rootView = inflater.inflate(R.layout.item_service_history, root, false);
    // root must be non-null when attachToRoot is true, because addView is called on it.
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
   * @return {@link ItemServiceHistoryBinding}
   */
  @NonNull
  public static ItemServiceHistoryBinding bind(@NonNull final View rootView) {
    // A single id variable lets each failure message name the missing view.
    int id;

    // Only the first missing view in this order throws. If lblId and tvTitle are both missing, the
    // message names lblId.
    id = R.id.flow;
    final var flow = (Flow) ViewBindings.findChildViewById(rootView, id);
    if (flow == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblFrom;
    final var lblFrom = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblFrom == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.lblId;
    final var lblId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (lblId == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvFrom;
    final var tvFrom = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvFrom == null) {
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

    // This cast throws ClassCastException if the view handed to bind is not a MaterialCardView.
    return new ItemServiceHistoryBinding((MaterialCardView) rootView,
        flow, lblFrom, lblId, tvFrom, tvId, tvTitle);
  }
}
