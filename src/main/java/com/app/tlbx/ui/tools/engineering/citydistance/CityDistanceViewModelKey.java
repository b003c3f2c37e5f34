/*
 * Supplies the view-model key: the view-model name string passed through d_2.d.
 */
package com.app.tlbx.ui.tools.engineering.citydistance;

import gm.b_2;
import gm.d_2;

public final class CityDistanceViewModelKey implements b_2<String> {
  public static String getViewModelKey() {
    return d_2.d(CityDistanceViewModelName.getViewModelName());
  }
}
