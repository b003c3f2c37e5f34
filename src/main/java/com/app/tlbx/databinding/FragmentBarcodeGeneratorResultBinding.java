/*
 * Gives typed access to the barcode result screen: a card holding an ImageView for the barcode,
 * plus edit and share buttons. It also holds a BarcodeGeneratorResultViewModel variable, and the
 * subclass supplies its setter. Where no component is passed, the static bind and inflate
 * overloads add DataBindingUtil's default component. They then delegate to versions that take a
 * component, which build the binding for R.layout.fragment_barcode_generator_result and cast it.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult.BarcodeGeneratorResultViewModel;

public abstract class FragmentBarcodeGeneratorResultBinding extends ViewDataBinding {
  @NonNull
  public final CardView barcodeCardView;

  @NonNull
  public final ImageView barcodeImageView;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatButton shareButton;

  /**
   * Null until setVm stores a model; getVm returns whatever is stored, including null.
   */
  @Bindable
  protected BarcodeGeneratorResultViewModel mVm;

  /**
   * The subclass passes views that are already cast, so only the base-class setup and the field
   * assignments happen here.
   */
  protected FragmentBarcodeGeneratorResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView barcodeCardView, ImageView barcodeImageView,
      AppCompatButton editButton, AppCompatButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeCardView = barcodeCardView;
    this.barcodeImageView = barcodeImageView;
    this.editButton = editButton;
    this.shareButton = shareButton;
  }

  /**
   * Binds an existing view of this layout using the default component, so any default set through
   * DataBindingUtil applies.
   */
  public static FragmentBarcodeGeneratorResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBarcodeGeneratorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BarcodeGeneratorResultViewModel getVm() {
    return mVm;
  }

  /**
   * Each concrete binding defines what storing a model does.
   */
  public abstract void setVm(@Nullable BarcodeGeneratorResultViewModel vm);

  @Deprecated
  public static FragmentBarcodeGeneratorResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBarcodeGeneratorResultBinding)bind(component, view, R.layout.fragment_barcode_generator_result);
  }

  @Deprecated
  @NonNull
  public static FragmentBarcodeGeneratorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBarcodeGeneratorResultBinding)inflateInternal(inflater, R.layout.fragment_barcode_generator_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeGeneratorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBarcodeGeneratorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and gets no parent
    // layout params.
    return (FragmentBarcodeGeneratorResultBinding)inflateInternal(inflater, R.layout.fragment_barcode_generator_result, null, false, component);
  }
}
