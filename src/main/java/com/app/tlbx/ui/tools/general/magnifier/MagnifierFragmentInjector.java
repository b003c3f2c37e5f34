/*
 * Declares the call through which a MagnifierFragment receives its injected members.
 */
package com.app.tlbx.ui.tools.general.magnifier;

public interface MagnifierFragmentInjector {
  void injectFragment(MagnifierFragment fragment);
}
