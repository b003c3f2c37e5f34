/*
 * Declares the typed view fields and the vm variable for the WhatsApp barcode form, leaving
 * binding work to LayoutBarcodeGeneratorWhatsappBindingImpl. The subclass passes in views it has
 * already mapped and implements setVm, which stores the view model here and marks the bindings
 * dirty.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of layout_barcode_generator_whatsapp (the country picker with its dial code and the phone number).
 */
public abstract class LayoutBarcodeGeneratorWhatsappBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText countryEditText;

  @NonNull
  public final android.widget.TextView dialCodeTextView;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText whatsappPhoneNumberEditText;

  /**
   * May be null; only setVm writes it, and both the text bindings and the click handler read it
   * afresh each time they run.
   */
  @Bindable
  protected com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel mVm;

  /**
   * localFieldCount is the number of observables the subclass tracks; the Impl passes 3.
   */
  protected LayoutBarcodeGeneratorWhatsappBinding(Object bindingComponent, View root, int localFieldCount,
      com.google.android.material.textfield.TextInputEditText countryEditText,
      android.widget.TextView dialCodeTextView,
      com.google.android.material.textfield.TextInputEditText whatsappPhoneNumberEditText) {
    super(bindingComponent, root, localFieldCount);
    this.countryEditText = countryEditText;
    this.dialCodeTextView = dialCodeTextView;
    this.whatsappPhoneNumberEditText = whatsappPhoneNumberEditText;
  }

  @Nullable
  public com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.helpers.whatsapp.BarcodeGeneratorWhatsappTypeViewModel vm);
}
