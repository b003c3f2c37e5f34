package com.app.tlbx.ui.tools.health.drugstore.drugstore;

/**
 * Implemented by the component that injects the DrugStoreFragment (written from ToolboxScreenBase's list and the component's
 * inject(DrugStoreFragment) member).
 */
public interface DrugStoreFragmentComponent {
  void inject(DrugStoreFragment fragment);
}
