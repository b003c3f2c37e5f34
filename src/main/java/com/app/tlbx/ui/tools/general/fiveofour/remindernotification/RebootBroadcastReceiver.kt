package com.app.tlbx.ui.tools.general.fiveofour.remindernotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Alarms end with a restart: after boot the Leitner reminder is set again if it had been set. */
class RebootBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && ReviewReminderAlarmReceiver.isScheduled(context)) {
            ReviewReminderAlarmReceiver.schedule(context)
        }
    }
}
