package com.app.tlbx.ui.tools.financial.unemploymentinsurance;

/**
 * Members injector of the unemployment insurance screen: sets the screen's benefit calculator.
 */
public final class UnemploymentInsuranceFragmentInjector {
  private UnemploymentInsuranceFragmentInjector() {
  }

  public static void injectAdapter(UnemploymentInsuranceFragment instance,
      UnemploymentInsuranceCalculator salaryCalculator) {
    instance.salaryCalculator = salaryCalculator;
  }
}
