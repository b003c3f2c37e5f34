package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets;

/**
 * The Wifi result sheet's injection entry point (the screen base names it; its method as the component's pieces name it).
 */
public interface WifiResultSheetInjector {
  void injectBarcodeScannerWifiResult(BarcodeScannerWifiResultBottomSheetDialog dialog);
}
