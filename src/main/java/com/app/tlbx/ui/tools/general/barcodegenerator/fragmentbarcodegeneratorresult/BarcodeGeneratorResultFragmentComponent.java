package com.app.tlbx.ui.tools.general.barcodegenerator.fragmentbarcodegeneratorresult;

/**
 * The barcode result screen's injection entry point (the screen base names it).
 */
public interface BarcodeGeneratorResultFragmentComponent {
  void inject(BarcodeGeneratorResultFragment fragment);
}
