/*
 * Posts one reminder notification per alarm broadcast, built from the title, start minute and
 * event id that the alarm's intent carries.
 */
package com.app.tlbx.ui.tools.general.calendar.remind

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.app.tlbx.R

/**
 * Receives an event's reminder alarm (ReminderHelper) and shows it as a notification: the event's title and its
 * start time.
 */
class CalendarBroadcastReceivers : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(NotificationManager::class.java)
        // The channel is created on each broadcast so it exists before the first post; creating it
        // again under the same id does not add a second one.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.calendar_reminders), NotificationManager.IMPORTANCE_HIGH))
        // Minutes from midnight: 545 gives "09:05", and a missing extra gives 0, shown as "00:00".
        val start = intent.getIntExtra(ReminderHelper.EXTRA_START, 0)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_notif_logo)
            .setContentTitle(intent.getStringExtra(ReminderHelper.EXTRA_TITLE))
            .setContentText(String.format("%02d:%02d", start / 60, start % 60))
            .setAutoCancel(true)
            .build()
        // Adding the event id gives each event its own notification; a later alarm for the same id
        // replaces it.
        manager.notify(NOTIFICATION_BASE + intent.getIntExtra(ReminderHelper.EXTRA_ID, 0), notification)
    }

    private companion object {
        const val CHANNEL = "calendar_events"
        const val NOTIFICATION_BASE = 52000
    }
}
