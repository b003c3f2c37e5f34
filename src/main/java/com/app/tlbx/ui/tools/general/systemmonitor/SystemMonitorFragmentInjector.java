/*
 * The single method Hilt_SystemMonitorFragment calls to inject a SystemMonitorFragment.
 */
package com.app.tlbx.ui.tools.general.systemmonitor;

public interface SystemMonitorFragmentInjector {
  void injectSystemMonitorFragment(SystemMonitorFragment fragment);
}
