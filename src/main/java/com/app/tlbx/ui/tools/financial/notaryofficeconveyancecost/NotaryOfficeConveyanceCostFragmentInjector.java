/*
 * Injection entry point that supplies dependencies to a NotaryOfficeConveyanceCostFragment
 * instance.
 */
package com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost;

public interface NotaryOfficeConveyanceCostFragmentInjector {
  void injectNotaryOfficeConveyanceCostFragment(
      NotaryOfficeConveyanceCostFragment notaryOfficeConveyanceCostFragment);
}
