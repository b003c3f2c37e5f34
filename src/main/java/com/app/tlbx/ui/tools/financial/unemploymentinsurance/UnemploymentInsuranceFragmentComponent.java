package com.app.tlbx.ui.tools.financial.unemploymentinsurance;

/**
 * The fragment component's injector of the unemployment insurance screen (written from the component's
 * injectUnemploymentInsurance and the screen base that lists it).
 */
public interface UnemploymentInsuranceFragmentComponent {
  void injectUnemploymentInsurance(UnemploymentInsuranceFragment fragment);
}
