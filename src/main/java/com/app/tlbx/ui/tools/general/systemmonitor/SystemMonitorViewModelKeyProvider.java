/*
 * Supplies the SystemMonitorViewModel class name as a string, rejecting null through
 * checkNotNullFromProvides.
 */
package com.app.tlbx.ui.tools.general.systemmonitor;

import dagger.internal.Preconditions;

public final class SystemMonitorViewModelKeyProvider {
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SystemMonitorViewModelName.getViewModelClassName());
  }
}
