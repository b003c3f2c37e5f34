/*
 * Returns the view-model name after Dagger's not-null check, so a null name fails at once.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets.bill;

import dagger.internal.Preconditions;


public final class BillResultViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(BillResultViewModelName.getViewModelName());
  }
}
