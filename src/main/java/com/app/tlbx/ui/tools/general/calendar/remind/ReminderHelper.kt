package com.app.tlbx.ui.tools.general.calendar.remind

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.ui.tools.general.calendar.utils.calendarTypeOf
import java.time.LocalDate
import java.time.ZoneId

/**
 * An event's reminder: an alarm at the event's start
 * less its pre-reminder minutes, which CalendarBroadcastReceivers turns into a notification; one per event id.
 */
object ReminderHelper {
    private const val EPOCH_JDN = 2440588L // the Julian day number of 1970-01-01
    const val EXTRA_ID = "calendar_event_id"
    const val EXTRA_TITLE = "calendar_event_title"
    const val EXTRA_START = "calendar_event_start"

    /** When the reminder of the event rings, in milliseconds since the epoch. */
    fun reminderTime(event: CalendarEventsModel): Long {
        val jdn = CalendarConverter.jdnOf(calendarTypeOf(event.calendarType), event.year, event.month, event.day)
        return LocalDate.ofEpochDay(jdn - EPOCH_JDN).atStartOfDay(ZoneId.systemDefault())
            .plusMinutes((event.startTime - event.preRemind).toLong()).toInstant().toEpochMilli()
    }

    /** Sets the event's alarm when it has a reminder still to come; else clears one set before. */
    fun scheduleReminder(event: CalendarEventsModel, context: Context) {
        val time = reminderTime(event)
        if (!event.hasRemind || time <= System.currentTimeMillis()) {
            cancelReminder(context, event.id)
            return
        }
        val intent = intentOf(context, event.id)
            .putExtra(EXTRA_TITLE, event.title)
            .putExtra(EXTRA_START, event.startTime)
        val alarmManager = context.getSystemService(AlarmManager::class.java)
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntentOf(context, event.id, intent))
    }

    fun cancelReminder(context: Context, id: Int) {
        context.getSystemService(AlarmManager::class.java).cancel(pendingIntentOf(context, id, intentOf(context, id)))
    }

    private fun intentOf(context: Context, id: Int) =
        Intent(context, CalendarBroadcastReceivers::class.java).putExtra(EXTRA_ID, id)

    private fun pendingIntentOf(context: Context, id: Int, intent: Intent) =
        PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
}
