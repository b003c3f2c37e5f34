package com.app.tlbx.ui.main.main;

import factories.ProvidedValues;
import factories.ValueFactory;

public final class MainToolbarViewModelKey implements ValueFactory<String> {
  /**
   * Passes the name from MainToolbarViewModelName through ProvidedValues.verify and returns it.
   */
  public static String provide() {
    return ProvidedValues.verify(MainToolbarViewModelName.getClassName());
  }
}
