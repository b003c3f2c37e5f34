package com.app.tlbx.ui.tools.engineering.speedometer;

import gm.b_2;

public final class SpeedometerViewModelKey implements b_2<String> {
  /**
   * Returns the key for the {@link SpeedometerViewModel} class.
   */
  public static String viewModelKey() {
    // The key is computed from the class name string rather than a Class reference.
    return gm.d_2.d(SpeedometerViewModelClass.viewModelClassName());
  }
}
