package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import gm.b_2;
import gm.d_2;

/**
 * Supplies the ML Kit BarcodeScanner from ApplicationModule; it takes no arguments.
 */
public final class BarcodeScannerFactory implements b_2<BarcodeScanner> {
  public static BarcodeScanner create() {
    return d_2.d(ApplicationModule.ApplicationProviders.provideBarcodeScanner());
  }
}
