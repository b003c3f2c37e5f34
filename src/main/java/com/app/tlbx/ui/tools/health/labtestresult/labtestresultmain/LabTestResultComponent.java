package com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain;

/**
 * Implemented by the component that injects the LabTestResultFragment (written from ToolboxScreenBase's list and the component's
 * injectLabTestResult(LabTestResultFragment) member).
 */
public interface LabTestResultComponent {
  void injectLabTestResult(LabTestResultFragment fragment);
}
