/*
 * Wraps the views of the dialog_bottom_sheet_charge_discount layout and holds two bindable
 * variables for it: a ChargeDiscountBottomSheetDialog as ui and a ChargeDiscountViewModel as vm.
 * An instance comes from a static inflate method, which builds the view tree from the layout id,
 * or from bind, which wraps a view already built from that layout. Every overload reaches the
 * ViewDataBinding helpers with the same layout id. The setUi and setVm setters are abstract, so a
 * concrete subclass supplies them, and the getters return the fields those setters are meant to
 * fill.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.widget.LoadableButton;
import com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountBottomSheetDialog;
import com.app.tlbx.ui.tools.payment.charge.discount.ChargeDiscountViewModel;

public abstract class DialogBottomSheetChargeDiscountBinding extends ViewDataBinding {
  @NonNull
  public final LoadableButton okButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Read by getUi, which returns null until this field has been assigned.
   */
  @Bindable
  protected ChargeDiscountBottomSheetDialog mUi;

  @Bindable
  protected ChargeDiscountViewModel mVm;

  /**
   * Each view reference is stored once in a final field, so it points at the same view for the
   * life of the binding; _localFieldCount goes unchanged to the superclass.
   */
  protected DialogBottomSheetChargeDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadableButton okButton, RecyclerView recycler, TextView titleTextView,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.recycler = recycler;
    this.titleTextView = titleTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  public abstract void setUi(@Nullable ChargeDiscountBottomSheetDialog ui);

  @Nullable
  public ChargeDiscountBottomSheetDialog getUi() {
    return mUi;
  }

  public abstract void setVm(@Nullable ChargeDiscountViewModel vm);

  @Nullable
  public ChargeDiscountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetChargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument overload, so
    // both calls give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetChargeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetChargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetChargeDiscountBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_charge_discount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetChargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<DialogBottomSheetChargeDiscountBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_charge_discount, null, false, component);
  }

  public static DialogBottomSheetChargeDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetChargeDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, and the cast relies on the view
    // having been built from this same layout id.
    return (DialogBottomSheetChargeDiscountBinding)bind(component, view, R.layout.dialog_bottom_sheet_charge_discount);
  }
}
