/*
 * Binds the dlg_accept_terms layout: the accept and deny buttons, a scroll view, and a text view.
 * inflate creates the tree and defers to bind, which looks up the four ids in order. bind throws
 * on the first missing view and otherwise builds the instance around the LinearLayout root.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DlgAcceptTermsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDeny;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView tvLegal;

  private DlgAcceptTermsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnDeny, @NonNull NestedScrollView scrollView,
      @NonNull MaterialTextView tvLegal) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.scrollView = scrollView;
    this.tvLegal = tvLegal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; parent only provides layout params, and attachToParent
    // controls the manual addView below.
    View root = inflater.inflate(R.layout.dlg_accept_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAcceptTermsBinding bind(@NonNull View rootView) {
    int id;
    // If btnDeny and tvLegal were both absent, only btnDeny would be reported, because lookups
    // stop at the first miss.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDeny;
      MaterialButton btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLegal;
      MaterialTextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      return new DlgAcceptTermsBinding((LinearLayout) rootView, btnAccept, btnDeny, scrollView,
          tvLegal);
    }
    // Produces the package:type/entry name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
