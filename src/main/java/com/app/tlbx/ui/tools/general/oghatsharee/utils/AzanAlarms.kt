package com.app.tlbx.ui.tools.general.oghatsharee.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.di.providers.SharedPreferencesFactory
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel.Prayer
import com.app.tlbx.ui.tools.general.oghatsharee.service.OghatBroadcastReceivers
import io.github.persiancalendar.praytimes.Coordinates
import java.time.LocalDate
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

// The azan alarms: each prayer's azan and reminder today at the saved place.

private var lastSyncDay: LocalDate? = null

private fun Context.scheduleAlarm(prayerName: String, timeMillis: Long, requestCode: Int, isPreAzan: Boolean) {
    val am = ContextCompat.getSystemService(applicationContext, AlarmManager::class.java) ?: return
    // a time already past today is dropped, not fired at once
    if (timeMillis < System.currentTimeMillis()) return
    val intent = Intent(this, OghatBroadcastReceivers::class.java).putExtra("prayer_name", prayerName)
        .putExtra("is_pre_azan", isPreAzan).setAction("BROADCAST_ALARM")
    // 2000 + the prayer's index for the azan, 3000 + it for the reminder: the azan sheet cancels the same codes
    val pendingIntent = PendingIntent.getBroadcast(this, if (isPreAzan) 3000 + requestCode else 2000 + requestCode,
        intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent)
}

/** The next day's start (00:00:01) wakes the receiver to schedule that day's alarms. */
private fun Context.scheduleDailyRestart() {
    val am = ContextCompat.getSystemService(applicationContext, AlarmManager::class.java) ?: return
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 1)
    calendar.add(Calendar.DATE, 1)
    val intent = Intent(this, OghatBroadcastReceivers::class.java).setAction("BROADCAST_RESTART_APP")
    am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
        PendingIntent.getBroadcast(this, 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
}

/** Today's azan ("azanEnable") and reminder ("preAzanEnable", "preAzanState_<minutes>") alarms of each prayer. */
fun Context.scheduleAzanAlarms() {
    val preferences = SharedPreferencesFactory.create(applicationContext)
    val coordinates = Coordinates(
        preferences.getFloat("Latitude", 35.698875f).toDouble(),
        preferences.getFloat("Longitude", 51.34937f).toDouble(),
        preferences.getFloat("Altitude", 0f).toDouble(),
    )
    val times = computePrayTimes(coordinates, GregorianCalendar())
    Prayer.values().forEachIndexed { index, prayer ->
        val set = preferences.getStringSet(prayer.name, HashSet()).orEmpty()
        val hours = when (prayer) {
            Prayer.FAJR -> times.fajr
            Prayer.SUNRISE -> times.sunrise
            Prayer.DHUHR -> times.dhuhr
            Prayer.ASR -> times.asr
            Prayer.SUNSET -> times.sunset
            Prayer.MAGHREB -> times.maghrib
            Prayer.ISHA -> times.isha
            Prayer.MIDNIGHT -> times.midnight
        }
        // far north the sun may not reach asr's or isha's angle that day: no time, no alarm
        if (hours.isNaN()) return@forEachIndexed
        val clock = DateTimeHolder.fromTime(hours)
        // only the hour and minute are set: the seconds keep the current ones
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, clock.hour)
        calendar.set(Calendar.MINUTE, clock.minute)
        if (set.contains("azanEnable")) {
            scheduleAlarm(prayer.name, calendar.timeInMillis, index, false)
        }
        if (set.contains("preAzanEnable")) {
            // the first "preAzanState_<minutes>" gives the reminder's minutes before the azan
            set.firstOrNull { it.contains("preAzanState") && it.split("_").size > 1 }?.let {
                scheduleAlarm(prayer.name,
                    calendar.timeInMillis - it.split("_")[1].toLong() * TimeUnit.MINUTES.toMillis(1), index, true)
            }
        }
    }
    scheduleDailyRestart()
}

/** Schedules the day's alarms once a day, or again at once when the place may have changed. */
fun Context.refreshPrayerTimes(isLocationUnAvailable: Boolean) {
    val today = LocalDate.now()
    if (lastSyncDay != today || isLocationUnAvailable) {
        scheduleAzanAlarms()
        lastSyncDay = today
    }
}
