/*
 * Holds the class name returned by FiveOFourViewModelKey.
 */
package com.app.tlbx.ui.tools.general.fiveofour;

public final class FiveOFourViewModelName {
  public static String fiveOFourViewModelClassName() {
    return "com.app.tlbx.ui.tools.general.fiveofour.FiveOFourViewModel";
  }
}
