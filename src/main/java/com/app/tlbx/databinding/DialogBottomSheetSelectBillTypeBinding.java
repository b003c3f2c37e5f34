/*
 * Exposes the three bill-kind buttons of the bill type sheet as fields fixed at construction. The
 * class declares no bound variables, so any click handling is attached to these fields from
 * outside the binding.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The bill kinds' sheet (SelectBillTypeBottomSheet): one button a kind. */
public abstract class DialogBottomSheetSelectBillTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNewServiceBill;

  @NonNull
  public final Button buttonLandlinePhoneBill;

  @NonNull
  public final Button buttonCellPhoneBill;

  protected DialogBottomSheetSelectBillTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNewServiceBill, Button buttonLandlinePhoneBill, Button buttonCellPhoneBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNewServiceBill = buttonNewServiceBill;
    this.buttonLandlinePhoneBill = buttonLandlinePhoneBill;
    this.buttonCellPhoneBill = buttonCellPhoneBill;
  }
}
