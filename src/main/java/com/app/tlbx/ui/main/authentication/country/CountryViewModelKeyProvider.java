/*
 * Supplies the country screen's view-model key by returning CountryViewModelName's fully qualified
 * class name, checked non-null through Preconditions.
 */
package com.app.tlbx.ui.main.authentication.country;

import dagger.internal.Preconditions;

public final class CountryViewModelKeyProvider {
  /**
   * Returns the key of com.app.tlbx.ui.main.authentication.country.CountryViewModel.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(CountryViewModelName.viewModelName());
  }
}
