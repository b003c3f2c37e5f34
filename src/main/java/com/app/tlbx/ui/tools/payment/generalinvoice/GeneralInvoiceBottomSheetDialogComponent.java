/*
 * Declares the hook that injects members into a GeneralInvoiceBottomSheetDialog.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice;

public interface GeneralInvoiceBottomSheetDialogComponent {

    void injectDialog(GeneralInvoiceBottomSheetDialog generalInvoiceBottomSheetDialog);

}
