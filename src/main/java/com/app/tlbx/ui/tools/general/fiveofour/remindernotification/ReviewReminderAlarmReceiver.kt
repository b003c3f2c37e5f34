/*
 * Sets a daily wake-up alarm and, on each firing, counts today's Leitner boxes and posts one
 * notification if any are due. schedule stores a flag in private preferences before setting the
 * alarm. isScheduled reads that flag back, which lets RebootBroadcastReceiver set the alarm again.
 * onReceive relies on the base class injecting repository first. It then keeps the broadcast alive
 * with goAsync while the count is fetched on the IO dispatcher.
 */
package com.app.tlbx.ui.tools.general.fiveofour.remindernotification

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.repository.FiveOFourRepository
import com.app.tlbx.R
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.fiveofour.FiveOFourLeitnerViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The daily Leitner reminder: when words are due it posts a notification
 * that opens the 504 words' Leitner tab (tlbx://five_o_four?tab=1, through MainActivity's tools deep link).
 */
class ReviewReminderAlarmReceiver : Hilt_ReviewReminderAlarmReceiver() {

    @Inject
    lateinit var repository: FiveOFourRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Must come first: the base class's onReceive injects repository, which the coroutine
        // below reads.
        super.onReceive(context, intent)
        // goAsync lets the broadcast outlive this method while the coroutine runs; the finally
        // block calls finish even if the query throws.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Counts the boxes the repository returns for today's key from
                // FiveOFourLeitnerViewModel.date; when the count is zero, no notification is
                // posted.
                val due = repository.getLeitnerBoxesForDate(FiveOFourLeitnerViewModel.date(Calendar.getInstance())).size
                if (due > 0) notify(context, due)
            } finally {
                pending.finish()
            }
        }
    }

    private fun notify(context: Context, due: Int) {
        val manager = context.getSystemService(NotificationManager::class.java)
        // Channels exist only from API 26; below that, NotificationCompat ignores the channel id,
        // so none is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.five_o_four_leitner), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The toolsDeepLink extra tells MainActivity to open tab 1 of the tool; NEW_TASK is needed
        // because the activity is started from outside an activity.
        val open = Intent(context, MainActivity::class.java).putExtra("toolsDeepLink", "tlbx://five_o_four?tab=1")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_notif_logo)
            .setContentTitle(context.getString(R.string.five_o_four))
            .setContentText(context.getString(R.string.five_o_four_review_reminder, due))
            .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .setAutoCancel(true)
            .build()
        // A fixed id makes each day's notification replace the previous one instead of stacking.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL = "five_o_four_review"
        private const val NOTIFICATION_ID = 504
        private const val PREFERENCES = "five_o_four_reminder"

        /** Sets the daily reminder, at nine from the next morning on; RebootBroadcastReceiver sets it again after a restart. */
        fun schedule(context: Context) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean("scheduled", true).apply()
            val first = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
                // Called at 08:30, the first alarm is 09:00 today; called at 09:00 or later, it is
                // 09:00 tomorrow, because a time that is not after now moves one day ahead.
                if (!after(Calendar.getInstance())) add(Calendar.DAY_OF_YEAR, 1)
            }
            // The request code and the explicit intent are the same on every call, so
            // FLAG_UPDATE_CURRENT reuses one PendingIntent and setInexactRepeating replaces the
            // earlier alarm rather than adding a second one.
            val alarm = PendingIntent.getBroadcast(context, NOTIFICATION_ID, Intent(context, ReviewReminderAlarmReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            context.getSystemService(AlarmManager::class.java)
                .setInexactRepeating(AlarmManager.RTC_WAKEUP, first.timeInMillis, AlarmManager.INTERVAL_DAY, alarm)
        }

        /**
         * Returns false until schedule has stored the flag.
         */
        fun isScheduled(context: Context) =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean("scheduled", false)
    }
}
