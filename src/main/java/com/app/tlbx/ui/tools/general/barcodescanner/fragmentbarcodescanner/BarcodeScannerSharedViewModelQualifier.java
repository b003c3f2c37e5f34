package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

import gm.b_2;

public final class BarcodeScannerSharedViewModelQualifier implements b_2<String> {
  /**
   * Returns the shared view model's class name as a provided key.
   */
  public static String sharedViewModelQualifier() {
    // The key is derived from the class name string, so renaming or moving the shared view model
    // class needs this string updated too.
    return gm.d_2.d(BarcodeScannerSharedViewModelKeys.sharedViewModelClassName());
  }
}
