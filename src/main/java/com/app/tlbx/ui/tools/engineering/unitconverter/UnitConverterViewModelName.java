/*
 * Supplies the fully qualified class name of the unit converter view model.
 */
package com.app.tlbx.ui.tools.engineering.unitconverter;

public final class UnitConverterViewModelName {
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.engineering.unitconverter.UnitConverterViewModel";
  }
}
