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
 * A view binding class for the layout <em>item_mobile_ticket_chat_begin.xml</em>.
 */
public final class ItemMobileTicketChatBeginBinding implements ViewBinding {

  /**
   * Root of the inflated layout. getRoot returns it, so this is the view to give to a parent or an
   * adapter.
   */
  private final LinearLayout rootView;

  public final MaterialTextView tvDate;

  private ItemMobileTicketChatBeginBinding(
      LinearLayout rootView,
      MaterialTextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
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
  public static ItemMobileTicketChatBeginBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passing no parent means the layout's root gets no parent-derived layout params and is not
    // attached anywhere.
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
  public static ItemMobileTicketChatBeginBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The parent is passed only so layout params come from it. Attaching happens separately below,
    // so this call returns the layout's own root, which bind needs, and not the parent.
    final var rootView = inflater.inflate(R.layout.item_mobile_ticket_chat_begin, root, false);
    // When attachToRoot is true, root must be non-null, because addView is called on it directly.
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
   * @return {@link ItemMobileTicketChatBeginBinding}
   */
  @NonNull
  public static ItemMobileTicketChatBeginBinding bind(@NonNull final View rootView) {
    int id;

    // The id is kept in a variable so the exception message can name the view that was not found.
    id = R.id.tvDate;
    final var tvDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvDate == null) {
      // Failing here means callers never see a binding whose tvDate is null.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // This cast throws ClassCastException if rootView is not a LinearLayout, for example a view
    // inflated from another layout.
    return new ItemMobileTicketChatBeginBinding((LinearLayout) rootView,
        tvDate);
  }
}
