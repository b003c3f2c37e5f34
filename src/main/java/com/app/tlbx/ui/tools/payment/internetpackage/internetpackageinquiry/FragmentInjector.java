/*
 * Declares the one method that the Hilt base fragment calls to inject dependencies into
 * InternetPackageInquiryFragment.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry;

public interface FragmentInjector {
  void injectFragment(InternetPackageInquiryFragment fragment);
}
