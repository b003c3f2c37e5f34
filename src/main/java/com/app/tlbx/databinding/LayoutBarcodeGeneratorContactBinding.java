/*
 * Data binding base for the barcode contact form. It holds six TextInputEditText fields, each with
 * its TextInputLayout, plus the bindable contact view model mVm. Subclasses supply the views
 * through the constructor and implement setVm. getVm only reads back whatever the last setVm
 * stored.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of layout_barcode_generator_contact: the contact form's six fields and their layouts.
 */
public abstract class LayoutBarcodeGeneratorContactBinding extends ViewDataBinding {
  /**
   * Fields come in pairs of edit text and wrapping TextInputLayout, and the constructor takes them
   * in the same pairs and order. A subclass that passes them in a different order would bind the
   * wrong views.
   */
  @NonNull public final TextInputEditText addressEditText;
  @NonNull public final TextInputLayout addressTextInputLayout;
  @NonNull public final TextInputEditText companyNameEditText;
  @NonNull public final TextInputLayout companyNameTextInputLayout;
  @NonNull public final TextInputEditText contactPhoneNumberEditText;
  @NonNull public final TextInputLayout contactPhoneNumberTextInputLayout;
  @NonNull public final TextInputEditText emailEditText;
  @NonNull public final TextInputLayout emailTextInputLayout;
  @NonNull public final TextInputEditText lastNameEditText;
  @NonNull public final TextInputLayout lastNameTextInputLayout;
  @NonNull public final TextInputEditText nameEditText;
  @NonNull public final TextInputLayout nameTextInputLayout;

  @Bindable
  protected com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel mVm;

  protected LayoutBarcodeGeneratorContactBinding(Object bindingComponent, View root, int localFieldCount,
      TextInputEditText addressEditText, TextInputLayout addressTextInputLayout,
      TextInputEditText companyNameEditText, TextInputLayout companyNameTextInputLayout,
      TextInputEditText contactPhoneNumberEditText, TextInputLayout contactPhoneNumberTextInputLayout,
      TextInputEditText emailEditText, TextInputLayout emailTextInputLayout,
      TextInputEditText lastNameEditText, TextInputLayout lastNameTextInputLayout,
      TextInputEditText nameEditText, TextInputLayout nameTextInputLayout) {
    // localFieldCount is passed on as the number of observed fields; this class does not use it.
    super(bindingComponent, root, localFieldCount);
    this.addressEditText = addressEditText;
    this.addressTextInputLayout = addressTextInputLayout;
    this.companyNameEditText = companyNameEditText;
    this.companyNameTextInputLayout = companyNameTextInputLayout;
    this.contactPhoneNumberEditText = contactPhoneNumberEditText;
    this.contactPhoneNumberTextInputLayout = contactPhoneNumberTextInputLayout;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.nameEditText = nameEditText;
    this.nameTextInputLayout = nameTextInputLayout;
  }

  @Nullable
  public com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel getVm() {
    // Null until setVm stores a model, and null again after setVm(null).
    return mVm;
  }

  /**
   * Abstract; the concrete binding decides how a new model, or null, reaches the form's fields.
   */
  public abstract void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.helpers.contact.BarcodeGeneratorContactTypeViewModel vm);
}
