/*
 * Supplies the HafezViewModel class-name string as its view-model key, checked to be non-null.
 */
package com.app.tlbx.ui.tools.general.hafez;

import dagger.internal.Preconditions;

public final class HafezViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(HafezViewModelClassName.getClassName());
  }
}
