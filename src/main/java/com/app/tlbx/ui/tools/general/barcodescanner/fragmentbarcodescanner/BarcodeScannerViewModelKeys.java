package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

public final class BarcodeScannerViewModelKeys {
  /**
   * Returns the fully qualified class name for a {@link ViewModel}
   */
  public static String viewModelClassName() {
    // Must match the view model's fully qualified class name exactly, or the lookup by this key
    // finds nothing.
    return "com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner.BarcodeScannerViewModel";
  }
}
