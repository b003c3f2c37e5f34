package com.app.tlbx.ui.main.authentication.country;

/**
 * Gives the map key for SelectCountryViewModel, derived from its class name.
 */
public final class SelectCountryViewModelKeyProvider implements gm.b_2<String> {
  /**
   * Returns the key of com.app.tlbx.ui.main.authentication.country.SelectCountryViewModel.
   */
  public static String viewModelKey() {
    return gm.d_2.d(SelectCountryViewModelName.viewModelName());
  }
}
