/*
 * Declares the one method the Hilt base class calls to inject CityDistanceFragment.
 */
package com.app.tlbx.ui.tools.engineering.citydistance;

public interface CityDistanceFragmentInjector {
  void inject(CityDistanceFragment cityDistanceFragment);
}
