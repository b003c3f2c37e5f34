/*
 * Returns the fully qualified ChargeViewModel class name as a fixed string.
 */
package com.app.tlbx.ui.tools.payment.charge.addnumber;

public final class ChargeAddNumberViewModelNames {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.payment.charge.addnumber.ChargeViewModel";
  }
}
