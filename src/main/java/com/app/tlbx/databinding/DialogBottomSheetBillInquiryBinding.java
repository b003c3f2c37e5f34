/*
 * Gives typed access to the views of the dialog_bottom_sheet_bill_inquiry layout and holds the
 * BillInquiryViewModel they display. The inflate overloads all end in inflateInternal with that
 * layout id, and the ones without a component pass DataBindingUtil's default component. bind wraps
 * a view that has already been inflated from the layout. The concrete subclass decides how setVm
 * pushes the view model into the views, while this class keeps it in mVm for getVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.payment.bill.billinquiry.BillInquiryViewModel;

public abstract class DialogBottomSheetBillInquiryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView finalTermAmountText;

  @NonNull
  public final TextView finalTermTextView;

  @NonNull
  public final AppCompatTextView midTermAmountText;

  @NonNull
  public final TextView midTermTextView;

  /**
   * Read by getVm and written by the subclass's setVm, which also schedules a rebind.
   */
  @Bindable
  protected BillInquiryViewModel mVm;

  /**
   * Receives views the subclass has already located. _localFieldCount sets how many observable
   * slots the base class keeps for change tracking.
   */
  protected DialogBottomSheetBillInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatTextView finalTermAmountText,
      TextView finalTermTextView, AppCompatTextView midTermAmountText, TextView midTermTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.finalTermAmountText = finalTermAmountText;
    this.finalTermTextView = finalTermTextView;
    this.midTermAmountText = midTermAmountText;
    this.midTermTextView = midTermTextView;
  }

  public abstract void setVm(@Nullable BillInquiryViewModel vm);

  @Nullable
  public BillInquiryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogBottomSheetBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetBillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetBillInquiryBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_bill_inquiry, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSheetBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetBillInquiryBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_bill_inquiry, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from dialog_bottom_sheet_bill_inquiry and uses the default binding
   * component.
   */
  public static DialogBottomSheetBillInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetBillInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomSheetBillInquiryBinding)bind(component, view, R.layout.dialog_bottom_sheet_bill_inquiry);
  }
}
