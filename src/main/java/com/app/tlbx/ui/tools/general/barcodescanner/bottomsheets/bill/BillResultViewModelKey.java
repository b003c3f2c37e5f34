package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill;

import gm.b_2;

public final class BillResultViewModelKey implements b_2<String> {
  public static String getViewModelKey() {
    // Derives the key from the name above, so renaming the view model class also changes this key.
    return gm.d_2.d(BillResultViewModelName.getViewModelName());
  }
}
