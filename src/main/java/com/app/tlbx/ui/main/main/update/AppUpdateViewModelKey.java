package com.app.tlbx.ui.main.main.update;

import dagger.internal.Preconditions;

public final class AppUpdateViewModelKey {
  /**
   * Passes the name from AppUpdateViewModelName through Preconditions.checkNotNullFromProvides and returns it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppUpdateViewModelName.getClassName());
  }
}
