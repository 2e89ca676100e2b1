/*
 * Gives typed access to the views of the barcode scanner screen. inflate loads the layout and
 * passes its root to bind. bind looks up the top and bottom bars, the manual-input button, the
 * crop overlay and the camera preview by id, and stores them in final fields. bind either returns
 * a binding with all five views present or throws, so once an instance exists none of its fields
 * is null.
 */
package com.torsanex.dsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsanex.dsa.R;
import com.google.android.material.button.MaterialButton;
import com.torsanex.dsa.view.CropOverlayView;

/**
 * View binding for the ac_barcode_scanner layout, whose root must be a FrameLayout.
 */
public final class AcBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton btnManualInput;

  @NonNull
  public final CropOverlayView cropView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private AcBarcodeScannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull MaterialButton btnManualInput, @NonNull CropOverlayView cropView,
      @NonNull PreviewView previewView, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnManualInput = btnManualInput;
    this.cropView = cropView;
    this.previewView = previewView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added to the parent by hand afterwards,
    // so root is always the layout's own root view; passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it tests the result, so when a view is missing the break leaves
    // id naming that view for the message below; lookups stop at the first missing view.
    missingId: {
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnManualInput;
      MaterialButton btnManualInput = ViewBindings.findChildViewById(rootView, id);
      if (btnManualInput == null) {
        break missingId;
      }

      id = R.id.cropView;
      CropOverlayView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new AcBarcodeScannerBinding((FrameLayout) rootView, bottomBar, btnManualInput,
          cropView, previewView, topBar);
    }
    // Turns the numeric id into its resource name, for example one ending in id/cropView, so the
    // NullPointerException names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
