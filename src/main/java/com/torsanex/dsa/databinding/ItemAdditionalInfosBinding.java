/*
 * Binds the item_additional_infos card layout, which has an included comment section, a
 * MediaCardView, and two title text views that are looked up but may be absent. inflate builds the
 * layout and hands its root to bind. bind resolves the children in order, wraps the comment child
 * in its own ItemCommentBinding, and throws a NullPointerException naming a required id it could
 * not find. getRoot returns the MaterialCardView root.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.torsanex.dsa.view.MediaCardView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAdditionalInfosBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Nested binding over the comment child, so its inner views are reached through this field and
   * not by id.
   */
  @NonNull
  public final ItemCommentBinding comment;

  /**
   * Null when the inflated layout has no lblTitle view, so callers must check it before use.
   */
  @Nullable
  public final MaterialTextView lblTitle;

  @NonNull
  public final MediaCardView media;

  /**
   * Like lblTitle, this can be null, and each use needs a null check.
   */
  @Nullable
  public final MaterialTextView tvTitle;

  private ItemAdditionalInfosBinding(@NonNull MaterialCardView rootView,
      @NonNull ItemCommentBinding comment, @Nullable MaterialTextView lblTitle,
      @NonNull MediaCardView media, @Nullable MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.comment = comment;
    this.lblTitle = lblTitle;
    this.media = media;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses parent for layout params but returns the new root,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.item_additional_infos, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalInfosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.comment;
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }
      // The comment child is bound here, before media is looked up, so its inner views are
      // resolved as part of this call.
      ItemCommentBinding binding_comment = ItemCommentBinding.bind(comment);

      // Optional: not present in every layout variant
      id = R.id.lblTitle;
      // There is no null check, so a missing lblTitle is stored as null and never reaches the
      // exception below.
      MaterialTextView lblTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media;
      MediaCardView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      return new ItemAdditionalInfosBinding((MaterialCardView) rootView, binding_comment, lblTitle,
          media, tvTitle);
    }
    // Because the optional lookups never break, id here is always comment or media. If only media
    // is missing, the message ends in id/media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
