package com.app.tlbx.ui.tools.general.calendar.service

import android.content.Context
import android.content.Intent
import app.repository.CalendarRepository

/**
 * The calendar notification's receiver (registered by its service): when the date or the clock changes, the
 * notification is redrawn for the new day.
 */
class NotificationCalendarBroadcastReceivers : Hilt_NotificationCalendarBroadcastReceivers() {

    lateinit var repository: CalendarRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_DATE_CHANGED || intent.action == Intent.ACTION_TIME_CHANGED) {
            context.startService(Intent(context, CalendarNotificationService::class.java))
        }
    }
}
