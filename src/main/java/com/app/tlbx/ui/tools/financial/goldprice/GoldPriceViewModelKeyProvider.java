/*
 * Supplies the gold price view model key: viewModelKey formats the class name from
 * GoldPriceViewModelName, and get returns that value.
 */
package com.app.tlbx.ui.tools.financial.goldprice;

import providersupport.ClassKeyFormatter;
import providersupport.Provider;

public final class GoldPriceViewModelKeyProvider implements Provider<String> {
  public static String viewModelKey() {
    return ClassKeyFormatter.format(GoldPriceViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
