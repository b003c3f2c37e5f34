package com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain;

/**
 * Implemented by the component that injects the LabTestResultFragment.
 */
public interface LabTestResultComponent {
  void injectLabTestResult(LabTestResultFragment fragment);
}
