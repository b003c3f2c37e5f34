package com.app.tlbx.ui.main.menubuilder;

import factories.ProvidedValues;
import factories.ValueFactory;

public final class MenuBuilderClickViewModelKey implements ValueFactory<String> {
  /**
   * Passes the name from MenuBuilderClickViewModelName through ProvidedValues.verify and returns
   * it.
   */
  public static String provide() {
    return ProvidedValues.verify(MenuBuilderClickViewModelName.getClassName());
  }
}
