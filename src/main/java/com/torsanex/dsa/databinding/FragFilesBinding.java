/*
 * Holds typed references to the three views of the frag_files layout under its LinearLayout root.
 * Both inflate overloads end in bind, and bind can also take a root that is already inflated. bind
 * requires each of the three views. If one is missing, the call stops with a NullPointerException
 * that names that view's id, and no binding is built.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edSearch;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final TextInputLayout tilSearch;

  private FragFilesBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText edSearch,
      @NonNull RecyclerView fileRecycler, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.fileRecycler = fileRecycler;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done afterwards. A true
    // attachToParent with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.frag_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFilesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null jumps out with id still set. If edSearch
    // exists but fileRecycler does not, the error names fileRecycler and tilSearch is never looked
    // up.
    missingId: {
      id = R.id.edSearch;
      TextInputEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.fileRecycler;
      RecyclerView fileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fileRecycler == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, only after all lookups succeed, so a root of
      // another type fails with a ClassCastException at this point.
      return new FragFilesBinding((LinearLayout) rootView, edSearch, fileRecycler, tilSearch);
    }
    // getResourceName turns the id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
