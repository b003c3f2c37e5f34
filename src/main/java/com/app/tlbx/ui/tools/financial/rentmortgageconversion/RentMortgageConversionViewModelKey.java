package com.app.tlbx.ui.tools.financial.rentmortgageconversion;

import dagger.internal.Preconditions;

public final class RentMortgageConversionViewModelKey {
  /**
   * The key is the class name (checked non-null), so renaming the view model changes it.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(RentMortgageConversionViewModelClass.getViewModelClassName());
  }
}
