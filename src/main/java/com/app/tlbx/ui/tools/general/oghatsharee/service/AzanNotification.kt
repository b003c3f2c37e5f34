/*
 * Posts a one-off notification for a prayer's azan, or for its reminder a few minutes before. The
 * prayer name and kind come from the start intent's extras. The reminder's minutes come from the
 * prayer's saved tag set. The azan channel is created on Android O and later. A tap on the
 * notification opens MainActivity with the oghat deep-link extra. The service enters the
 * foreground, detaches the notification so it stays posted, and stops itself.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.di.providers.SharedPreferencesFactory
import com.app.tlbx.R
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel.Prayer

/**
 * The azan's notification: posts the prayer's azan, or the reminder's minutes before it, on the azan channel, a
 * tap opening the prayer times, and stops, leaving the notification.
 */
class AzanNotification : Service() {

    /**
     * Start-only; it refuses binding.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra falls back to FAJR. A name outside the enum makes valueOf
        // throw.
        val prayer = Prayer.valueOf(intent?.getStringExtra("prayer_name") ?: Prayer.FAJR.name)
        val isPreAzan = intent?.getBooleanExtra("is_pre_azan", false) ?: false
        val name = getString(prayerNames.getValue(prayer))
        val text = if (isPreAzan) {
            // The first tag starting with "preAzanState_" supplies the text after its underscore:
            // "preAzanState_10" gives "10". With no such tag, the value is "5".
            val minutes = SharedPreferencesFactory.create(applicationContext).getStringSet(prayer.name, null).orEmpty()
                .firstOrNull { it.startsWith("preAzanState_") }?.substringAfter("_") ?: "5"
            getString(R.string.azan_reminder_text, minutes, name)
        } else {
            getString(R.string.azan_time_text, name)
        }
        val manager = getSystemService(NotificationManager::class.java)
        // Channels exist only from O onward. Creating one again with the same id adds no second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.oghat_azan), NotificationManager.IMPORTANCE_HIGH))
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one pending
        // intent, updated to the latest extras.
        val open = PendingIntent.getActivity(this, 0,
            Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("toolsDeepLink", "tlbx://oghat"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_notif_logo)
            .setContentTitle(getString(R.string.oghat_title))
            .setContentText(text)
            .setContentIntent(open)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        // one notification per prayer and kind, as the alarms' request codes are
        startForeground((if (isPreAzan) 3000 else 2000) + prayer.ordinal, notification)
        // The notification id is the kind's base plus the prayer's ordinal, so an asr reminder
        // uses 3003. DETACH keeps the notification shown after the foreground ends.
        // stopSelf(startId) stops the service only if no later start arrived. NOT_STICKY means the
        // service is not restarted after being killed.
        stopForeground(STOP_FOREGROUND_DETACH)
        stopSelf(startId)
        return START_NOT_STICKY
    }

    private companion object {
        const val CHANNEL = "azanChannel"
        val prayerNames = mapOf(
            Prayer.FAJR to R.string.fajr, Prayer.SUNRISE to R.string.sunrise, Prayer.DHUHR to R.string.dhuhr,
            Prayer.ASR to R.string.asr, Prayer.SUNSET to R.string.sunset, Prayer.MAGHREB to R.string.maghrib,
            Prayer.ISHA to R.string.isha, Prayer.MIDNIGHT to R.string.midnight,
        )
    }
}
