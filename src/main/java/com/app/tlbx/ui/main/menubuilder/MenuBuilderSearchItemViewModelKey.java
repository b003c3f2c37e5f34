package com.app.tlbx.ui.main.menubuilder;

import dagger.internal.Preconditions;

public final class MenuBuilderSearchItemViewModelKey {
  /**
   * Passes the name from MenuBuilderSearchItemViewModelName through Preconditions.checkNotNullFromProvides and
   * returns it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MenuBuilderSearchItemViewModelName.getClassName());
  }
}
