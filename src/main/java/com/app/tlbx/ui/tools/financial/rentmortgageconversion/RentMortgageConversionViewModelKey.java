package com.app.tlbx.ui.tools.financial.rentmortgageconversion;

import gm.b_2;

import gm.d_2;

public final class RentMortgageConversionViewModelKey implements b_2<String> {
  /**
   * The key is the class name passed through d_2.d, so renaming the view model changes it.
   */
  public static String provideKey() {
    return d_2.d(RentMortgageConversionViewModelClass.getViewModelClassName());
  }
}
