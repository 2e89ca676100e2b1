/*
 * Binds the file icon, file name and file size views that item_chat_file inflates directly into a
 * caller-supplied parent. inflate adds the views into parent and then binds against parent itself,
 * so getRoot returns that parent and not a new view of its own. bind finds the three children in
 * order and throws a NullPointerException naming the first one missing. There is no overload
 * without a parent, because the layout's views must live inside one.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemChatFileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivFile;

  @NonNull
  public final MaterialTextView tvFileName;

  @NonNull
  public final MaterialTextView tvFileSize;

  /**
   * rootView is a plain View, not a cast type, because it is whatever container the views were
   * placed in.
   */
  private ItemChatFileBinding(@NonNull View rootView, @NonNull AppCompatImageView ivFile,
      @NonNull MaterialTextView tvFileName, @NonNull MaterialTextView tvFileSize) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the parent, not
    // a returned root, is passed to bind next.
    inflater.inflate(R.layout.item_chat_file, parent);
    // Binding against parent means the three lookups search everything under parent, so a parent
    // that already holds views with the same ids can match those views first.
    return bind(parent);
  }

  @NonNull
  public static ItemChatFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search records its id first, so a break leaves id set to the view that was not found.
    missingId: {
      id = R.id.ivFile;
      AppCompatImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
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

      // No cast is needed; rootView is stored as given, which for inflate is the caller's parent.
      return new ItemChatFileBinding(rootView, ivFile, tvFileName, tvFileSize);
    }
    // A missing tvFileSize, for example, gives a message ending in id/tvFileSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
