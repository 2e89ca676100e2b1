/*
 * Binds the frag_service_page layout to typed fields for its search box, scan button, refreshable
 * list and two container groups. inflate inflates the layout and hands the root to bind, and bind
 * can also be called directly on an inflated root. Six of the views are required: if any is
 * missing, bind throws and names the missing id. btnSendAssignment and tabletGroup are looked up
 * without that check and may be null, so callers must test them before use. The root is cast to
 * LinearLayout.
 */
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

public final class FragServicePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnScanCode;

  /**
   * May be null, because bind stores whatever its lookup returns without failing, so callers must
   * check it before setting listeners.
   */
  @Nullable
  public final MaterialButton btnSendAssignment;

  @NonNull
  public final TextInputEditText edSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout searchGroup;

  /**
   * May be null for the same reason as btnSendAssignment; a caller should test it before using it.
   */
  @Nullable
  public final LinearLayout tabletGroup;

  @NonNull
  public final TextInputLayout tilSearch;

  private FragServicePageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnScanCode, @Nullable MaterialButton btnSendAssignment,
      @NonNull TextInputEditText edSearch, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout searchGroup,
      @Nullable LinearLayout tabletGroup, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.btnScanCode = btnScanCode;
    this.btnSendAssignment = btnSendAssignment;
    this.edSearch = edSearch;
    this.recycler = recycler;
    this.refresh = refresh;
    this.searchGroup = searchGroup;
    this.tabletGroup = tabletGroup;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragServicePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragServicePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, so when attachToParent is true the view is added below, and
    // a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.frag_service_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragServicePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing required view breaks out to the throw below this block with id still naming it.
    // Otherwise the block always returns.
    missingId: {
      id = R.id.btnScanCode;
      MaterialButton btnScanCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanCode == null) {
        break missingId;
      }

      // Does not assign id or break, so a missing view leaves this field null. id keeps
      // R.id.btnScanCode, which is harmless because every later required lookup reassigns id
      // before it can break.
      MaterialButton btnSendAssignment = ViewBindings.findChildViewById(rootView, R.id.btnSendAssignment);

      id = R.id.edSearch;
      TextInputEditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      LinearLayout searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      // Optional like btnSendAssignment: a null result here is stored as is and never causes the
      // throw.
      LinearLayout tabletGroup = ViewBindings.findChildViewById(rootView, R.id.tabletGroup);

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root has another type.
      return new FragServicePageBinding((LinearLayout) rootView, btnScanCode, btnSendAssignment,
          edSearch, recycler, refresh, searchGroup, tabletGroup, tilSearch);
    }
    // Resolves the last id assigned before the break. For example, if recycler is missing, id is
    // R.id.recycler and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
