/*
 * Sets a ChargeAddNumberFragment's operatorAdapter field from outside, so an injector can supply
 * the OperatorAdapter instance.
 */
package com.app.tlbx.ui.tools.payment.charge.addnumber;

import com.app.tlbx.ui.tools.payment.adapteroperator.OperatorAdapter;

public final class ChargeAddNumberOperatorInjector {
  public static void setOperatorAdapter(ChargeAddNumberFragment instance,
      OperatorAdapter operatorAdapter) {
    instance.operatorAdapter = operatorAdapter;
  }
}
