/*
 * Defines the inject call that Hilt_SpeedometerFragment makes on its component, passing itself.
 */
package com.app.tlbx.ui.tools.engineering.speedometer;

public interface SpeedometerFragmentInjector {
  void inject(SpeedometerFragment fragment);
}
