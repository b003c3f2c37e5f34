package com.app.tlbx.ui.tools.general.numberconverter;

import dagger.internal.Preconditions;

/**
 * Key that identifies the view model by its class name.
 */
public final class NumberConverterViewModelKey {
  /**
   * The key is derived from the class name, so renaming the view model changes the key.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(NumberConverterViewModelName.viewModelClassName());
  }
}
