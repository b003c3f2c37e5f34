package com.app.tlbx.ui.main.main;

import factories.ProvidedValues;
import factories.ValueFactory;

public final class InitializeViewModelKey implements ValueFactory<String> {
  /**
   * Returns the class-name string from InitializeViewModelName after passing it through
   * ProvidedValues.verify.
   */
  public static String provide() {
    return ProvidedValues.verify(InitializeViewModelName.getClassName());
  }
}
