/*
 * Injection entry point that Hilt_TimeIntervalDayBaseFragment casts its component to.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval.daybase;

public interface TimeIntervalDayBaseComponent   {
  void inject(TimeIntervalDayBaseFragment fragment);
}
