/*
 * Hilt calls this on the generated component to fill a GlobalTimeFragment.
 */
package com.app.tlbx.ui.tools.engineering.globaltime;

public interface GlobalTimeFragmentInjector {
  void injectGlobalTime(GlobalTimeFragment globalTimeFragment);
}
