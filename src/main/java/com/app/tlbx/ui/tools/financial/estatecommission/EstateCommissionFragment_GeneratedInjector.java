/*
 * Declares the call that injects dependencies into an EstateCommissionFragment instance.
 */
package com.app.tlbx.ui.tools.financial.estatecommission;

public interface EstateCommissionFragment_GeneratedInjector {
  void injectFragment(EstateCommissionFragment estateCommissionFragment);
}
