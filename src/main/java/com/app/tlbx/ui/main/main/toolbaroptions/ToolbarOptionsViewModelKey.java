package com.app.tlbx.ui.main.main.toolbaroptions;

import dagger.internal.Preconditions;

public final class ToolbarOptionsViewModelKey {
  /**
   * Passes the name from ToolbarOptionsViewModelName through Preconditions.checkNotNullFromProvides and returns it.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToolbarOptionsViewModelName.getClassName());
  }
}
