/*
 * Declares an empty final class that has no fields or methods.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

public final class BarcodeScannerFragmentBindings {
}
