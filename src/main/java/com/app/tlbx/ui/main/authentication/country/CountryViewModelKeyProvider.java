package com.app.tlbx.ui.main.authentication.country;

/**
 * Gives the map key for CountryViewModel, derived from its class name.
 */
public final class CountryViewModelKeyProvider implements gm.b_2<String> {
  /**
   * Returns the key of com.app.tlbx.ui.main.authentication.country.CountryViewModel.
   */
  public static String viewModelKey() {
    return gm.d_2.d(CountryViewModelName.viewModelName());
  }
}
