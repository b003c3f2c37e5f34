/*
 * Passes the view model name string through gm.d_2.d and returns the result.
 */
package com.app.tlbx.ui.tools.general.timeschedule;

import gm.b_2;

public final class TimeScheduleViewModelKey implements b_2<String> {
  public static String getViewModelKey() {
    return gm.d_2.d(TimeScheduleViewModelName.getViewModelName());
  }
}
