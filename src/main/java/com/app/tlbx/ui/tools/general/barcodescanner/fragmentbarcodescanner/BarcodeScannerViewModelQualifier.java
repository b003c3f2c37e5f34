package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

import gm.b_2;

public final class BarcodeScannerViewModelQualifier implements b_2<String> {
  /**
   * Returns the view model's class name as a provided key.
   */
  public static String viewModelQualifier() {
    // The key is derived from the class name string, so renaming or moving the view model class
    // needs this string updated too.
    return gm.d_2.d(BarcodeScannerViewModelKeys.viewModelClassName());
  }
}
