/*
 * Binds the item_chat_message layout, whose top element is itself a ChatBubble holding a message
 * text view and a time text view. inflate builds the layout and passes the root to bind. bind
 * treats the root as the bubble and looks up only the two text children, throwing a
 * NullPointerException naming the first one missing. getRoot and bubble both return the same
 * ChatBubble object.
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
import com.torsanex.dsa.view.ChatBubble;
import com.google.android.material.textview.MaterialTextView;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final ChatBubble rootView;

  /**
   * This is the same object as rootView, since the bubble is the layout's root.
   */
  @NonNull
  public final ChatBubble bubble;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialTextView tvTime;

  private ItemChatMessageBinding(@NonNull ChatBubble rootView, @NonNull ChatBubble bubble,
      @NonNull MaterialTextView message, @NonNull MaterialTextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.message = message;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ChatBubble getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the ChatBubble root, which bind requires; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The bubble is taken from the root by casting, not found by id, because findChildViewById
      // searches only below rootView. A root that is not a ChatBubble throws ClassCastException
      // here, before any id lookup.
      ChatBubble bubble = (ChatBubble) rootView;

      id = R.id.message;
      // id is assigned before each search, so after a break it holds the missing view's id.
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemChatMessageBinding((ChatBubble) rootView, bubble, message, tvTime);
    }
    // Only message or tvTime can be reported; a missing message, for example, gives a message
    // ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
