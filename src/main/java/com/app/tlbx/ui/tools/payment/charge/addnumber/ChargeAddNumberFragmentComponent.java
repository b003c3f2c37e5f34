/*
 * Declares the single entry point that injects a ChargeAddNumberFragment's dependencies.
 */
package com.app.tlbx.ui.tools.payment.charge.addnumber;

public interface ChargeAddNumberFragmentComponent {
  void injectChargeAddNumberFragment(ChargeAddNumberFragment chargeAddNumberFragment);
}
