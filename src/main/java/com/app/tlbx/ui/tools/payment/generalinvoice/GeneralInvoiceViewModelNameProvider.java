/*
 * Supplies a view model class name string by delegating to GeneralInvoiceViewModelNames, and fails
 * through checkNotNullFromProvides if that value is null.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralInvoiceViewModelNameProvider implements Factory<String>  {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeneralInvoiceViewModelNames.getViewModelClassName());
  }
}
