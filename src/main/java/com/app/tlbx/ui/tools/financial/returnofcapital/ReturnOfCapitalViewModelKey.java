package com.app.tlbx.ui.tools.financial.returnofcapital;

import dagger.internal.Preconditions;

/**
 * Supplies the string key for the view model, built from its class name.
 */
public final class ReturnOfCapitalViewModelKey {
  // Key under which the view model is registered: its class name.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReturnOfCapitalViewModelName.getViewModelClassName());
  }
}
