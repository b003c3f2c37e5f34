package com.app.tlbx.ui.main.menubuilder;

import dagger.internal.Preconditions;

public final class MenuBuilderClickViewModelKey {
  /**
   * Passes the name from MenuBuilderClickViewModelName through Preconditions.checkNotNullFromProvides and returns
   * it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuBuilderClickViewModelName.getClassName());
  }
}
