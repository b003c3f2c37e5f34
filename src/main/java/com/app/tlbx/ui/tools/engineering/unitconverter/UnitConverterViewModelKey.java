/*
 * Provides the unit converter view model key, which is its class name passed through d_2.d.
 */
package com.app.tlbx.ui.tools.engineering.unitconverter;

import gm.b_2;
import gm.d_2;

public final class UnitConverterViewModelKey implements b_2<String> {
  public static String viewModelKey() {
    return d_2.d(UnitConverterViewModelName.viewModelClassName());
  }
}
