/*
 * Supplies the inquiry view model's key: the class name from ViewModelNames is passed through
 * ClassKeyFormatter.format and returned.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry;

import providers.ClassKeyFormatter;
import providers.Provider;

public final class ViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return ClassKeyFormatter.format(ViewModelNames.getViewModelClassName());
  }
}
