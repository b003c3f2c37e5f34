/*
 * Returns the compass view model class name as a key, after Dagger's non-null provision check.
 */
package com.app.tlbx.ui.tools.map.compass;

import dagger.internal.Preconditions;

public final class CompassViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CompassViewModelClassName.getViewModelClassName());
  }
}
