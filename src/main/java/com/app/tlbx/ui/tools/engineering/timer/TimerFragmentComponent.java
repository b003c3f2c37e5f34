/*
 * Injection entry point that Hilt_TimerFragment casts its component to.
 */
package com.app.tlbx.ui.tools.engineering.timer;

public interface TimerFragmentComponent   {
  void inject(TimerFragment fragment);
}
