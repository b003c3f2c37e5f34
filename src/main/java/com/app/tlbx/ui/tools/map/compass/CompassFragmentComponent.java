/*
 * Declares the injection entry point that supplies a CompassFragment's dependencies.
 */
package com.app.tlbx.ui.tools.map.compass;

public interface CompassFragmentComponent {
  void injectCompassFragment(CompassFragment compassFragment);
}
