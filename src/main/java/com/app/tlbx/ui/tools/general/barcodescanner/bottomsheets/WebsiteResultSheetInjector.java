package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets;

/**
 * The Website result sheet's injection entry point (the screen base names it; its method as the component's pieces name it).
 */
public interface WebsiteResultSheetInjector {
  void injectBarcodeScannerWebsiteResult(BarcodeScannerWebsiteResultBottomSheetDialog dialog);
}
