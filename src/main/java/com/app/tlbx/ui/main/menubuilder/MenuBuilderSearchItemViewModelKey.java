package com.app.tlbx.ui.main.menubuilder;

import factories.ProvidedValues;
import factories.ValueFactory;

public final class MenuBuilderSearchItemViewModelKey implements ValueFactory<String> {
  /**
   * Passes the name from MenuBuilderSearchItemViewModelName through ProvidedValues.verify and
   * returns it.
   */
  public static String provide() {
    return ProvidedValues.verify(MenuBuilderSearchItemViewModelName.getClassName());
  }
}
