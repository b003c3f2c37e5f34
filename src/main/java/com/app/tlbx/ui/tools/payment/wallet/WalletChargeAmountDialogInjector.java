/*
 * Declares the single method that injects dependencies into a WalletChargeAmountBottomSheetDialog.
 */
package com.app.tlbx.ui.tools.payment.wallet;

public interface WalletChargeAmountDialogInjector {
    void inject(WalletChargeAmountBottomSheetDialog chargeAmountBottomSheetDialog);
}
