/*
 * Gives typed access to the assign button, the progress indicator, the RecyclerView and the
 * empty-state text of the bs_assign_task layout. The inflate methods build the tree from the
 * layout, then bind checks it and creates the binding. bind finds the four children by id in a
 * fixed order and throws on the first that is absent. A binding that is returned therefore holds
 * non-null references to all four views, and getRoot returns the LinearLayout that contains them.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the bs_assign_task layout, whose root must be a LinearLayout.
 */
public final class BsAssignTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAssign;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialTextView tvEmpty;

  private BsAssignTaskBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAssign,
      @NonNull CircularProgressIndicator progress, @NonNull RecyclerView recycler,
      @NonNull MaterialTextView tvEmpty) {
    this.rootView = rootView;
    this.btnAssign = btnAssign;
    this.progress = progress;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAssignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAssignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so it happens only when asked for; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.bs_assign_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAssignTaskBinding bind(@NonNull View rootView) {
    int id;
    // Order is btnAssign, progress, recycler, tvEmpty; when both progress and tvEmpty are missing,
    // only progress is reported, because the block is left at the first null lookup.
    missingId: {
      id = R.id.btnAssign;
      MaterialButton btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MaterialTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new BsAssignTaskBinding((LinearLayout) rootView, btnAssign, progress, recycler,
          tvEmpty);
    }
    // id is the one whose lookup returned null; getResourceName turns it into a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
