package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

public final class BarcodeScannerSharedViewModelKeys {
  /**
   * Returns the fully qualified class name for a {@link ViewModel}
   */
  public static String sharedViewModelClassName() {
    // Must match the view model's fully qualified class name exactly, or the lookup by this key
    // finds nothing.
    return "com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerSharedViewModel";
  }
}
