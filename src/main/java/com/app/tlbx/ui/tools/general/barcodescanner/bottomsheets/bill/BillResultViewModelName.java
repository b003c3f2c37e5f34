/*
 * Supplies the fully qualified view-model class name as a fixed string, which serves as its key.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill;

public final class BillResultViewModelName {
  public static String getViewModelName() {
    return "com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill.BarcodeScannerBillResultViewModel";
  }
}
