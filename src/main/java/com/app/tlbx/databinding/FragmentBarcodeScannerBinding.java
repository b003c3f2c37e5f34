package com.app.tlbx.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the views of fragment_barcode_scanner: the camera preview and the still of the scanned frame shown over it.
 */
public abstract class FragmentBarcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeImageView;

  @NonNull
  public final CameraView cameraView;

  protected FragmentBarcodeScannerBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView barcodeImageView, CameraView cameraView) {
    super(bindingComponent, root, localFieldCount);
    this.barcodeImageView = barcodeImageView;
    this.cameraView = cameraView;
  }
}
