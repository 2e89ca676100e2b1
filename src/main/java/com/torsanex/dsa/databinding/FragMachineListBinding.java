package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view Binding object can be used to access all the views in the layout for type {@code
 * frag_machine_list.xml}</p> The root view is the view corresponding to the root tag of the layout.
 * If terse view tags like <merge /> are used, the instance object will correspond to the resulting
 * inflated root view which is not the view corresponding to the root tag in the resource. To get the
 * correct root view reference during runtime, use the {@link ViewBinding#getRoot()} method
 * defined in the implementation of the {@link ViewBinding} interface.
 */
public final class FragMachineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnScanCodePhone;

  @NonNull
  public final MaterialButton btnScanCodeTablet;

  @NonNull
  public final TextInputEditText edSearch;

  @NonNull
  public final MaterialTextView lblScanCode;

  @NonNull
  public final RecyclerView machineRecycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextInputLayout tilSearch;

  /**
   * Private; instances come only from bind, after every view has been checked non-null.
   */
  private FragMachineListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnScanCodePhone, @NonNull MaterialButton btnScanCodeTablet,
      @NonNull TextInputEditText edSearch, @NonNull MaterialTextView lblScanCode,
      @NonNull RecyclerView machineRecycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.btnScanCodePhone = btnScanCodePhone;
    this.btnScanCodeTablet = btnScanCodeTablet;
    this.edSearch = edSearch;
    this.lblScanCode = lblScanCode;
    this.machineRecycler = machineRecycler;
    this.refresh = refresh;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMachineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMachineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so bind receives the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.frag_machine_list, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All seven views are required. Throws a NullPointerException naming the first missing ID, or
   * ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static FragMachineListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the ID that was not found, for the message below.
    missingId: {
      id = R.id.btnScanCodePhone;
      MaterialButton btnScanCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCodePhone == null) {
        break missingId;
      }

      id = R.id.btnScanCodeTablet;
      MaterialButton btnScanCodeTablet = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCodeTablet == null) {
        break missingId;
      }

      id = R.id.edSearch;
      TextInputEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.lblScanCode;
      MaterialTextView lblScanCode = ViewBindings.findChildViewById(rootView, id);
      if (lblScanCode == null) {
        break missingId;
      }

      id = R.id.machineRecycler;
      RecyclerView machineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (machineRecycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // This cast fixes the layout root type as LinearLayout.
      return new FragMachineListBinding((LinearLayout) rootView, btnScanCodePhone,
          btnScanCodeTablet, edSearch, lblScanCode, machineRecycler, refresh, tilSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
