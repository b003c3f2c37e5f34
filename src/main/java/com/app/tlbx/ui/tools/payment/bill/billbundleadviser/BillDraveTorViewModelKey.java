/*
 * Both the static getKey and the Provider get return ClassKeyFormatter.format applied to the
 * BillDraveTorViewModel class name, so the two yield the same key.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser;

import gm.ClassKeyFormatter;
import gm.Provider;

public final class BillDraveTorViewModelKey implements Provider<String> {
  public static String getKey() {
    return ClassKeyFormatter.format(BillDraveTorViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
