/*
 * Returns the view model's fully qualified class name, which
 * RentMortgageConversionViewModelKey.provideKey uses as its key.
 */
package com.app.tlbx.ui.tools.financial.rentmortgageconversion;

public final class RentMortgageConversionViewModelClass {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.financial.rentmortgageconversion.RentMortgageConversionViewModel";
  }
}
