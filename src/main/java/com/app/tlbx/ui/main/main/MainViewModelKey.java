package com.app.tlbx.ui.main.main;

import dagger.internal.Preconditions;

public final class MainViewModelKey {
  /**
   * Passes the name from MainViewModelName through Preconditions.checkNotNullFromProvides and returns it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModelName.getClassName());
  }
}
