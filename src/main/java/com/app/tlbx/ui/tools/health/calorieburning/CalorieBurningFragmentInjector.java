/*
 * Declares the one method through which the component injects dependencies into a
 * CalorieBurningFragment.
 */
package com.app.tlbx.ui.tools.health.calorieburning;

public interface CalorieBurningFragmentInjector {
  void injectFragment(CalorieBurningFragment fragment);
}
