package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Linked to layout resource file `layout/layout_barcode_generator_website.xml`.
 */
public abstract class LayoutBarcodeGeneratorWebsiteBinding extends ViewDataBinding {
  // views

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText websiteEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout websiteTextInputLayout;

  // variables

  /**
   * 
   * <ul>
   * <li>Type: {@link com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel}</li>
   * </ul>
   */
  @Bindable
  protected com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel mVm;

  /**
   * localFieldCount is the number of LiveData slots to observe; the Impl passes 1.
   */
  protected LayoutBarcodeGeneratorWebsiteBinding(Object bindingComponent, View root, int localFieldCount,
      com.google.android.material.textfield.TextInputEditText websiteEditText,
      com.google.android.material.textfield.TextInputLayout websiteTextInputLayout) {
    super(bindingComponent, root, localFieldCount);
    this.websiteEditText = websiteEditText;
    this.websiteTextInputLayout = websiteTextInputLayout;
  }

  /**
   * Implementations mark the view model flag as dirty and request a rebind.
   */
  public abstract void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel vm);



  /**
   *
   * @return vm
   */
  @Nullable

  public com.app.tlbx.ui.tools.general.barcodegenerator.helpers.website.BarcodeGeneratorWebsiteTypeViewModel getVm() {
    // Returns whatever was last passed to setVm, and may be null.
    return mVm;
  }

  /**
   * Inflates and binds the layout resource `layout_barcode_generator_website.xml`.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The binding for the inflated layout resource.
   */
  @NonNull
  public static LayoutBarcodeGeneratorWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout resource `layout_barcode_generator_website.xml`.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The optional parent view group.
   * @param attachToRoot Whether the inflated layout is attached to the root.
   * @return The binding for the inflated layout resource.
   */
  @NonNull
  public static LayoutBarcodeGeneratorWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must not be null, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Inflates and binds the layout resource `layout_barcode_generator_website.xml`.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The optional parent view group.
   * @param attachToRoot Whether the inflated layout is attached to the root.
   * @param bindingComponent The DataBindingComponent used for this inflation.
   * @return The binding for the inflated layout resource.
   */
  @Deprecated
  @NonNull
  public static LayoutBarcodeGeneratorWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only when the layout id maps to this binding type.
    return (LayoutBarcodeGeneratorWebsiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barcode_generator_website, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates and binds the layout resource `layout_barcode_generator_website.xml`
   * without a parent view group.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param bindingComponent The DataBindingComponent used for this inflation.
   * @return The binding for the inflated layout resource.
   */
  @Deprecated
  @NonNull
  public static LayoutBarcodeGeneratorWebsiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LayoutBarcodeGeneratorWebsiteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barcode_generator_website, null, false, bindingComponent);
  }
  /**
   * Binds an already inflated `layout_barcode_generator_website.xml` layout.
   *
   * @param root The root view of the layout.
   * @return The binding for the layout.
   */
  public static LayoutBarcodeGeneratorWebsiteBinding bind(@NonNull View root) {
    // root must already hold the inflated layout_barcode_generator_website views.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Binds an already inflated `layout_barcode_generator_website.xml` layout.
   *
   * @param root The root view of the layout.
   * @param bindingComponent The DataBindingComponent used for this binding.
   * @return The binding for the layout.
   */
  @Deprecated
  public static LayoutBarcodeGeneratorWebsiteBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    return (LayoutBarcodeGeneratorWebsiteBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_barcode_generator_website);
  }
}
