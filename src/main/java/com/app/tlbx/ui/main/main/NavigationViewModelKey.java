package com.app.tlbx.ui.main.main;

import dagger.internal.Preconditions;

public final class NavigationViewModelKey {
  /**
   * Passes the name from NavigationViewModelName through Preconditions.checkNotNullFromProvides and returns it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NavigationViewModelName.getClassName());
  }
}
