/*
 * Supplies the fully qualified RemoveAdsViewModel class name as a constant string.
 */
package com.app.tlbx.ui.main.main.ad;

public final class RemoveAdsViewModelName {
  public static String getClassName() {
    return "com.app.tlbx.ui.main.main.ad.RemoveAdsViewModel";
  }
}
