package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

import dagger.internal.Preconditions;


public final class BarcodeScannerViewModelQualifier {
  /**
   * Returns the view model's class name as a provided key.
   */
  public static String viewModelQualifier() {
    // The key is derived from the class name string, so renaming or moving the view model class
    // needs this string updated too.
    return Preconditions.checkNotNullFromProvides(BarcodeScannerViewModelKeys.viewModelClassName());
  }
}
