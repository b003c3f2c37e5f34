/*
 * Returns the fully qualified SystemMonitorViewModel class name that
 * SystemMonitorViewModelKeyProvider supplies.
 */
package com.app.tlbx.ui.tools.general.systemmonitor;

public final class SystemMonitorViewModelName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorViewModel";
  }
}
