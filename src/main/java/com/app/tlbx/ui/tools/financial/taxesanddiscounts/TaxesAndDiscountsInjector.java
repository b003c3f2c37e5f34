/*
 * Lets the fragment's component inject a TaxesAndDiscountsFragment;
 * Hilt_TaxesAndDiscountsFragment.inject calls it.
 */
package com.app.tlbx.ui.tools.financial.taxesanddiscounts;

public interface TaxesAndDiscountsInjector {
  void inject(TaxesAndDiscountsFragment unsafeCastFragment);
}
