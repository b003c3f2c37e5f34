package com.app.tlbx.ui.tools.financial.exchangerate;

import gm.b_2;

public final class ExchangeRateViewModelKey implements b_2<String> {
  public static String provide() {
    // Passes the class name from ExchangeRateViewModelName to d_2.d and returns the result.
    return gm.d_2.d(ExchangeRateViewModelName.getViewModelClassName());
  }
}
