package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsanex.dsa.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view Binding object can be used to access all the views in the layout for type {@code
 * frag_maintenance.xml}</p> The root view is the view corresponding to the root tag of the layout.
 * If terse view tags like <merge /> are used, the instance object will correspond to the resulting
 * inflated root view which is not the view corresponding to the root tag in the resource. To get the
 * correct root view reference during runtime, use the {@link ViewBinding#getRoot()} method
 * defined in the implementation of the {@link ViewBinding} interface.
 */
public final class FragMaintenanceBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout; bind casts it without a check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.frag_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both tabLayout and viewPager are required. Throws a NullPointerException naming the first
   * missing ID, or ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static FragMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing view is reported before any wrong root
      // type.
      return new FragMaintenanceBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
