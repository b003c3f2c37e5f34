/*
 * Returns the fully qualified interest view model class name as a fixed string.
 */
package com.app.tlbx.ui.tools.financial.interest;

public final class InterestViewModelName {
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.financial.interest.InterestViewModel";
  }
}
