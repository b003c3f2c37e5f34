/*
 * Keeps one ongoing notification showing today's date in three calendars while the service runs.
 * onCreate registers a receiver for date and clock changes; that receiver starts the service
 * again, and each start reaches onStartCommand, which reposts the notification for the current day
 * under the same id. onDestroy unregisters the receiver and removes the notification.
 * showNotification sits in the companion, so any Context can build and post the same notification.
 */
package com.app.tlbx.ui.tools.general.calendar.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.repository.CalendarRepository
import app.repository.LanguageRepository
import com.app.tlbx.R
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarHelper
import com.app.tlbx.ui.main.main.MainActivity
import dates.CalendarDate
import dates.GregorianDate
import dates.HijriDate
import dates.PersianDate

/**
 * The calendar's notification (the setting sheet's notification switch starts and stops it): today's Persian date as
 * the title, its Gregorian and Hijri dates as the text, kept in the status bar while the service runs and redrawn
 * when the date or the clock changes (its receiver); a tap opens the calendar.
 */
class CalendarNotificationService : Hilt_CalendarNotificationService() {

    lateinit var repository: CalendarRepository

    lateinit var languageRepository: LanguageRepository

    lateinit var notificationManager: NotificationManager

    /**
     * Registered in onCreate and unregistered in onDestroy, once each per service instance.
     */
    private val receiver = NotificationCalendarBroadcastReceivers()

    override fun onCreate() {
        super.onCreate()
        ContextCompat.registerReceiver(this, receiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_DATE_CHANGED)
                addAction(Intent.ACTION_TIME_CHANGED)
            }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * The intent is not read, so the null intent a sticky restart passes is harmless.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showNotification(this, notificationManager)
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        unregisterReceiver(receiver)
        // Once the service stops, nothing would redraw the date, so the notification is taken down
        // here.
        notificationManager.cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    companion object {
        /**
         * Also used as the content intent's request code, and it is the id the setting sheet
         * cancels.
         */
        const val NOTIFICATION_ID = 2130
        private const val CHANNEL_ID = "calendar"

        private fun text(date: CalendarDate) = "${date.dayOfMonth} ${CalendarHelper.monthName(date)} ${date.year}"

        /** Today's notification, posted (again) under its one id. */
        fun showNotification(context: Context, notificationManager: NotificationManager) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.calendar), NotificationManager.IMPORTANCE_LOW))
            // One Julian day number feeds all three date classes, so the title and the text show
            // the same day.
            val today = CalendarConverter.today.value
            val open = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("toolsDeepLink", "tlbx://calendar")
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notif_logo)
                .setContentTitle(text(PersianDate(today)))
                .setContentText("${text(GregorianDate(today))} - ${text(HijriDate(today))}")
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .build()
            // The fixed id replaces the previous day's notification instead of adding another.
            notificationManager.notify(NOTIFICATION_ID, notification)
        }
    }
}
