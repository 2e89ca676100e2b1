/*
 * Gives typed access to the frag_mobile_service_page layout: a RelativeLayout root holding an
 * add-ticket button, a RecyclerView and a SwipeRefreshLayout. inflate loads the layout and passes
 * its root to bind. bind finds all three views by id, then either returns the binding or throws,
 * naming the first view that is missing.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;

public final class FragMobileServicePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddTicket;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private FragMobileServicePageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddTicket, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnAddTicket = btnAddTicket;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMobileServicePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMobileServicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only shapes the root's layout parameters. A true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.frag_mobile_service_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMobileServicePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view leaves this block with id set to that view's id. The checks run in the order
    // btnAddTicket, recycler, refresh, so the first absent one is the one reported.
    missingId: {
      id = R.id.btnAddTicket;
      MaterialButton btnAddTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTicket == null) {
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

      // A root that is not a RelativeLayout fails this cast with a ClassCastException instead of
      // the missing-view message.
      return new FragMobileServicePageBinding((RelativeLayout) rootView, btnAddTicket, recycler,
          refresh);
    }
    // Reached only through a break above. getResourceName turns the stored id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
