/*
 * Assigns the given ML Kit BarcodeScanner to the fragment's barcodeScanner field, with no null
 * check.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

import com.google.mlkit.vision.barcode.BarcodeScanner;

public final class BarcodeScannerInjector {
  public static void injectBarcodeScanner(BarcodeScannerFragment barcodeScannerFragment,
      BarcodeScanner barcodeScanner) {
    barcodeScannerFragment.barcodeScanner = barcodeScanner;
  }
}
