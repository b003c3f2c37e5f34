package com.app.tlbx.ui.tools.payment.bill.addnewservicebill;

/**
 * Supplies the string key that identifies AddNewServiceBillViewModel.
 */
public final class AddNewServiceBillViewModelKey {
  /**
   * The fully qualified class name of {@link AddNewServiceBillViewModel}, used as its key.
   */
  public static String value() {
    return "com.app.tlbx.ui.tools.payment.bill.addnewservicebill.AddNewServiceBillViewModel";
  }
}
