/*
 * Injection entry point that Hilt_TimeIntervalDateBaseFragment casts its component to.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval.datebase;

public interface TimeIntervalDateBaseComponent   {
  void inject(TimeIntervalDateBaseFragment fragment);
}
