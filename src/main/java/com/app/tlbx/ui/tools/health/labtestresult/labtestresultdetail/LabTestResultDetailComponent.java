package com.app.tlbx.ui.tools.health.labtestresult.labtestresultdetail;

/**
 * Implemented by the component that injects the LabTestResultDetailFragment (written from ToolboxScreenBase's list and the component's
 * injectLabTestResultDetail(LabTestResultDetailFragment) member).
 */
public interface LabTestResultDetailComponent {
  void injectLabTestResultDetail(LabTestResultDetailFragment fragment);
}
