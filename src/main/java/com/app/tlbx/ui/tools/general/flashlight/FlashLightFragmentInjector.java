/*
 * Contract that casts the component to inject dependencies into a FlashLightFragment.
 */
package com.app.tlbx.ui.tools.general.flashlight;

public interface FlashLightFragmentInjector {
  void injectFlashLight(FlashLightFragment fragment);
}
