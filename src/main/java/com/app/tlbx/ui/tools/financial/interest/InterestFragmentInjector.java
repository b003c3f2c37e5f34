/*
 * Injection entry point that supplies dependencies to an InterestFragment instance.
 */
package com.app.tlbx.ui.tools.financial.interest;

public interface InterestFragmentInjector {
  void injectInterestFragment(InterestFragment interestFragment);
}
