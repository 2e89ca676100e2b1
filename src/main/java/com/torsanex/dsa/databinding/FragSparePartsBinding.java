/*
 * Binds the frag_spare_parts layout to typed fields: a request button, a search field inside its
 * TextInputLayout, a SwipeRefreshLayout, and two separate RecyclerViews for images and spare
 * parts. inflate inflates the layout and passes the root to bind, and bind may also be called on a
 * root inflated elsewhere. bind requires all six children and throws, naming the first one
 * missing, before any instance exists, so every public field is non-null. The root must be a
 * LinearLayout.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragSparePartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRequestParts;

  @NonNull
  public final TextInputEditText edSearch;

  /**
   * Found by its own id, distinct from sparePartsRecycler, so each list can have its own adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView sparePartsRecycler;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Private, so bind is the only way to create an instance and the null checks there cannot be
   * skipped.
   */
  private FragSparePartsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRequestParts, @NonNull TextInputEditText edSearch,
      @NonNull RecyclerView imageRecycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView sparePartsRecycler, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.btnRequestParts = btnRequestParts;
    this.edSearch = edSearch;
    this.imageRecycler = imageRecycler;
    this.refresh = refresh;
    this.sparePartsRecycler = sparePartsRecycler;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSparePartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which means the root is neither attached nor given
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSparePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, if requested, happens below, and it requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.frag_spare_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSparePartsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing id ready for the error message
    // after the block.
    missingId: {
      id = R.id.btnRequestParts;
      MaterialButton btnRequestParts = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestParts == null) {
        break missingId;
      }

      id = R.id.edSearch;
      TextInputEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are missing the message names only
      // the first. For example, with imageRecycler and tilSearch both absent, it reports
      // imageRecycler.
      id = R.id.imageRecycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragSparePartsBinding((LinearLayout) rootView, btnRequestParts, edSearch,
          imageRecycler, refresh, sparePartsRecycler, tilSearch);
    }
    // Converts the numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException that carries the resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
