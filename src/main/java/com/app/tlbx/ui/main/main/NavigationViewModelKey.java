package com.app.tlbx.ui.main.main;

import factories.ProvidedValues;
import factories.ValueFactory;

public final class NavigationViewModelKey implements ValueFactory<String> {
  /**
   * Passes the name from NavigationViewModelName through ProvidedValues.verify and returns it.
   */
  public static String provide() {
    return ProvidedValues.verify(NavigationViewModelName.getClassName());
  }
}
