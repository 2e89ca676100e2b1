/*
 * Gives typed access to the frag_profile layout: a LinearLayout root with account-info and
 * change-password buttons, plus three views that may be absent. bind treats the two buttons as
 * required and throws, naming the first one missing. backgroundColor, container and view are
 * looked up without checks and stored as null when not found. inflate loads the layout and passes
 * its root to bind.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;

public final class FragProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with this id, so callers must check before use.
   */
  @Nullable
  public final View backgroundColor;

  @NonNull
  public final MaterialButton btnAccountInfo;

  @NonNull
  public final MaterialButton btnChangePw;

  /**
   * Follows the same rule as backgroundColor and view: null if the layout lacks this id.
   */
  @Nullable
  public final FragmentContainerView container;

  @Nullable
  public final View view;

  /**
   * Called only by bind; the two buttons are non-null by then, while the three optional views may
   * be null.
   */
  private FragProfileBinding(@NonNull LinearLayout rootView, @Nullable View backgroundColor,
      @NonNull MaterialButton btnAccountInfo, @NonNull MaterialButton btnChangePw,
      @Nullable FragmentContainerView container, @Nullable View view) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.btnAccountInfo = btnAccountInfo;
    this.btnChangePw = btnChangePw;
    this.container = container;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Optional lookups pass the id directly and leave id unchanged, so the exception below only
      // ever names one of the two required buttons.
      View backgroundColor = ViewBindings.findChildViewById(rootView, R.id.backgroundColor);

      id = R.id.btnAccountInfo;
      MaterialButton btnAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnAccountInfo == null) {
        break missingId;
      }

      id = R.id.btnChangePw;
      MaterialButton btnChangePw = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePw == null) {
        break missingId;
      }

      // No null check here or for view below, so both may be null in the returned binding.
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, R.id.container);

      View view = ViewBindings.findChildViewById(rootView, R.id.view);

      // The root must be a LinearLayout; any other type throws a ClassCastException here.
      return new FragProfileBinding((LinearLayout) rootView, backgroundColor, btnAccountInfo,
          btnChangePw, container, view);
    }
    // For example, if btnChangePw is missing, id holds R.id.btnChangePw and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
