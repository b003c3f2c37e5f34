/*
 * Declares one inject method that takes a HealthProfileFragment instance.
 */
package com.app.tlbx.ui.tools.health.healthprofile;

public interface HealthProfileFragmentComponent {
  void inject(HealthProfileFragment healthProfileFragment);
}
