/*
 * Declares the single entry point that inject() casts the fragment's component to.
 */
package com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist;

public interface MedicalGroupListFragmentInjector {
  void injectMedicalGroupListFragment(
      MedicalGroupListFragment medicalGroupListFragment);
}
