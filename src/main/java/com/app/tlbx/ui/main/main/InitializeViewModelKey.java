package com.app.tlbx.ui.main.main;

import dagger.internal.Preconditions;

public final class InitializeViewModelKey {
  /**
   * Returns the class-name string from InitializeViewModelName after passing it through
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InitializeViewModelName.getClassName());
  }
}
