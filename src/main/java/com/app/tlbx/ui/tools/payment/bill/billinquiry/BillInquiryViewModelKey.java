/*
 * getKey and the Provider get both return ClassKeyFormatter.format of the BillInquiryViewModel
 * class name, so callers get the same key either way.
 */
package com.app.tlbx.ui.tools.payment.bill.billinquiry;

import gm.ClassKeyFormatter;
import gm.Provider;

public final class BillInquiryViewModelKey implements Provider<String> {
  public static String getKey() {
    return ClassKeyFormatter.format(BillInquiryViewModelClassName.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}
