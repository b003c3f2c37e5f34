/*
 * Assigns the given AdviserAdapter straight to the fragment's adapter field, as given, so passing
 * null leaves that field null.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser;

import com.app.tlbx.mvvm.fragmentfine.AdviserAdapter;

public final class BillDraveTorFragmentInjector {
  public static void injectAdapter(BillDraveTorFragment fragment,
      AdviserAdapter adapter) {
    fragment.adapter = adapter;
  }
}
