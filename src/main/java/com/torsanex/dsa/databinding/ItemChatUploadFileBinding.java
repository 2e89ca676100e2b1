/*
 * Binds the item_chat_upload_file card, which holds a delete button and text views for a file's
 * name and size. inflate builds the card and passes its root to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first one it cannot find. getRoot
 * returns the MaterialCardView, and the button, name and size fields stay non-null for the life of
 * the binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemChatUploadFileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialTextView tvFileName;

  @NonNull
  public final MaterialTextView tvFileSize;

  /**
   * Private, so only bind can create an instance, after all three children have been found.
   */
  private ItemChatUploadFileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDelete, @NonNull MaterialTextView tvFileName,
      @NonNull MaterialTextView tvFileSize) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the card itself; parent still sets its layout
    // params.
    View root = inflater.inflate(R.layout.item_chat_upload_file, parent, false);
    // Passing attachToParent true with a null parent fails at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatUploadFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id pointing at the
    // missing view, and the code after the block reports that id.
    missingId: {
      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      MaterialTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      MaterialTextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a MaterialCardView; any other root type
      // throws ClassCastException.
      return new ItemChatUploadFileBinding((MaterialCardView) rootView, btnDelete, tvFileName,
          tvFileSize);
    }
    // Checks run in order, so with both tvFileName and tvFileSize absent the message ends in
    // id/tvFileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
