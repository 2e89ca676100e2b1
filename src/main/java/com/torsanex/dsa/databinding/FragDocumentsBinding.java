/*
 * Binds the documents list layout: a SwipeRefreshLayout, a required RecyclerView and an optional
 * second RecyclerView for top folders. bind checks recycler, then refresh, throwing for the first
 * missing one. The root is kept as a plain View without a cast, so the layout's root may be of any
 * view type.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;

public final class FragDocumentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Nullable because bind stores the unchecked lookup result, which is null when the layout has no
   * topFoldersRecycler; set its adapter only behind a null check.
   */
  @Nullable
  public final RecyclerView topFoldersRecycler;

  private FragDocumentsBinding(@NonNull View rootView, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @Nullable RecyclerView topFoldersRecycler) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.topFoldersRecycler = topFoldersRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; when attachToParent is true, parent must be non-null because
    // addView is called on it here.
    View root = inflater.inflate(R.layout.frag_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDocumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      RecyclerView topFoldersRecycler = ViewBindings.findChildViewById(rootView, R.id.topFoldersRecycler);

      // rootView is passed through uncast, so unlike the other bindings in this package this step
      // cannot throw ClassCastException.
      return new FragDocumentsBinding(rootView, recycler, refresh, topFoldersRecycler);
    }
    // Reports whichever of recycler or refresh was missing first, by resource name, in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
