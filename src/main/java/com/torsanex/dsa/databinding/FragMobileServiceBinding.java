/*
 * Binds the frag_mobile_service layout, a LinearLayout holding a TabLayout and a ViewPager2, to
 * typed fields. Both inflate overloads end in bind. bind resolves the two views in order and
 * returns the binding, or stops at the first absent one and throws with its resource name.
 */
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

public final class FragMobileServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragMobileServiceBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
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
  public static FragMobileServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so placing getRoot into a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMobileServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here. Attaching by hand afterwards keeps root pointing at
    // the layout, and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_mobile_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMobileServiceBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tabLayout;
      // tabLayout is checked first, so when both views are missing the exception names tabLayout.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragMobileServiceBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName turns the integer id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
