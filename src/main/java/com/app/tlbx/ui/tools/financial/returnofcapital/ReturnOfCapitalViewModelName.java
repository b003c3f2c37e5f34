/*
 * Returns the return-of-capital view model's fully qualified class name, used as its key.
 */
package com.app.tlbx.ui.tools.financial.returnofcapital;

public final class ReturnOfCapitalViewModelName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.financial.returnofcapital.ReturnOfCapitalViewModel";
  }
}
