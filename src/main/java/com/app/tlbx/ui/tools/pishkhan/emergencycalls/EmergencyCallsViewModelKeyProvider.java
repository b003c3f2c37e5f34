package com.app.tlbx.ui.tools.pishkhan.emergencycalls;

import daggerinternal.Preconditions;
import daggerinternal.Provider;

/**
 * Provider that returns the EmergencyCallsViewModel class-name key, passing it through
 * checkNotNullFromProvides; get and the static method share one path.
 */
public final class EmergencyCallsViewModelKeyProvider implements Provider<String> {
  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(EmergencyCallsViewModelKey.viewModelClassName());
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }
}
