/*
 * Declares the single method that injects dependencies into a
 * TransactionHistoryDetailBottomSheetDialog.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail;

public interface TransactionDetailDialogInjector {
    void inject(TransactionHistoryDetailBottomSheetDialog bottomSheetDialog);
}
