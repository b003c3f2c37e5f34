/*
 * Returns the fixed, fully qualified name string of BillViewModel on each call.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser;

public final class BillViewModelClassName {
  public static String getClassName() {
    return
        "com.app.tlbx.ui.tools.payment.bill.billbundleadviser.BillViewModel";
  }
}
