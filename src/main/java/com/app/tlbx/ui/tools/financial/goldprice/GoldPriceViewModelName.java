/*
 * Returns the fully qualified gold price view model class name as a fixed string.
 */
package com.app.tlbx.ui.tools.financial.goldprice;

public final class GoldPriceViewModelName {
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.financial.goldprice.GoldPriceViewModel";
  }
}
