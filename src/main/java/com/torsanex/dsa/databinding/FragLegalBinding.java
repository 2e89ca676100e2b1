/*
 * Holds typed references to the frag_legal layout, a NestedScrollView root that contains the
 * tvLegal text view. Both inflate overloads end in bind. bind uses the root itself as scrollView
 * and requires tvLegal to be present. A missing tvLegal ends in a NullPointerException that names
 * its id.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragLegalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as rootView, because bind sets both from the one root it receives.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView tvLegal;

  private FragLegalBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView tvLegal) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvLegal = tvLegal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching is separate. attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.frag_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLegalBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a NestedScrollView fails with a
    // ClassCastException before tvLegal is searched.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    int id;
    missingId: {
      id = R.id.tvLegal;
      MaterialTextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
        break missingId;
      }

      return new FragLegalBinding((NestedScrollView) rootView, scrollView, tvLegal);
    }
    // Reached only when tvLegal is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
