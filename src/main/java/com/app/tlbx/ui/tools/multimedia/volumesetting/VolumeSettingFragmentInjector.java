package com.app.tlbx.ui.tools.multimedia.volumesetting;

/**
 * Implemented by the fragment component; called once from Hilt_VolumeSettingFragment.inject.
 */
public interface VolumeSettingFragmentInjector {
  /**
   * Injects Hilt members into the given {@code VolumeSettingFragment} instance.
   */
  void injectFragment(VolumeSettingFragment volumeSettingFragment);
}
