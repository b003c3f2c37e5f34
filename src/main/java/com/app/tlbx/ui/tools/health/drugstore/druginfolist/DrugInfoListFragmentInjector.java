package com.app.tlbx.ui.tools.health.drugstore.druginfolist;

/**
 * Implemented by the component that injects the DrugInfoListFragment.
 */
public interface DrugInfoListFragmentInjector {
  void inject(DrugInfoListFragment fragment);
}
