/*
 * Supplies the MagnifierViewModel class-name string as its view-model key, checked to be non-null.
 */
package com.app.tlbx.ui.tools.general.magnifier;

import dagger.internal.Preconditions;

public final class MagnifierViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MagnifierViewModelClassName.getClassName());
  }
}
