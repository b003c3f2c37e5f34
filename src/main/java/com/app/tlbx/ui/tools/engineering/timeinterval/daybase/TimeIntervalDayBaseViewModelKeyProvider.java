/*
 * Exposes the DayBase ViewModel's class name as a string key through Dagger's Factory interface;
 * get delegates to the null-checked static getter.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval.daybase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeIntervalDayBaseViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TimeIntervalDayBaseViewModelName.getViewModelClassName());
  }
}
