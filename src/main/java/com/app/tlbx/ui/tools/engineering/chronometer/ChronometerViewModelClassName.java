package com.app.tlbx.ui.tools.engineering.chronometer;

/**
 * Provides the fully qualified class name of {@code ChronometerViewModel}.
 */
public final class ChronometerViewModelClassName {
  public static String viewModelClassName() {
    // The string must match the view model's real package and class name, or the key lookup fails.
    return "com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModel";
  }
}
