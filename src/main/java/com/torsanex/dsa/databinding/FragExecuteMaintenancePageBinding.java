/*
 * Holds typed references to the views of the frag_execute_maintenance_page layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, and bind can also take a root that is
 * already inflated. bind requires every view it looks up and delegates the subtree under
 * additionalInfos to ItemAdditionalInfosBinding. The root itself serves as scrollView. A missing
 * view ends in a NullPointerException that names its id.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragExecuteMaintenancePageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Binding for the nested layout found under the additionalInfos id. Its views are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ItemAdditionalInfosBinding additionalInfos;

  @NonNull
  public final TextInputEditText edTextInput;

  @NonNull
  public final LinearLayout grpMultipleChoice;

  @NonNull
  public final RadioGroup rgSingleChoice;

  /**
   * The same object as rootView, because bind stores the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilTextInput;

  @NonNull
  public final MaterialTextView tvQuestion;

  private FragExecuteMaintenancePageBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemAdditionalInfosBinding additionalInfos, @NonNull TextInputEditText edTextInput,
      @NonNull LinearLayout grpMultipleChoice, @NonNull RadioGroup rgSingleChoice,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilTextInput,
      @NonNull MaterialTextView tvQuestion) {
    this.rootView = rootView;
    this.additionalInfos = additionalInfos;
    this.edTextInput = edTextInput;
    this.grpMultipleChoice = grpMultipleChoice;
    this.rgSingleChoice = rgSingleChoice;
    this.scrollView = scrollView;
    this.tilTextInput = tilTextInput;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragExecuteMaintenancePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragExecuteMaintenancePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and attaching is done separately. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.frag_execute_maintenance_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragExecuteMaintenancePageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the id that was not found. The first missing view
    // in this order is the one reported.
    missingId: {
      id = R.id.additionalInfos;
      View additionalInfos = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfos == null) {
        break missingId;
      }
      // The found child is passed to ItemAdditionalInfosBinding.bind, so lookups inside that
      // subtree and their failure handling happen there, not in this block.
      ItemAdditionalInfosBinding binding_additionalInfos = ItemAdditionalInfosBinding.bind(additionalInfos);

      id = R.id.edTextInput;
      TextInputEditText edTextInput = ViewBindings.findChildViewById(rootView, id);
      if (edTextInput == null) {
        break missingId;
      }

      id = R.id.grpMultipleChoice;
      LinearLayout grpMultipleChoice = ViewBindings.findChildViewById(rootView, id);
      if (grpMultipleChoice == null) {
        break missingId;
      }

      id = R.id.rgSingleChoice;
      RadioGroup rgSingleChoice = ViewBindings.findChildViewById(rootView, id);
      if (rgSingleChoice == null) {
        break missingId;
      }

      // Comes from a cast of the root, not a lookup, so there is no null check and id is not
      // changed. A root that is not a NestedScrollView fails here with a ClassCastException before
      // tilTextInput is checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tilTextInput;
      TextInputLayout tilTextInput = ViewBindings.findChildViewById(rootView, id);
      if (tilTextInput == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragExecuteMaintenancePageBinding((NestedScrollView) rootView,
          binding_additionalInfos, edTextInput, grpMultipleChoice, rgSingleChoice, scrollView,
          tilTextInput, tvQuestion);
    }
    // getResourceName turns the failing numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
