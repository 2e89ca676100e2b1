/*
 * Gives typed access to the views of the ac_main layout. Both inflate methods build the tree and
 * pass its root to bind, which looks up the decor, navHost and toolbar children by id and throws
 * if any of them is absent. Callers that already hold an inflated tree can call bind directly and
 * reach the same checks. The private constructor stores every reference once, so a binding always
 * points at the views of one inflation.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.torsanex.dsa.view.EggerDecorView;

/**
 * View binding for the ac_main layout, whose root must be a FrameLayout.
 */
public final class AcMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EggerDecorView decor;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final MaterialToolbar toolbar;

  private AcMainBinding(@NonNull FrameLayout rootView, @NonNull EggerDecorView decor,
      @NonNull FragmentContainerView navHost, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.decor = decor;
    this.navHost = navHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params for, so the root's
    // layout attributes from the XML are not applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to that parent while
    // attaching is done below; attachToParent true therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.ac_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found;
    // e.g. if navHost is absent, id is R.id.navHost, toolbar is never looked up, and the message
    // names navHost.
    missingId: {
      id = R.id.decor;
      EggerDecorView decor = ViewBindings.findChildViewById(rootView, id);
      if (decor == null) {
        break missingId;
      }

      id = R.id.navHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new AcMainBinding((FrameLayout) rootView, decor, navHost, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
