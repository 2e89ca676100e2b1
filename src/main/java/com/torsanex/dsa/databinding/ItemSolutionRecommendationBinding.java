package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout <em>item_solution_recommendation.xml</em>.
 */
public final class ItemSolutionRecommendationBinding implements ViewBinding {

  /**
   * Root of the layout. tvDesc and tvTitle are looked up beneath it.
   */
  private final LinearLayout rootView;

  public final MaterialTextView tvDesc;

  public final MaterialTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind once both text views are found.
   */
  private ItemSolutionRecommendationBinding(LinearLayout rootView, MaterialTextView tvDesc,
      MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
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
  public static ItemSolutionRecommendationBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing no parent leaves the layout detached and without parent-derived layout params.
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
  public static ItemSolutionRecommendationBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent is used for layout params only. Attaching is done below, so bind receives this
    // layout's root, not the parent.
    final var rootView = inflater.inflate(R.layout.item_solution_recommendation, root, false);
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
   * @return {@link ItemSolutionRecommendationBinding}
   */
  @NonNull
  public static ItemSolutionRecommendationBinding bind(@NonNull final View rootView) {
    // The id is kept in a variable so a failure message can name the missing view.
    int id;

    // tvDesc is checked first. If both views are missing, only tvDesc is named in the exception.
    id = R.id.tvDesc;
    final var tvDesc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tvTitle;
    final var tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // This cast throws ClassCastException if rootView is not a LinearLayout.
    return new ItemSolutionRecommendationBinding((LinearLayout) rootView,
        tvDesc, tvTitle);
  }
}
