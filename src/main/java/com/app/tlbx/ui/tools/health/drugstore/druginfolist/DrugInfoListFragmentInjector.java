package com.app.tlbx.ui.tools.health.drugstore.druginfolist;

/**
 * Implemented by the component that injects the DrugInfoListFragment (written from ToolboxScreenBase's list and the component's
 * inject(DrugInfoListFragment) member).
 */
public interface DrugInfoListFragmentInjector {
  void inject(DrugInfoListFragment fragment);
}
