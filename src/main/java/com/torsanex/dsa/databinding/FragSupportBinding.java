/*
 * Binds the frag_support layout, with its contact, email, phone and legal buttons, labels, and an
 * optional fragment container and scroll view, to typed fields. inflate inflates the layout and
 * passes the root to bind, and bind can also be called on an existing root. Nine views are
 * required, and bind throws naming the first one missing. Five more (btnFaq, btnMobileMachines,
 * container, lblGeneral, scrollView) are looked up without a check and may be null, so code using
 * them must test first. The root must be a LinearLayout.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContact;

  @NonNull
  public final MaterialButton btnEmail;

  /**
   * May be null: bind assigns the lookup result without checking it, so callers need a null test.
   */
  @Nullable
  public final MaterialButton btnFaq;

  @NonNull
  public final MaterialButton btnImprint;

  /**
   * Optional like btnFaq; a missing view leaves this null instead of failing the bind.
   */
  @Nullable
  public final MaterialButton btnMobileMachines;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnTel;

  @NonNull
  public final MaterialButton btnTerms;

  /**
   * May be null. A caller that places a child fragment here must check it first, since bind does
   * not guarantee its presence.
   */
  @Nullable
  public final FragmentContainerView container;

  @Nullable
  public final MaterialTextView lblGeneral;

  /**
   * Optional and may be null. It is a child found by id, not the root, which is always the
   * LinearLayout.
   */
  @Nullable
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView tvLawInfo;

  @NonNull
  public final MaterialTextView tvSupportLabel;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind. Parameters marked Nullable match the five optional
   * lookups, which are never checked.
   */
  private FragSupportBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContact,
      @NonNull MaterialButton btnEmail, @Nullable MaterialButton btnFaq,
      @NonNull MaterialButton btnImprint, @Nullable MaterialButton btnMobileMachines,
      @NonNull MaterialButton btnPrivacy, @NonNull MaterialButton btnTel,
      @NonNull MaterialButton btnTerms, @Nullable FragmentContainerView container,
      @Nullable MaterialTextView lblGeneral, @Nullable NestedScrollView scrollView,
      @NonNull MaterialTextView tvLawInfo, @NonNull MaterialTextView tvSupportLabel,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnEmail = btnEmail;
    this.btnFaq = btnFaq;
    this.btnImprint = btnImprint;
    this.btnMobileMachines = btnMobileMachines;
    this.btnPrivacy = btnPrivacy;
    this.btnTel = btnTel;
    this.btnTerms = btnTerms;
    this.container = container;
    this.lblGeneral = lblGeneral;
    this.scrollView = scrollView;
    this.tvLawInfo = tvLawInfo;
    this.tvSupportLabel = tvSupportLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is not yet placed in any container when bind
    // runs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, addView below needs a non-null parent
    // or throws.
    View root = inflater.inflate(R.layout.frag_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Required lookups set id and break on null. Optional ones use their id directly, so they
    // never change id and never break.
    missingId: {
      id = R.id.btnContact;
      MaterialButton btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      MaterialButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      // A missing btnFaq leaves id at R.id.btnEmail, which is harmless because btnImprint's lookup
      // reassigns id before any later break.
      MaterialButton btnFaq = ViewBindings.findChildViewById(rootView, R.id.btnFaq);

      id = R.id.btnImprint;
      MaterialButton btnImprint = ViewBindings.findChildViewById(rootView, id);
      if (btnImprint == null) {
        break missingId;
      }

      MaterialButton btnMobileMachines = ViewBindings.findChildViewById(rootView, R.id.btnMobileMachines);

      id = R.id.btnPrivacy;
      MaterialButton btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTel;
      MaterialButton btnTel = ViewBindings.findChildViewById(rootView, id);
      if (btnTel == null) {
        break missingId;
      }

      id = R.id.btnTerms;
      MaterialButton btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      // The three optional lookups run in a row without touching id. If tvLawInfo is then missing,
      // id is reassigned to it before the break, so the message names tvLawInfo.
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, R.id.container);

      MaterialTextView lblGeneral = ViewBindings.findChildViewById(rootView, R.id.lblGeneral);

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);

      id = R.id.tvLawInfo;
      MaterialTextView tvLawInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLawInfo == null) {
        break missingId;
      }

      id = R.id.tvSupportLabel;
      MaterialTextView tvSupportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine required views exist. Optional fields may still be null, and
      // the cast throws ClassCastException for a root that is not a LinearLayout.
      return new FragSupportBinding((LinearLayout) rootView, btnContact, btnEmail, btnFaq, btnImprint,
          btnMobileMachines, btnPrivacy, btnTel, btnTerms, container, lblGeneral, scrollView,
          tvLawInfo, tvSupportLabel, tvTitle);
    }
    // Names the first required view that was missing, in lookup order. A missing optional view
    // never reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
