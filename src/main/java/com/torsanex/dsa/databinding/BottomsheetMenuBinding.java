/*
 * Gives typed access to the close button, the NavigationView and the title text of the
 * bottomsheet_menu layout. Inflating and binding are split: inflate builds the tree from the
 * layout, then bind checks it and creates the binding. bind finds the three children by id in a
 * fixed order and throws on the first one that is absent. The root LinearLayout is what getRoot
 * hands back for placing the whole menu.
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

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the bottomsheet_menu layout, whose root must be a LinearLayout.
 */
public final class BottomsheetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MaterialTextView tvTitle;

  private BottomsheetMenuBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull NavigationView navigationView, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.navigationView = navigationView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root attributes are not turned into layout params; the
    // returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; it is attached below only on request, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMenuBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups is btnClose, navigationView, tvTitle; if btnClose is missing, the others
    // are never searched and the message names btnClose.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the layout's root is another type.
      return new BottomsheetMenuBinding((LinearLayout) rootView, btnClose, navigationView, tvTitle);
    }
    // id still holds the id whose lookup returned null, so the message names the view that is
    // missing rather than the last view in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
