/*
 * Binds the dashboard's outer FrameLayout, whose only typed member is a nested binding for the
 * included content. bind finds the view with id content, hands it to
 * FragDashboardContentBinding.bind and wraps that result with the root.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;

public final class FragDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding rather than a view: its fields reach the dashboard's buttons and images, and its
   * getRoot is the view found under R.id.content.
   */
  @NonNull
  public final FragDashboardContentBinding content;

  private FragDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull FragDashboardContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind applies its own required-view checks, so a view missing inside content
      // throws from there, naming that inner id rather than content.
      FragDashboardContentBinding binding_content = FragDashboardContentBinding.bind(content);

      return new FragDashboardBinding((FrameLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
