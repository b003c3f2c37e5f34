package com.app.tlbx.ui.tools.general.barcodegenerator;

/**
 * The barcode generator's injection entry point (the screen base and Hilt_BarcodeGeneratorFragment name it).
 */
public interface BarcodeGeneratorFragmentComponent {
  void injectBarcodeGenerator(BarcodeGeneratorFragment fragment);
}
