/*
 * Declares the inject call Hilt_SightTestFragment makes on its component.
 */
package com.app.tlbx.ui.tools.health.sighttest;

public interface SightTestFragmentComponent {
  void inject(SightTestFragment fragment);
}
