/*
 * Injection entry point that supplies dependencies to a GoldPriceFragment instance.
 */
package com.app.tlbx.ui.tools.financial.goldprice;

public interface GoldPriceFragmentInjector {
  void injectGoldPriceFragment(GoldPriceFragment goldPriceFragment);
}
