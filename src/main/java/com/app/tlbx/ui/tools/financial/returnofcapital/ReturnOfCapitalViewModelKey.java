package com.app.tlbx.ui.tools.financial.returnofcapital;

import provision.ClassKeyFormatter;
import provision.Provider;

/**
 * Supplies the string key for the view model, built from its class name.
 */
public final class ReturnOfCapitalViewModelKey implements Provider<String> {
  // Key under which the view model is registered: its class name.
  public static String provide() {
    return ClassKeyFormatter.format(ReturnOfCapitalViewModelName.getViewModelClassName());
  }
}
