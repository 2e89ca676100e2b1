/*
 * Binds the contact form layout to typed fields, so callers reach each input, its wrapping layout,
 * the submit button and the labels without repeated lookups. The inflate methods build the view
 * tree from R.layout.frag_contact and pass its root to bind. bind resolves each required id in a
 * fixed order and builds the instance through the private constructor. All fields are final and
 * set once, so a binding describes one inflated tree for its whole life. Every field except
 * tvTitle must be found, or bind throws instead of returning a partial binding.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot without knowing the
 * concrete layout type.
 */
public final class FragContactBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edCity;

  @NonNull
  public final TextInputEditText edCompanyName;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edFirstname;

  @NonNull
  public final TextInputEditText edHouseNumber;

  @NonNull
  public final TextInputEditText edLastname;

  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final TextInputEditText edPostcode;

  /**
   * Unlike every other ed field, this one is a MaterialAutoCompleteTextView, so code reading or
   * setting its text must use that type's API rather than TextInputEditText's.
   */
  @NonNull
  public final MaterialAutoCompleteTextView edSalutation;

  @NonNull
  public final TextInputEditText edStreet;

  @NonNull
  public final TextInputEditText edSubject;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilHouseNumber;

  @NonNull
  public final TextInputLayout tilLastname;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilPostcode;

  @NonNull
  public final TextInputLayout tilSalutation;

  @NonNull
  public final TextInputLayout tilStreet;

  @NonNull
  public final TextInputLayout tilSubject;

  @NonNull
  public final MaterialTextView tvMandatory;

  @NonNull
  public final MaterialTextView tvSupportLabel;

  /**
   * The only nullable field: bind looks it up without a null check, so it is null whenever the
   * layout has no tvTitle, and callers must check it before use.
   */
  @Nullable
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind after each required view has been checked; the
   * parameters follow field declaration order and are stored unchanged.
   */
  private FragContactBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText edCity, @NonNull TextInputEditText edCompanyName,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edFirstname,
      @NonNull TextInputEditText edHouseNumber, @NonNull TextInputEditText edLastname,
      @NonNull TextInputEditText edPhoneNumber, @NonNull TextInputEditText edPostcode,
      @NonNull MaterialAutoCompleteTextView edSalutation, @NonNull TextInputEditText edStreet,
      @NonNull TextInputEditText edSubject, @NonNull NestedScrollView scrollView,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCompanyName,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstname,
      @NonNull TextInputLayout tilHouseNumber, @NonNull TextInputLayout tilLastname,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TextInputLayout tilPostcode,
      @NonNull TextInputLayout tilSalutation, @NonNull TextInputLayout tilStreet,
      @NonNull TextInputLayout tilSubject, @NonNull MaterialTextView tvMandatory,
      @NonNull MaterialTextView tvSupportLabel, @Nullable MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edCity = edCity;
    this.edCompanyName = edCompanyName;
    this.edEmail = edEmail;
    this.edFirstname = edFirstname;
    this.edHouseNumber = edHouseNumber;
    this.edLastname = edLastname;
    this.edPhoneNumber = edPhoneNumber;
    this.edPostcode = edPostcode;
    this.edSalutation = edSalutation;
    this.edStreet = edStreet;
    this.edSubject = edSubject;
    this.scrollView = scrollView;
    this.tilCity = tilCity;
    this.tilCompanyName = tilCompanyName;
    this.tilEmail = tilEmail;
    this.tilFirstname = tilFirstname;
    this.tilHouseNumber = tilHouseNumber;
    this.tilLastname = tilLastname;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilPostcode = tilPostcode;
    this.tilSalutation = tilSalutation;
    this.tilStreet = tilStreet;
    this.tilSubject = tilSubject;
    this.tvMandatory = tvMandatory;
    this.tvSupportLabel = tvSupportLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to LinearLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller is responsible for adding it to a view hierarchy.
   */
  @NonNull
  public static FragContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create layout params matching the
    // parent's type without adding the view yet; the addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.frag_contact, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragContactBinding bind(@NonNull View rootView) {
    // Holds the resource id currently being looked up; after a break it still names the view that
    // was not found, which the error message below reports.
    int id;
    // Each required lookup breaks out of this labeled block on null, skipping the return and
    // falling through to the throw after the block; only the success path returns from inside it.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById looks for the id among the views under rootView; a null result means the
      // inflated layout has no such view.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Required lookups run in this fixed order and the first null ends the search, so if several
      // are missing only the earliest is reported, for example a layout lacking both edEmail and
      // tilEmail fails naming edEmail.
      id = R.id.edCity;
      TextInputEditText edCity = ViewBindings.findChildViewById(rootView, id);
      if (edCity == null) {
        break missingId;
      }

      id = R.id.edCompanyName;
      TextInputEditText edCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edCompanyName == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFirstname;
      TextInputEditText edFirstname = ViewBindings.findChildViewById(rootView, id);
      if (edFirstname == null) {
        break missingId;
      }

      id = R.id.edHouseNumber;
      TextInputEditText edHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (edHouseNumber == null) {
        break missingId;
      }

      id = R.id.edLastname;
      TextInputEditText edLastname = ViewBindings.findChildViewById(rootView, id);
      if (edLastname == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edPostcode;
      TextInputEditText edPostcode = ViewBindings.findChildViewById(rootView, id);
      if (edPostcode == null) {
        break missingId;
      }

      id = R.id.edSalutation;
      MaterialAutoCompleteTextView edSalutation = ViewBindings.findChildViewById(rootView, id);
      if (edSalutation == null) {
        break missingId;
      }

      id = R.id.edStreet;
      TextInputEditText edStreet = ViewBindings.findChildViewById(rootView, id);
      if (edStreet == null) {
        break missingId;
      }

      id = R.id.edSubject;
      TextInputEditText edSubject = ViewBindings.findChildViewById(rootView, id);
      if (edSubject == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCompanyName;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFirstname;
      TextInputLayout tilFirstname = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstname == null) {
        break missingId;
      }

      id = R.id.tilHouseNumber;
      TextInputLayout tilHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseNumber == null) {
        break missingId;
      }

      id = R.id.tilLastname;
      TextInputLayout tilLastname = ViewBindings.findChildViewById(rootView, id);
      if (tilLastname == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilPostcode;
      TextInputLayout tilPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostcode == null) {
        break missingId;
      }

      id = R.id.tilSalutation;
      TextInputLayout tilSalutation = ViewBindings.findChildViewById(rootView, id);
      if (tilSalutation == null) {
        break missingId;
      }

      id = R.id.tilStreet;
      TextInputLayout tilStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilStreet == null) {
        break missingId;
      }

      id = R.id.tilSubject;
      TextInputLayout tilSubject = ViewBindings.findChildViewById(rootView, id);
      if (tilSubject == null) {
        break missingId;
      }

      id = R.id.tvMandatory;
      MaterialTextView tvMandatory = ViewBindings.findChildViewById(rootView, id);
      if (tvMandatory == null) {
        break missingId;
      }

      id = R.id.tvSupportLabel;
      MaterialTextView tvSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLabel == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even when every id was found.
      return new FragContactBinding((LinearLayout) rootView, btnSubmit, edCity, edCompanyName,
          edEmail, edFirstname, edHouseNumber, edLastname, edPhoneNumber, edPostcode, edSalutation,
          edStreet, edSubject, scrollView, tilCity, tilCompanyName, tilEmail, tilFirstname,
          tilHouseNumber, tilLastname, tilPhoneNumber, tilPostcode, tilSalutation, tilStreet,
          tilSubject, tvMandatory, tvSupportLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example one ending in id/edStreet, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's name surfaces a layout and binding mismatch at bind time
    // instead of later, as a null field used by a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
