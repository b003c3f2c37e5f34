package com.app.tlbx.ui.tools.general.systemmonitor;

public final class SystemMonitorViewModelKeyProvider implements gm.b_2<String> {
  /**
   * The key is taken from SystemMonitorViewModelName, so the key and the class name cannot drift
   * apart.
   */
  public static String provideViewModelKey() {
    return gm.d_2.d(SystemMonitorViewModelName.getViewModelClassName());
  }
}
