/*
 * Returns the fully qualified AddNewPhoneBillViewModel class name as one fixed string.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewphonebill;

public final class AddNewPhoneBillViewModelName {

  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.payment.bill.addnewphonebill.AddNewPhoneBillViewModel";
  }
}
