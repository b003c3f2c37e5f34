/*
 * Returns the fully qualified InternetPackageInquiryViewModel class name as a constant string,
 * which ViewModelKeyProvider then formats.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry;

public final class ViewModelNames {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry.InternetPackageInquiryViewModel";
  }
}
