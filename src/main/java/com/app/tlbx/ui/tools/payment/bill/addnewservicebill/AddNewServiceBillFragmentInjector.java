/*
 * Contract the dependency component implements to populate this fragment's fields.
 */
package com.app.tlbx.ui.tools.payment.bill.addnewservicebill;

/**
 * Hilt_AddNewServiceBillFragment casts its component to this type and calls inject once per
 * instance.
 */
public interface AddNewServiceBillFragmentInjector {
  void inject(AddNewServiceBillFragment fragment);
}
