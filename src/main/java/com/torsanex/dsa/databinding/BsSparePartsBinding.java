/*
 * Binds the bs_spare_parts layout: the search field with its container, two lists, and a title.
 * The inflate overloads create the view tree and pass it to bind, and bind looks up five ids in
 * order. It throws on the first id it cannot find, and otherwise returns an instance whose final
 * fields and LinearLayout root stay fixed for its lifetime.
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
import com.google.android.material.textview.MaterialTextView;

public final class BsSparePartsBinding implements ViewBinding {
  /**
   * Must match the layout's top element; bind casts the root to LinearLayout without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edSearch;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final RecyclerView sparePartsRecycler;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialTextView tvTitle;

  private BsSparePartsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edSearch, @NonNull RecyclerView imageRecycler,
      @NonNull RecyclerView sparePartsRecycler, @NonNull TextInputLayout tilSearch,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imageRecycler = imageRecycler;
    this.sparePartsRecycler = sparePartsRecycler;
    this.tilSearch = tilSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSparePartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSparePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root, not parent, is returned; parent only
    // supplies layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.bs_spare_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSparePartsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id set to the missing view. imageRecycler and
    // sparePartsRecycler share a type, so only their distinct ids keep them apart.
    missingId: {
      id = R.id.edSearch;
      TextInputEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.sparePartsRecycler;
      RecyclerView sparePartsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sparePartsRecycler == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new BsSparePartsBinding((LinearLayout) rootView, edSearch, imageRecycler,
          sparePartsRecycler, tilSearch, tvTitle);
    }
    // Turns the failing id into a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
