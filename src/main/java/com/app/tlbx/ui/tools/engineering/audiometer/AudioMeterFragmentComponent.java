package com.app.tlbx.ui.tools.engineering.audiometer;

// Injects the fragment's dependencies.
public interface AudioMeterFragmentComponent {
  /**
   * Generated for the audio meter fragment; its component injects fields through this method.
   */
  void inject(AudioMeterFragment audioMeterFragment);
}
