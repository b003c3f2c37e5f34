/*
 * Supplies the fully qualified class name of the estate commission view model.
 */
package com.app.tlbx.ui.tools.financial.estatecommission;

public final class EstateCommissionViewModelName {
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.financial.estatecommission.EstateCommissionViewModel";
  }
}
