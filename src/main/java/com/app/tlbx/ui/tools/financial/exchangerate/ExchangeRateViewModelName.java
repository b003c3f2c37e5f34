/*
 * Returns the exchange-rate view model's fully qualified class name as a fixed string.
 */
package com.app.tlbx.ui.tools.financial.exchangerate;

public final class ExchangeRateViewModelName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.financial.exchangerate.ExchangeRateViewModel";
  }
}
