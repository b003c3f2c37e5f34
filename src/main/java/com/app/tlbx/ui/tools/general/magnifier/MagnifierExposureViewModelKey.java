/*
 * Supplies the MagnifierExposureViewModel class-name string as a view-model key, checked to be
 * non-null.
 */
package com.app.tlbx.ui.tools.general.magnifier;

import dagger.internal.Preconditions;

public final class MagnifierExposureViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MagnifierExposureViewModelClassName.getClassName());
  }
}
