/*
 * Gives typed access to the frag_request_spare_part layout, a LinearLayout root. bind requires a
 * take-picture button, a RecyclerView, a SwipeRefreshLayout and a label. It accepts a send-request
 * button, a scroll view and two text views as absent. Required views are checked in a fixed order,
 * and the first missing one is named in a NullPointerException; optional ones are stored as null
 * when not found. inflate loads the layout and passes its root to bind.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragRequestSparePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like scrollView, tvAmountTablet and tvComment, this field is null whenever the inflated layout
   * lacks its id, so callers must check before use.
   */
  @Nullable
  public final MaterialButton btnSendRequest;

  @NonNull
  public final MaterialButton btnTakePicture;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @Nullable
  public final NestedScrollView scrollView;

  @Nullable
  public final MaterialTextView tvAmountTablet;

  @Nullable
  public final MaterialTextView tvComment;

  @NonNull
  public final MaterialTextView tvLabel;

  /**
   * Only bind calls this, after the four required views have passed their null checks.
   */
  private FragRequestSparePartBinding(@NonNull LinearLayout rootView,
      @Nullable MaterialButton btnSendRequest, @NonNull MaterialButton btnTakePicture,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @Nullable NestedScrollView scrollView, @Nullable MaterialTextView tvAmountTablet,
      @Nullable MaterialTextView tvComment, @NonNull MaterialTextView tvLabel) {
    this.rootView = rootView;
    this.btnSendRequest = btnSendRequest;
    this.btnTakePicture = btnTakePicture;
    this.recycler = recycler;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.tvAmountTablet = tvAmountTablet;
    this.tvComment = tvComment;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRequestSparePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRequestSparePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. When attachToParent is true the parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.frag_request_spare_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRequestSparePartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Required checks run btnTakePicture, recycler, refresh, tvLabel. If refresh and tvLabel are
    // both missing, id is left at R.id.refresh and the message names refresh.
    missingId: {
      // An optional lookup that does not assign id, so an absent send-request button neither
      // throws nor changes the error message.
      MaterialButton btnSendRequest = ViewBindings.findChildViewById(rootView, R.id.btnSendRequest);

      id = R.id.btnTakePicture;
      MaterialButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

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

      // Three optional lookups: whatever they return, null included, goes straight into the
      // binding.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);

      MaterialTextView tvAmountTablet = ViewBindings.findChildViewById(rootView, R.id.tvAmountTablet);

      MaterialTextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tvComment);

      // tvLabel is required even though it comes after the optional views, so it is the last check
      // before the binding is built.
      id = R.id.tvLabel;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws a ClassCastException instead
      // of the missing-view message.
      return new FragRequestSparePartBinding((LinearLayout) rootView, btnSendRequest,
          btnTakePicture, recycler, refresh, scrollView, tvAmountTablet, tvComment, tvLabel);
    }
    // Reached only by a break, with id on the missing required view; getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
