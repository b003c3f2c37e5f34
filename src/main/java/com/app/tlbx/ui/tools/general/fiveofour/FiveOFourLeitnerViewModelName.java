/*
 * Supplies the FiveOFourLeitnerViewModel class name read by FiveOFourLeitnerViewModelKey.
 */
package com.app.tlbx.ui.tools.general.fiveofour;

public final class FiveOFourLeitnerViewModelName {
  public static String fiveOFourLeitnerViewModelClassName() {
    return "com.app.tlbx.ui.tools.general.fiveofour.FiveOFourLeitnerViewModel";
  }
}
