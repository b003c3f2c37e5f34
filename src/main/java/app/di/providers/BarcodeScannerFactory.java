/*
 * Returns the ML Kit BarcodeScanner from ApplicationModule's provider; if the provider yields
 * null, a NullPointerException is thrown instead.
 */
package app.di.providers;

import com.app.tlbx.core.di.ApplicationModule;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import dagger.internal.Preconditions;

public final class BarcodeScannerFactory {
  public static BarcodeScanner create() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.ApplicationProviders.provideBarcodeScanner());
  }
}
