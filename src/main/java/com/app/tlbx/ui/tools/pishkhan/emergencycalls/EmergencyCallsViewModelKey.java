package com.app.tlbx.ui.tools.pishkhan.emergencycalls;

/**
 * Returns the fully qualified EmergencyCallsViewModel class name as a constant string key.
 */
public final class EmergencyCallsViewModelKey {
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.pishkhan.emergencycalls.EmergencyCallsViewModel";
  }
}
