/*
 * Returns the roads traffic view model class name as a key, passed through Dagger's non-null
 * provision check.
 */
package com.app.tlbx.ui.tools.map.roadstraffic;

import dagger.internal.Preconditions;

public final class RoadsTrafficViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(RoadsTrafficViewModelClassName.getViewModelClassName());
  }
}
