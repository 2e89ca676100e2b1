/*
 * Binds the frag_maintenance_page layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds the recycler and builds the binding, or throws
 * with the name of the view it could not find. The root view itself serves as refresh, so getRoot
 * and refresh return the same object.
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

public final class FragMaintenancePageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView maintenanceRecycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragMaintenancePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView maintenanceRecycler, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.maintenanceRecycler = maintenanceRecycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMaintenancePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the return value the layout root rather than parent, which
    // bind needs. Attaching is done by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.frag_maintenance_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMaintenancePageBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.maintenanceRecycler;
      RecyclerView maintenanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceRecycler == null) {
        break missingId;
      }

      // No lookup happens here: refresh is the root cast, so a root that is not a
      // SwipeRefreshLayout throws ClassCastException.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new FragMaintenancePageBinding((SwipeRefreshLayout) rootView, maintenanceRecycler,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
