/*
 * Declares the single inject method that Hilt_ChargeDiscountBottomSheetDialog calls once on
 * attach.
 */
package com.app.tlbx.ui.tools.payment.charge.discount;

public interface ChargeDiscountDialogComponent {
    void inject(ChargeDiscountBottomSheetDialog chargeDiscountBottomSheetDialog);
}
