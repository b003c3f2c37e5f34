/*
 * Assigns a BundleAdviserAdapter to the draveTorAdapter field of a ChargeDraveTorFragment through
 * one static method; a null fragment throws NullPointerException.
 */
package com.app.tlbx.ui.tools.payment.charge.chargebundleadviser;

import com.app.tlbx.ui.tools.payment.bill.bundleadviseradapter.BundleAdviserAdapter;

public final class DraveTorFieldInjector {
  public static void setDraveTorAdapter(ChargeDraveTorFragment instance,
      BundleAdviserAdapter draveTorAdapter) {
    instance.draveTorAdapter = draveTorAdapter;
  }
}
