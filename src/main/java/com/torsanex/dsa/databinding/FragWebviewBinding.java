/*
 * Binds the frag_webview layout, a FrameLayout root holding a WebView with a linear and a circular
 * progress indicator, to typed fields. inflate inflates the layout and passes the root to bind,
 * which requires all three children and throws, naming the first one missing. Every public field
 * is therefore non-null once an instance exists. The root is cast to FrameLayout.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearProgressIndicator, kept apart from progressMain, which is circular; each is found by
   * its own id.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final CircularProgressIndicator progressMain;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is through bind after its null checks.
   */
  private FragWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearProgressIndicator progress,
      @NonNull CircularProgressIndicator progressMain, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressMain = progressMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.frag_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order progress, progressMain, webView. For example, if progressMain
    // and webView are both missing, the break happens at progressMain and id names it.
    missingId: {
      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressMain;
      CircularProgressIndicator progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root has another type, even when all
      // three children were found.
      return new FragWebviewBinding((FrameLayout) rootView, progress, progressMain, webView);
    }
    // Turns the last id assigned before the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
