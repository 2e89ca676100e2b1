/*
 * Binds the four views of a merge-style dashboard button layout: btnEnd, icon, tvLabel and
 * tvTitle. inflate adds the layout's children directly to the given parent and passes that same
 * parent to bind. Every lookup therefore searches within the caller's container, and the binding's
 * root is that container rather than a newly created view. bind checks the ids in field order and
 * throws on the first one it cannot find, naming it by its resource name, so a partly filled
 * binding is never returned.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the view_dashboard_button layout, a <merge> whose views are added to the parent given to
 * inflate; that parent is the root.
 */
public final class ViewDashboardButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnEnd;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewDashboardButtonBinding(@NonNull View rootView, @NonNull MaterialButton btnEnd,
      @NonNull AppCompatImageView icon, @NonNull MaterialTextView tvLabel,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.icon = icon;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDashboardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because a merge layout cannot be inflated without a parent, and the
    // message names the argument even for Java callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_dashboard_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDashboardButtonBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this labelled block while id still holds the failed
    // id; getResourceName then turns that int into its package:type/name form for the message.
    missingId: {
      id = R.id.btnEnd;
      MaterialButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      MaterialTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDashboardButtonBinding(rootView, btnEnd, icon, tvLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
