/*
 * Stores a given ClipboardManager into an existing dialog's clipBoard field.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill;

import android.content.ClipboardManager;

public final class ClipboardInjector {
  public static void injectClipBoard(BarcodeScannerBillResultBottomSheetDialog instance,
      ClipboardManager clipBoard) {
    instance.clipBoard = clipBoard;
  }
}
