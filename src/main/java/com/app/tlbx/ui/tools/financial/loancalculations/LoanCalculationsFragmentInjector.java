/*
 * Injection entry point that supplies dependencies to a LoanCalculationsFragment instance.
 */
package com.app.tlbx.ui.tools.financial.loancalculations;

public interface LoanCalculationsFragmentInjector {
  void injectLoanCalculationsFragment(LoanCalculationsFragment loanCalculationsFragment);
}
