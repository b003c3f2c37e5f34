package com.app.tlbx.ui.tools.general.numberconverter;

/**
 * Fully qualified class name of the number converter view model.
 */
public final class NumberConverterViewModelName {
  /**
   * This string has to match the view model's fully qualified class name exactly.
   */
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.general.numberconverter.NumberConverterViewModel";
  }
}
