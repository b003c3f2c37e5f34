package com.app.tlbx.ui.tools.pishkhan.emergencycalls;

/**
 * Component contract that injects dependencies into an EmergencyCallsFragment instance.
 */
public interface EmergencyCallsFragmentComponent {
  void injectFragment(EmergencyCallsFragment EmergencyCallsFragment);
}
