package com.app.tlbx.ui.main.profile.setting;

/**
 * Supplies the fully qualified class name of the VPN view model.
 */
public final class VpnViewModelClassName {
  /**
   * Fully qualified name of the VPN view model, as a string.
   */
  public static String getVpnViewModelName() {
    return "com.app.tlbx.ui.main.profile.setting.VpnViewModel";
  }
}
