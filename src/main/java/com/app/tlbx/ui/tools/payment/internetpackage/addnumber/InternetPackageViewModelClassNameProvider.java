/*
 * Returns the same fully qualified view model class name string on every call.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber;

public final class InternetPackageViewModelClassNameProvider {
  public static String provideClassName() {
    return "com.app.tlbx.ui.tools.payment.internetpackage.addnumber.InternetPackageViewModel";
  }
}
