package com.app.tlbx.ui.tools.pishkhan.emergencycalls;

import com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter.EmergencyCallAdapter;

/**
 * Writes the supplied EmergencyCallAdapter straight into the fragment's package-visible adapter
 * field, with no null check or other logic.
 */
public final class EmergencyCallsFragmentMembersInjector {
  public static void injectAdapter(EmergencyCallsFragment instance,
      EmergencyCallAdapter adapter) {
    instance.adapter = adapter;
  }
}
