package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torsanex.dsa.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout <em>item_suggestion.xml</em>.
 */
public final class ItemSuggestionBinding implements ViewBinding {

  /**
   * The layout is one text view, so rootView and textView always hold the same object.
   */
  private final MaterialTextView rootView;

  public final MaterialTextView textView;

  private ItemSuggestionBinding(MaterialTextView rootView, MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public MaterialTextView getRoot() {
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
  public static ItemSuggestionBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the text view is neither attached nor given parent-derived layout params.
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
  public static ItemSuggestionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent supplies layout params only. Attaching manually keeps the returned view as the
    // text view itself.
    final var rootView = inflater.inflate(R.layout.item_suggestion, root, false);
    // root must be non-null whenever attachToRoot is true, since addView is called on it.
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the provided {@link View} with this ViewBinding class; the root view is the layout's only view.
   *
   * @param rootView The {@link View} to bind this ViewBinding class to.
   * @throws NullPointerException If {@code rootView} is {@code null}.
   * @return {@link ItemSuggestionBinding}
   */
  @NonNull
  public static ItemSuggestionBinding bind(@NonNull final View rootView) {
    // This check is required because casting null succeeds in Java. Without it, a binding with
    // null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; both fields get the root. A root of another type fails here with
    // ClassCastException.
    return new ItemSuggestionBinding((MaterialTextView) rootView,
        (MaterialTextView) rootView);
  }
}
