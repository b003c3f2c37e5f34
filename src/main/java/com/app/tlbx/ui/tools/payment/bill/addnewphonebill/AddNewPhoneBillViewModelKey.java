/*
 * Returns the AddNewPhoneBillViewModelName class name passed through d_2.d, and implements b_2 of
 * String.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewphonebill;

import gm.b_2;
import gm.d_2;

public final class AddNewPhoneBillViewModelKey implements b_2<String> {
  public static String viewModelKey() {
    return d_2.d(AddNewPhoneBillViewModelName.viewModelClassName());
  }
}
