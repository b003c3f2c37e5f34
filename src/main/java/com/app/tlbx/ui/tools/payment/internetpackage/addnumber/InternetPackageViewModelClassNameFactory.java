/*
 * Supplies the view model class name from InternetPackageViewModelClassNameProvider, passed
 * through d_2.d, via one static method.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber;

import gm.b_2;
import gm.d_2;

public final class InternetPackageViewModelClassNameFactory implements b_2<String> {
  // Null-checked view model class name.
  public static String provideViewModelClassName() {
    return d_2.d(InternetPackageViewModelClassNameProvider.provideClassName());
  }
}
