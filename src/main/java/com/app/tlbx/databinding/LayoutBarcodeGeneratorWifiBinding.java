/*
 * Declares the typed view fields and the vm variable for the Wi-Fi barcode form;
 * LayoutBarcodeGeneratorWifiBindingImpl supplies the mapped views through the constructor and
 * implements setVm, which stores the view model here and marks the bindings dirty.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout_barcode_generator_wifi (the network name, the password and the privacy type picker).
 */
public abstract class LayoutBarcodeGeneratorWifiBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText networkNameEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText passwordEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText privacyTypeEditText;

  /**
   * Null until setVm is called; the text bindings and the privacy type click handler read it each
   * time they run.
   */
  @Bindable
  protected com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel mVm;

  /**
   * localFieldCount is the number of observables the subclass tracks; the Impl passes 3.
   */
  protected LayoutBarcodeGeneratorWifiBinding(Object bindingComponent, View root, int localFieldCount,
      com.google.android.material.textfield.TextInputEditText networkNameEditText,
      com.google.android.material.textfield.TextInputEditText passwordEditText,
      com.google.android.material.textfield.TextInputEditText privacyTypeEditText) {
    super(bindingComponent, root, localFieldCount);
    this.networkNameEditText = networkNameEditText;
    this.passwordEditText = passwordEditText;
    this.privacyTypeEditText = privacyTypeEditText;
  }

  @Nullable
  public com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass so that storing a view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.helpers.wifi.BarcodeGeneratorWifiTypeViewModel vm);
}
