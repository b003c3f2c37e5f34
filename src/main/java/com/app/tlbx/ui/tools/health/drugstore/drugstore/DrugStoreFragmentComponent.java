package com.app.tlbx.ui.tools.health.drugstore.drugstore;

/**
 * Implemented by the component that injects the DrugStoreFragment.
 */
public interface DrugStoreFragmentComponent {
  void inject(DrugStoreFragment fragment);
}
