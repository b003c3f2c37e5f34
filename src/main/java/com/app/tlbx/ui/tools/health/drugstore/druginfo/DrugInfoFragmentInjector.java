package com.app.tlbx.ui.tools.health.drugstore.druginfo;

/**
 * Implemented by the component that injects the DrugInfoFragment (written from ToolboxScreenBase's list and the component's
 * injectDrugInfo(DrugInfoFragment) member).
 */
public interface DrugInfoFragmentInjector {
  void injectDrugInfo(DrugInfoFragment fragment);
}
