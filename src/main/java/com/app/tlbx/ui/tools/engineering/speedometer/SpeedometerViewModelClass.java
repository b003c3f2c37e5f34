package com.app.tlbx.ui.tools.engineering.speedometer;

public final class SpeedometerViewModelClass {
  /**
   * Returns the binary name of the {@link SpeedometerViewModel} class.
   */
  public static String viewModelClassName() {
    // Must match SpeedometerViewModel's fully qualified name exactly, because the key is derived
    // from this string.
    return "com.app.tlbx.ui.tools.engineering.speedometer.SpeedometerViewModel";
  }
}
