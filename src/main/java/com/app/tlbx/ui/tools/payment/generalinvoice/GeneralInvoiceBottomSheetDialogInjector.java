/*
 * Static helper that stores a supplied InvoiceAdapter in the dialog's package-visible
 * invoiceAdapter field, overwriting any earlier value without checks.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice;

import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceAdapter;

public final class GeneralInvoiceBottomSheetDialogInjector {

  public static void injectInvoiceAdapter(GeneralInvoiceBottomSheetDialog generalInvoiceBottomSheetDialog,
      InvoiceAdapter invoiceAdapter) {
    generalInvoiceBottomSheetDialog.invoiceAdapter = invoiceAdapter;
  }
}
