/*
 * Gives typed access to the frag_register layout: a FrameLayout root with a
 * LinearProgressIndicator and a WebView. Both inflate overloads load the layout and pass its root
 * to bind. bind requires both views and throws a NullPointerException naming the first one not
 * found.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final WebView webView;

  /**
   * Only bind constructs this, and only after both views have passed their null checks.
   */
  private FragRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearProgressIndicator progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. The parent only affects layout parameters, and
    // adding the root to it is done below.
    View root = inflater.inflate(R.layout.frag_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run progress first, then webView. A failed check exits the block with id set to that
    // view, skipping the return.
    missingId: {
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type throws a ClassCastException.
      return new FragRegisterBinding((FrameLayout) rootView, progress, webView);
    }
    // getResourceName converts the stored int id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
