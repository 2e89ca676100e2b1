/*
 * Binds the item_history row: a MaterialCardView root holding a ConstraintLayout Flow helper and
 * four text views, exposed as final fields. inflate builds the tree from item_history and passes
 * its root to bind. bind resolves the five children by id and builds the binding only if all are
 * found; otherwise it throws, naming the first missing one.
 */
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Flow is a ConstraintLayout virtual layout helper. It is a View with its own id, so bind looks
   * it up like the text views, and its absence also stops binding.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final MaterialTextView lblCarriedOutBy;

  @NonNull
  public final MaterialTextView tvCarriedOutBy;

  @NonNull
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvTitle;

  private ItemHistoryBinding(@NonNull MaterialCardView rootView, @NonNull Flow flow,
      @NonNull MaterialTextView lblCarriedOutBy, @NonNull MaterialTextView tvCarriedOutBy,
      @NonNull MaterialTextView tvComment, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.flow = flow;
    this.lblCarriedOutBy = lblCarriedOutBy;
    this.tvCarriedOutBy = tvCarriedOutBy;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind gets the card root; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run flow, lblCarriedOutBy, tvCarriedOutBy, tvComment, tvTitle. If flow is present and
    // lblCarriedOutBy absent, id still holds lblCarriedOutBy when the block is left, and the
    // message names it.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.lblCarriedOutBy;
      MaterialTextView lblCarriedOutBy = ViewBindings.findChildViewById(rootView, id);
      if (lblCarriedOutBy == null) {
        break missingId;
      }

      id = R.id.tvCarriedOutBy;
      MaterialTextView tvCarriedOutBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCarriedOutBy == null) {
        break missingId;
      }

      id = R.id.tvComment;
      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHistoryBinding((MaterialCardView) rootView, flow, lblCarriedOutBy,
          tvCarriedOutBy, tvComment, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
