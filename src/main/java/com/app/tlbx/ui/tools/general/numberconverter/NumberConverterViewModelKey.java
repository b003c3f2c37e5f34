package com.app.tlbx.ui.tools.general.numberconverter;

import gm.d_2;

/**
 * Key that identifies the view model by its class name.
 */
public final class NumberConverterViewModelKey implements gm.b_2<String> {
  /**
   * The key is derived from the class name, so renaming the view model changes the key.
   */
  public static String viewModelKey() {
    return d_2.d(NumberConverterViewModelName.viewModelClassName());
  }
}
