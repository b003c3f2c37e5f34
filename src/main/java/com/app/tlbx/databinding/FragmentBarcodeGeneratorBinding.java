/*
 * Gives typed access to the barcode generator screen: two card views, a type list, a create
 * button, a ViewFlipper, and six nested bindings for the included forms (text, website, contact,
 * Wi-Fi, Instagram, WhatsApp). It also holds a BarcodeGeneratorViewModel variable, and the
 * subclass supplies its setter. Where no component is given, the static bind and inflate overloads
 * fill in DataBindingUtil's default component. They then delegate to the versions that take a
 * component, which build the binding for R.layout.fragment_barcode_generator and cast it.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.barcodegenerator.BarcodeGeneratorViewModel;

public abstract class FragmentBarcodeGeneratorBinding extends ViewDataBinding {
  /**
   * Each included layout is exposed as its own binding object rather than as a root view, so
   * callers reach the form's views through that nested binding.
   */
  @NonNull
  public final LayoutBarcodeGeneratorContactBinding contactIncludedLayout;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final AppCompatButton createBarcodeButton;

  @NonNull
  public final LayoutBarcodeGeneratorInstagramBinding instagramIncludedLayout;

  @NonNull
  public final LayoutBarcodeGeneratorTextBinding textIncludedLayout;

  @NonNull
  public final CardView typesCardView;

  @NonNull
  public final RecyclerView typesRecyclerView;

  /**
   * The subclass's include table places all six forms inside this flipper, and the child the
   * flipper is showing decides which form is visible.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final LayoutBarcodeGeneratorWebsiteBinding websiteIncludedLayout;

  @NonNull
  public final LayoutBarcodeGeneratorWhatsappBinding whatsappIncludedLayout;

  @NonNull
  public final LayoutBarcodeGeneratorWifiBinding wifiIncludedLayout;

  /**
   * Stays null until setVm, or setVariable with the matching id, stores a model. getVm returns it
   * unchanged.
   */
  @Bindable
  protected BarcodeGeneratorViewModel mVm;

  /**
   * _localFieldCount is the number of observed child objects the subclass registers; the subclass
   * passes 6, one for each included form.
   */
  protected FragmentBarcodeGeneratorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBarcodeGeneratorContactBinding contactIncludedLayout,
      CardView contentCardView, AppCompatButton createBarcodeButton,
      LayoutBarcodeGeneratorInstagramBinding instagramIncludedLayout,
      LayoutBarcodeGeneratorTextBinding textIncludedLayout, CardView typesCardView,
      RecyclerView typesRecyclerView, ViewFlipper viewFlipper,
      LayoutBarcodeGeneratorWebsiteBinding websiteIncludedLayout,
      LayoutBarcodeGeneratorWhatsappBinding whatsappIncludedLayout,
      LayoutBarcodeGeneratorWifiBinding wifiIncludedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactIncludedLayout = contactIncludedLayout;
    this.contentCardView = contentCardView;
    this.createBarcodeButton = createBarcodeButton;
    this.instagramIncludedLayout = instagramIncludedLayout;
    this.textIncludedLayout = textIncludedLayout;
    this.typesCardView = typesCardView;
    this.typesRecyclerView = typesRecyclerView;
    this.viewFlipper = viewFlipper;
    this.websiteIncludedLayout = websiteIncludedLayout;
    this.whatsappIncludedLayout = whatsappIncludedLayout;
    this.wifiIncludedLayout = wifiIncludedLayout;
  }

  public static FragmentBarcodeGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBarcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BarcodeGeneratorViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass implements this by storing the reference only.
   */
  public abstract void setVm(@Nullable BarcodeGeneratorViewModel vm);

  @Deprecated
  public static FragmentBarcodeGeneratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBarcodeGeneratorBinding)bind(component, view, R.layout.fragment_barcode_generator);
  }

  @Deprecated
  @NonNull
  public static FragmentBarcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBarcodeGeneratorBinding)inflateInternal(inflater, R.layout.fragment_barcode_generator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBarcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBarcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns an unattached hierarchy whose root gets no parent layout
    // params.
    return (FragmentBarcodeGeneratorBinding)inflateInternal(inflater, R.layout.fragment_barcode_generator, null, false, component);
  }
}
