/*
 * Returns the fully qualified notary office conveyance cost view model class name as a fixed
 * string.
 */
package com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost;

public final class NotaryOfficeConveyanceCostViewModelName {
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModel";
  }
}
