/*
 * Returns SelectCountryViewModelName's fully qualified class name as the view-model key;
 * Preconditions fails if that name is null.
 */
package com.app.tlbx.ui.main.authentication.country;

import dagger.internal.Preconditions;

public final class SelectCountryViewModelKeyProvider {
  /**
   * Returns the key of com.app.tlbx.ui.main.authentication.country.SelectCountryViewModel.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(SelectCountryViewModelName.viewModelName());
  }
}
