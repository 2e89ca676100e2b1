/*
 * Gives typed access to the views of the frag_mobile_service_new layout. That layout is a
 * scrolling form with title, type, serial-number and description inputs, their TextInputLayout
 * wrappers, add-appendix and send buttons, an attachment item and a solution list. The inflate
 * overloads load the layout and pass its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up every view in a fixed order, then either returns a binding holding them
 * all or throws a NullPointerException naming the first id it could not find. Every field is final
 * and set once by the private constructor, so a binding does not change after bind returns.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FragMobileServiceNewBinding implements ViewBinding {
  /**
   * Same object as scrollView, because bind casts the one root view for both fields.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding wrapping the attachment view, so its inner views are reached through this
   * object rather than as a bare View.
   */
  @NonNull
  public final ItemChatUploadFileBinding attachmentItem;

  @NonNull
  public final MaterialButton btnAddAppendix;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText edDescription;

  @NonNull
  public final MaterialAutoCompleteTextView edSerialNo;

  @NonNull
  public final TextInputEditText edTitle;

  @NonNull
  public final MaterialAutoCompleteTextView edType;

  @NonNull
  public final MaterialTextView lblSolutionHeader;

  /**
   * Refers to the layout root itself, not to a child found by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout solutionGroup;

  @NonNull
  public final RecyclerView solutionRecycler;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilSerialNo;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextInputLayout tilType;

  /**
   * Private, so instances come only from bind. It stores its arguments without checks because bind
   * has already rejected any missing required view.
   */
  private FragMobileServiceNewBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemChatUploadFileBinding attachmentItem, @NonNull MaterialButton btnAddAppendix,
      @NonNull MaterialButton btnSend, @NonNull TextInputEditText edDescription,
      @NonNull MaterialAutoCompleteTextView edSerialNo, @NonNull TextInputEditText edTitle,
      @NonNull MaterialAutoCompleteTextView edType, @NonNull MaterialTextView lblSolutionHeader,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout solutionGroup,
      @NonNull RecyclerView solutionRecycler, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilSerialNo, @NonNull TextInputLayout tilTitle,
      @NonNull TextInputLayout tilType) {
    this.rootView = rootView;
    this.attachmentItem = attachmentItem;
    this.btnAddAppendix = btnAddAppendix;
    this.btnSend = btnSend;
    this.edDescription = edDescription;
    this.edSerialNo = edSerialNo;
    this.edTitle = edTitle;
    this.edType = edType;
    this.lblSolutionHeader = lblSolutionHeader;
    this.scrollView = scrollView;
    this.solutionGroup = solutionGroup;
    this.solutionRecycler = solutionRecycler;
    this.tilDescription = tilDescription;
    this.tilSerialNo = tilSerialNo;
    this.tilTitle = tilTitle;
    this.tilType = tilType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMobileServiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMobileServiceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent only builds layout parameters for the
    // root, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.frag_mobile_service_new, parent, false);
    // When attachToParent is true the parent must be non-null, or addView fails with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMobileServiceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. The
    // only normal exit is the return inside, so the code after the block runs only on failure.
    missingId: {
      // The order of checks decides the message: if attachmentItem and btnSend are both absent,
      // the exception names attachmentItem.
      id = R.id.attachmentItem;
      View attachmentItem = ViewBindings.findChildViewById(rootView, id);
      if (attachmentItem == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding at once, before any of the later ids are
      // checked.
      ItemChatUploadFileBinding binding_attachmentItem = ItemChatUploadFileBinding.bind(attachmentItem);

      id = R.id.btnAddAppendix;
      MaterialButton btnAddAppendix = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAppendix == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edDescription;
      TextInputEditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.edSerialNo;
      MaterialAutoCompleteTextView edSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (edSerialNo == null) {
        break missingId;
      }

      id = R.id.edTitle;
      TextInputEditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.edType;
      MaterialAutoCompleteTextView edType = ViewBindings.findChildViewById(rootView, id);
      if (edType == null) {
        break missingId;
      }

      id = R.id.lblSolutionHeader;
      MaterialTextView lblSolutionHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblSolutionHeader == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root of another type fails here with a
      // ClassCastException rather than with the missing-view message.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.solutionGroup;
      ConstraintLayout solutionGroup = ViewBindings.findChildViewById(rootView, id);
      if (solutionGroup == null) {
        break missingId;
      }

      id = R.id.solutionRecycler;
      RecyclerView solutionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (solutionRecycler == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilSerialNo;
      TextInputLayout tilSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tilSerialNo == null) {
        break missingId;
      }

      id = R.id.tilTitle;
      TextInputLayout tilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tilTitle == null) {
        break missingId;
      }

      id = R.id.tilType;
      TextInputLayout tilType = ViewBindings.findChildViewById(rootView, id);
      if (tilType == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, which leaves rootView and
      // scrollView as the same object.
      return new FragMobileServiceNewBinding((NestedScrollView) rootView, binding_attachmentItem,
          btnAddAppendix, btnSend, edDescription, edSerialNo, edTitle, edType, lblSolutionHeader,
          scrollView, solutionGroup, solutionRecycler, tilDescription, tilSerialNo, tilTitle,
          tilType);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing edType gives a message ending in the resource name of R.id.edType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
