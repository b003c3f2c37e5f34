/*
 * Declares one method that takes a BarcodeScannerFragment so it can be injected.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

public interface BarcodeScannerFragmentInjector {
  void injectFragment(BarcodeScannerFragment fragment);
}
