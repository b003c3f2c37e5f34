/*
 * Supplies the interest view model key: viewModelKey formats the class name from
 * InterestViewModelName, and get returns that value.
 */
package com.app.tlbx.ui.tools.financial.interest;

import providersupport.ClassKeyFormatter;
import providersupport.Provider;

public final class InterestViewModelKeyProvider implements Provider<String> {
  public static String viewModelKey() {
    return ClassKeyFormatter.format(InterestViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
