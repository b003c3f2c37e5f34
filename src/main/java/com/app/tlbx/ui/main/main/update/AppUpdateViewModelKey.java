package com.app.tlbx.ui.main.main.update;

import factories.ProvidedValues;
import factories.ValueFactory;

public final class AppUpdateViewModelKey implements ValueFactory<String> {
  /**
   * Passes the name from AppUpdateViewModelName through ProvidedValues.verify and returns it.
   */
  public static String provide() {
    return ProvidedValues.verify(AppUpdateViewModelName.getClassName());
  }
}
