/*
 * Holds the fully qualified class name string that SelectCountryViewModelKeyProvider returns as
 * the select-country view-model key.
 */
package com.app.tlbx.ui.main.authentication.country;

public final class SelectCountryViewModelName {
  /**
   * Returns the fully-qualified name of com.app.tlbx.ui.main.authentication.country.SelectCountryViewModel
   */
  public static String viewModelName() {
    return "com.app.tlbx.ui.main.authentication.country.SelectCountryViewModel";
  }
}
