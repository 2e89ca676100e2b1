/*
 * Holds typed references to the views of the frag_execute_maintenance layout, so callers do not
 * have to look each one up by id. Both inflate overloads end in bind, and a caller can also pass
 * an already inflated root straight to bind. bind finds each child by id, requires seven of them
 * and lets five others be absent, then hands them all to the private constructor. A missing
 * required view aborts the call with a NullPointerException that names its id. A built instance
 * only exposes the views and keeps no other state.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class FragExecuteMaintenanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  /**
   * Null when the layout holds no view with this id, because bind does not require it; callers
   * must check before use. The same holds for btnProblem, btnSpareParts, btnTakePicture and
   * lblMandatory.
   */
  @Nullable
  public final MaterialButton btnComment;

  @NonNull
  public final MaterialButton btnNext;

  @Nullable
  public final MaterialButton btnProblem;

  @Nullable
  public final MaterialButton btnSpareParts;

  @Nullable
  public final MaterialButton btnTakePicture;

  @NonNull
  public final FragmentContainerView container;

  @Nullable
  public final MaterialTextView lblMandatory;

  @NonNull
  public final MaterialTextView lblProgress;

  @NonNull
  public final LinearLayout navigationGroup;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final MaterialTextView tvProgress;

  /**
   * Private and called only from bind, so each field marked NonNull has already passed its null
   * check there.
   */
  private FragExecuteMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBack, @Nullable MaterialButton btnComment,
      @NonNull MaterialButton btnNext, @Nullable MaterialButton btnProblem,
      @Nullable MaterialButton btnSpareParts, @Nullable MaterialButton btnTakePicture,
      @NonNull FragmentContainerView container, @Nullable MaterialTextView lblMandatory,
      @NonNull MaterialTextView lblProgress, @NonNull LinearLayout navigationGroup,
      @NonNull LinearProgressIndicator progressBar, @NonNull MaterialTextView tvProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnComment = btnComment;
    this.btnNext = btnNext;
    this.btnProblem = btnProblem;
    this.btnSpareParts = btnSpareParts;
    this.btnTakePicture = btnTakePicture;
    this.container = container;
    this.lblMandatory = lblMandatory;
    this.lblProgress = lblProgress;
    this.navigationGroup = navigationGroup;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragExecuteMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragExecuteMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attaching is always done in the next step. Calling this with attachToParent true and a null
    // parent therefore fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.frag_execute_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragExecuteMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed required lookup jump to the error path below, with id
    // still holding the id that was not found. Lookups run in a fixed order and the first missing
    // one decides the message: if btnBack is found but btnNext is not, the message names btnNext
    // even when container is also missing.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // No null check, so a layout without btnComment yields a binding whose btnComment is null
      // instead of an error.
      id = R.id.btnComment;
      MaterialButton btnComment = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnProblem;
      MaterialButton btnProblem = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSpareParts;
      MaterialButton btnSpareParts = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnTakePicture;
      MaterialButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lblMandatory;
      MaterialTextView lblMandatory = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lblProgress;
      MaterialTextView lblProgress = ViewBindings.findChildViewById(rootView, id);
      if (lblProgress == null) {
        break missingId;
      }

      id = R.id.navigationGroup;
      LinearLayout navigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigationGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      MaterialTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new FragExecuteMaintenanceBinding((LinearLayout) rootView, btnBack, btnComment,
          btnNext, btnProblem, btnSpareParts, btnTakePicture, container, lblMandatory, lblProgress,
          navigationGroup, progressBar, tvProgress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
