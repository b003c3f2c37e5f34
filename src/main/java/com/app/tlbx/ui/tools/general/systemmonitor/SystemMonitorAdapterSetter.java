package com.app.tlbx.ui.tools.general.systemmonitor;

import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorAdapter;

/**
 * The adapter setter for the {@link com.app.tlbx.ui.tools.general.systemmonitor.SystemMonitorFragment}.
 */
public final class SystemMonitorAdapterSetter {
  /**
   * Sets the injected {@link SystemMonitorAdapter} on the fragment.
   *
   * @param fragment The fragment to inject into.
   * @param adapter The adapter instance.
   */
  public static void setAdapter(SystemMonitorFragment fragment, SystemMonitorAdapter adapter) {
    // The field is assigned directly, so SystemMonitorFragment must expose adapter to this
    // package. The setter does no null check.
    fragment.adapter = adapter;
  }
}
