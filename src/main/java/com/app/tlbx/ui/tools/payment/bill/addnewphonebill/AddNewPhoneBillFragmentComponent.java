/*
 * Declares one method that takes an AddNewPhoneBillFragment to inject into.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewphonebill;

public interface AddNewPhoneBillFragmentComponent {
  void injectFragment(AddNewPhoneBillFragment fragment);
}
