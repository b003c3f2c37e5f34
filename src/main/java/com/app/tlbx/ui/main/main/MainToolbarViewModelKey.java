package com.app.tlbx.ui.main.main;

import dagger.internal.Preconditions;

public final class MainToolbarViewModelKey {
  /**
   * Passes the name from MainToolbarViewModelName through Preconditions.checkNotNullFromProvides and returns it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainToolbarViewModelName.getClassName());
  }
}
