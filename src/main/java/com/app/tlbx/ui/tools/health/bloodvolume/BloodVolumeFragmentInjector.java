/*
 * Lets Hilt_BloodVolumeFragment.inject() hand a BloodVolumeFragment to its component for member
 * injection.
 */
package com.app.tlbx.ui.tools.health.bloodvolume;

public interface BloodVolumeFragmentInjector {
  void injectBloodVolumeFragment(BloodVolumeFragment bloodVolumeFragment);
}
