/*
 * Declares the call that performs member injection into a HafezFragment.
 */
package com.app.tlbx.ui.tools.general.hafez;

public interface HafezFragmentInjector {
  void injectFragment(HafezFragment fragment);
}
