/*
 * Declares the injection entry point that fills a bill result dialog's injected fields.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill;

public interface BillResultDialogComponent {
  void injectBillResultDialog(BarcodeScannerBillResultBottomSheetDialog dialog);
}
