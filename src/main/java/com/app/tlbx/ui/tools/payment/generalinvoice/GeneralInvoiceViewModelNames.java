/*
 * Returns the fixed fully qualified class name of GeneralInvoiceBottomSheetViewModel as a string.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice;

public final class GeneralInvoiceViewModelNames {

  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.payment.generalinvoice.GeneralInvoiceBottomSheetViewModel";
  }
}
