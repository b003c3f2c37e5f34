package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

import dagger.internal.Preconditions;


public final class BarcodeScannerSharedViewModelQualifier {
  /**
   * Returns the shared view model's class name as a provided key.
   */
  public static String sharedViewModelQualifier() {
    // The key is derived from the class name string, so renaming or moving the shared view model
    // class needs this string updated too.
    return Preconditions.checkNotNullFromProvides(BarcodeScannerSharedViewModelKeys.sharedViewModelClassName());
  }
}
