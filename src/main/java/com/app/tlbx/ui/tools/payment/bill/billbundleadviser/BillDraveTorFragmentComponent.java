/*
 * Interface with a single method that accepts a BillDraveTorFragment; implementers decide what is
 * done with it.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser;

public interface BillDraveTorFragmentComponent {
  void injectFragment(BillDraveTorFragment fragment);
}
