/*
 * Returns the fully qualified SightTestViewModel class name as a fixed string.
 */
package com.app.tlbx.ui.tools.health.sighttest;

public final class SightTestViewModelClassName {
  public static String getViewModelName() {
    return "com.app.tlbx.ui.tools.health.sighttest.SightTestViewModel";
  }
}
