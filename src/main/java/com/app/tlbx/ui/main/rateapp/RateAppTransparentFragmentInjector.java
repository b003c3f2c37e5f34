/*
 * Hilt_RateAppTransparentFragment casts its generated component to this interface to inject
 * itself.
 */
package com.app.tlbx.ui.main.rateapp;

public interface RateAppTransparentFragmentInjector {
  void injectRateAppTransparentFragment(RateAppTransparentFragment rateAppTransparentFragment);
}
