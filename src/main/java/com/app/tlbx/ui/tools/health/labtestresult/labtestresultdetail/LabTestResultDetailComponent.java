package com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail;

/**
 * Implemented by the component that injects the LabTestResultDetailFragment.
 */
public interface LabTestResultDetailComponent {
  void injectLabTestResultDetail(LabTestResultDetailFragment fragment);
}
