/*
 * Supplies the notary office conveyance cost view model key: viewModelKey formats the class name
 * from NotaryOfficeConveyanceCostViewModelName, and get returns that same key.
 */
package com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost;

import providersupport.ClassKeyFormatter;
import providersupport.Provider;

public final class NotaryOfficeConveyanceCostViewModelKeyProvider implements Provider<String> {
  public static String viewModelKey() {
    return ClassKeyFormatter.format(NotaryOfficeConveyanceCostViewModelName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelKey();
  }
}
