package com.app.tlbx.ui.tools.financial.exchangerate;

/**
 * The component that injects ExchangeRateFragment.
 */
public interface ExchangeRateFragmentComponent {
  /**
   * Injects the fields of the given fragment.
   */
  void injectExchangeRateFragment(ExchangeRateFragment exchangeRateFragment);
}
