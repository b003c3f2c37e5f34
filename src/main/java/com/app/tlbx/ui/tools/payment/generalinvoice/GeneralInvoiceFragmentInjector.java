/*
 * Static helper that assigns a supplied InvoiceAdapter directly to the fragment's invoiceAdapter
 * field, replacing any previous adapter.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice;

import com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter.InvoiceAdapter;

public final class GeneralInvoiceFragmentInjector {

  public static void injectInvoiceAdapter(GeneralInvoiceFragment generalInvoiceFragment,
      InvoiceAdapter invoiceAdapter) {
    generalInvoiceFragment.invoiceAdapter = invoiceAdapter;
  }
}
