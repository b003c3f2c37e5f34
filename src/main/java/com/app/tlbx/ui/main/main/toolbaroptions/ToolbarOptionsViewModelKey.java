package com.app.tlbx.ui.main.main.toolbaroptions;

import factories.ProvidedValues;
import factories.ValueFactory;

public final class ToolbarOptionsViewModelKey implements ValueFactory<String> {
  /**
   * Passes the name from ToolbarOptionsViewModelName through ProvidedValues.verify and returns it.
   */
  public static String provide() {
    return ProvidedValues.verify(ToolbarOptionsViewModelName.getClassName());
  }
}
