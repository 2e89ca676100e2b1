/*
 * Binds the frag_ui_test layout, whose root is a NestedScrollView holding three buttons, to typed
 * fields. inflate inflates the layout and hands the root to bind. bind requires all three buttons
 * and throws, naming the missing id, if any is absent. The scrollView field is not a separate
 * child: it is the root itself.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;

public final class FragUiTestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAlertGreen;

  @NonNull
  public final MaterialButton btnAlertIcon;

  @NonNull
  public final MaterialButton btnAlertRed;

  /**
   * Holds the same object as rootView, so scrollView and getRoot() return one view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragUiTestBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAlertGreen, @NonNull MaterialButton btnAlertIcon,
      @NonNull MaterialButton btnAlertRed, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnAlertGreen = btnAlertGreen;
    this.btnAlertIcon = btnAlertIcon;
    this.btnAlertRed = btnAlertRed;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.frag_ui_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUiTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three button lookups set id before checking, so a break reports exactly the button not
    // found.
    missingId: {
      id = R.id.btnAlertGreen;
      MaterialButton btnAlertGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertGreen == null) {
        break missingId;
      }

      id = R.id.btnAlertIcon;
      MaterialButton btnAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertIcon == null) {
        break missingId;
      }

      id = R.id.btnAlertRed;
      MaterialButton btnAlertRed = ViewBindings.findChildViewById(rootView, id);
      if (btnAlertRed == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is cast, which throws ClassCastException if the root
      // is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragUiTestBinding((NestedScrollView) rootView, btnAlertGreen, btnAlertIcon,
          btnAlertRed, scrollView);
    }
    // Runs only after a break, so id holds one of the three button ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
