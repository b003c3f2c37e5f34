/*
 * Declares the single call that fills the injected fields of a CalendarSettingDialogFragment
 * instance.
 */
package com.app.tlbx.ui.tools.general.calendar.setting;

public interface CalendarSettingDialogFragmentInjector {

  /**
   * Injects {@link CalendarSettingDialogFragment}.
   */
   void injectFragment(CalendarSettingDialogFragment calendarSettingDialogFragment);
}
