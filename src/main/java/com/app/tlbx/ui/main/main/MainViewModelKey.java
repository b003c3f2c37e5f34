package com.app.tlbx.ui.main.main;

import factories.ProvidedValues;
import factories.ValueFactory;

public final class MainViewModelKey implements ValueFactory<String> {
  /**
   * Passes the name from MainViewModelName through ProvidedValues.verify and returns it.
   */
  public static String provide() {
    return ProvidedValues.verify(MainViewModelName.getClassName());
  }
}
