package com.app.tlbx.ui.tools.financial.unemploymentinsurance;

/**
 * The fragment component's injector of the unemployment insurance screen.
 */
public interface UnemploymentInsuranceFragmentComponent {
  void injectUnemploymentInsurance(UnemploymentInsuranceFragment fragment);
}
