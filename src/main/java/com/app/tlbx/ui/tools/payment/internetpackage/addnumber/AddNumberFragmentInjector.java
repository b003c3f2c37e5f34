/*
 * Declares one method, inject, which takes an InternetPackageAddNumberFragment as its target.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber;

public interface AddNumberFragmentInjector {
  void inject(InternetPackageAddNumberFragment target);
}
