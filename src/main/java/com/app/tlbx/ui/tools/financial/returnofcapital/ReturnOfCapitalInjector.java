/*
 * Lets the fragment's component inject a ReturnOfCapitalFragment;
 * Hilt_ReturnOfCapitalFragment.inject calls it.
 */
package com.app.tlbx.ui.tools.financial.returnofcapital;

public interface ReturnOfCapitalInjector {
  void inject(ReturnOfCapitalFragment unsafeCastFragment);
}
