package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view Binding object can be used to access all the views in the layout for type {@code
 * frag_machine_service.xml}</p> The root view is the view corresponding to the root tag of the
 * layout. If terse view tags like <merge /> are used, the instance object will correspond to the
 * resulting inflated root view which is not the view corresponding to the root tag in the resource.
 * To get the correct root view reference during runtime, use the {@link ViewBinding#getRoot()} method
 * defined in the implementation of the {@link ViewBinding} interface.
 */
public final class FragMachineServiceBinding implements ViewBinding {
  /**
   * Typed as a plain View, so this binding puts no requirement on the root's class and bind does
   * no cast.
   */
  @NonNull
  private final View rootView;

  /**
   * May be null: bind does not require this button, so callers must check it before use.
   */
  @Nullable
  public final MaterialButton btnCreateRequest;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView serviceRecycler;

  private FragMachineServiceBinding(@NonNull View rootView,
      @Nullable MaterialButton btnCreateRequest, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView serviceRecycler) {
    this.rootView = rootView;
    this.btnCreateRequest = btnCreateRequest;
    this.refresh = refresh;
    this.serviceRecycler = serviceRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMachineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMachineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.frag_machine_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only refresh and serviceRecycler are required; a missing one throws a NullPointerException
   * naming its ID.
   */
  @NonNull
  public static FragMachineServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnCreateRequest is optional and may be null
      MaterialButton btnCreateRequest = ViewBindings.findChildViewById(rootView, R.id.btnCreateRequest);

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.serviceRecycler;
      RecyclerView serviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycler == null) {
        break missingId;
      }

      // The root is passed without a cast, so any root view type is accepted.
      return new FragMachineServiceBinding(rootView, btnCreateRequest, refresh, serviceRecycler);
    }
    // id is set only for the required views, so this message can name refresh or serviceRecycler
    // but never btnCreateRequest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
