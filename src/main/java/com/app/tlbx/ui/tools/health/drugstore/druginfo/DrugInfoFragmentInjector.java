package com.app.tlbx.ui.tools.health.drugstore.druginfo;

/**
 * Implemented by the component that injects the DrugInfoFragment.
 */
public interface DrugInfoFragmentInjector {
  void injectDrugInfo(DrugInfoFragment fragment);
}
