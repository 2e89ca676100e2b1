/*
 * Gives typed access to the RecyclerView and the TabLayout of the bs_dashboard_tasks layout. The
 * inflate methods build the tree from the layout, then bind checks it and creates the binding.
 * bind finds both children by id and throws naming the first one absent, so neither field is ever
 * null. getRoot returns the LinearLayout holding both views.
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
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the bs_dashboard_tasks layout, whose root must be a LinearLayout.
 */
public final class BsDashboardTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TabLayout tabLayout;

  private BsDashboardTasksBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDashboardTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater has no parent here, so the root is detached and its layout attributes are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDashboardTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.bs_dashboard_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDashboardTasksBinding bind(@NonNull View rootView) {
    int id;
    // recycler is looked up before tabLayout, so if both are missing the message names recycler
    // and tabLayout is not searched.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root of the layout is another
      // type.
      return new BsDashboardTasksBinding((LinearLayout) rootView, recycler, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
