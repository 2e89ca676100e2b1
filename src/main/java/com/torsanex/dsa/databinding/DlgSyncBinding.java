/*
 * Gives typed access to the views of the dlg_sync layout: a close button, a logo image, a linear
 * progress indicator and a RecyclerView, all under a ConstraintLayout root. The inflate overloads
 * inflate that layout and delegate to bind. bind resolves the four children in a fixed order and
 * either returns the holder or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class DlgSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView recycler;

  private DlgSyncBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearProgressIndicator progressBar,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent shape the root's layout parameters,
    // while the view handed to bind stays the layout's own root.
    View root = inflater.inflate(R.layout.dlg_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgSyncBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, jumping past the return straight to
    // the shared error path below.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root other than ConstraintLayout
      // fails the cast with ClassCastException.
      return new DlgSyncBinding((ConstraintLayout) rootView, btnClose, ivLogo, progressBar,
          recycler);
    }
    // For example, with btnClose and ivLogo present but progressBar absent, id still equals
    // R.id.progressBar, so the message ends in that entry's resource name and recycler is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
