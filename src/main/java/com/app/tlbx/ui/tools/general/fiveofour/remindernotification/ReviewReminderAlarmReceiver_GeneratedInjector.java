package com.app.tlbx.ui.tools.general.fiveofour.remindernotification;

/** The entry point that Hilt_ReviewReminderAlarmReceiver casts the component to (the component names its method). */
public interface ReviewReminderAlarmReceiver_GeneratedInjector {
  void injectReviewReminderAlarmReceiver(ReviewReminderAlarmReceiver receiver);
}
