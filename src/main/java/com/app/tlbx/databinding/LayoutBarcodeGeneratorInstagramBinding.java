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
 * Linked to layout resource file `layout/layout_barcode_generator_instagram.xml`.
 */
public abstract class LayoutBarcodeGeneratorInstagramBinding extends ViewDataBinding {
  // views

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText usernameEditText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout usernameTextInputLayout;

  // variables

  /**
   * 
   * <ul>
   * <li>Type: {@link com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel}</li>
   * </ul>
   */
  @Bindable
  protected com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel mVm;

  /**
   * localFieldCount is the number of observed LiveData slots; the Impl passes 1, for username.
   */
  protected LayoutBarcodeGeneratorInstagramBinding(Object bindingComponent, View root, int localFieldCount,
      com.google.android.material.textfield.TextInputEditText usernameEditText,
      com.google.android.material.textfield.TextInputLayout usernameTextInputLayout) {
    // Both view references are final and are set once here from the mapped bindings array.
    super(bindingComponent, root, localFieldCount);
    this.usernameEditText = usernameEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  /**
   * Setting the view model schedules a rebind instead of updating the views at once.
   */
  public abstract void setVm(@Nullable com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel vm);



  /**
   *
   * @return vm
   */
  @Nullable

  public com.app.tlbx.ui.tools.general.barcodegenerator.helpers.instagram.BarcodeGeneratorInstagramTypeViewModel getVm() {
    // Returns the last value given to setVm, which may be null.
    return mVm;
  }

  /**
   * Inflates and binds the layout resource `layout_barcode_generator_instagram.xml`.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return The binding for the inflated layout resource.
   */
  @NonNull
  public static LayoutBarcodeGeneratorInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set in DataBindingUtil, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout resource `layout_barcode_generator_instagram.xml`.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The optional parent view group.
   * @param attachToRoot Whether the inflated layout is attached to the root.
   * @return The binding for the inflated layout resource.
   */
  @NonNull
  public static LayoutBarcodeGeneratorInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The result must be cast to this type; the layout id decides which Impl gets created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Inflates and binds the layout resource `layout_barcode_generator_instagram.xml`.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param root The optional parent view group.
   * @param attachToRoot Whether the inflated layout is attached to the root.
   * @param bindingComponent The DataBindingComponent used for this inflation.
   * @return The binding for the inflated layout resource.
   */
  @Deprecated
  @NonNull
  public static LayoutBarcodeGeneratorInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Fails the cast if the layout resource is not bound to this class.
    return (LayoutBarcodeGeneratorInstagramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barcode_generator_instagram, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates and binds the layout resource `layout_barcode_generator_instagram.xml`
   * without a parent view group.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param bindingComponent The DataBindingComponent used for this inflation.
   * @return The binding for the inflated layout resource.
   */
  @Deprecated
  @NonNull
  public static LayoutBarcodeGeneratorInstagramBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (LayoutBarcodeGeneratorInstagramBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_barcode_generator_instagram, null, false, bindingComponent);
  }
  /**
   * Binds an already inflated `layout_barcode_generator_instagram.xml` layout.
   *
   * @param root The root view of the layout.
   * @return The binding for the layout.
   */
  public static LayoutBarcodeGeneratorInstagramBinding bind(@NonNull View root) {
    // root must be the top view of an already inflated copy of this layout.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Binds an already inflated `layout_barcode_generator_instagram.xml` layout.
   *
   * @param root The root view of the layout.
   * @param bindingComponent The DataBindingComponent used for this binding.
   * @return The binding for the layout.
   */
  @Deprecated
  public static LayoutBarcodeGeneratorInstagramBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
    return (LayoutBarcodeGeneratorInstagramBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_barcode_generator_instagram);
  }
}
