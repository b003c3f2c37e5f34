/*
 * Declares one method, inject, that takes a TimeScheduleFragment.
 */
package com.app.tlbx.ui.tools.general.timeschedule;

public interface TimeScheduleInjector {
  void inject(TimeScheduleFragment fragment);
}
