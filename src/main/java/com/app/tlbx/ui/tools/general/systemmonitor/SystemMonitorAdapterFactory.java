/*
 * Supplies the SystemMonitorAdapter from AdapterSource; checkNotNullFromProvides throws
 * NullPointerException if AdapterSource returns null.
 */
package com.app.tlbx.ui.tools.general.systemmonitor;

import dagger.internal.Preconditions;

import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.SystemMonitorAdapter;

import provider.AdapterSource;

public final class SystemMonitorAdapterFactory {
  public static SystemMonitorAdapter provideSystemMonitorAdapter() {
    return Preconditions.checkNotNullFromProvides(AdapterSource.provideAdapter());
  }
}
