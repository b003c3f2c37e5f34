/*
 * Recomputes prayer times and reschedules alarms when the system or the app sends certain
 * broadcasts, and turns an alarm broadcast into a foreground service start for the prayer it
 * names.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.app.tlbx.ui.tools.general.oghatsharee.utils.refreshAzanTimes
import com.app.tlbx.ui.tools.general.oghatsharee.utils.scheduleAzanAlarms

class OghatBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Both arguments are nullable in this signature, and a null one ends the call with nothing
        // done.
        context ?: return
        intent ?: return
        // Any action not listed is ignored. Boot, restart, date, timezone and phone-state pass
        // true to refreshAzanTimes, while time-set and update pass false. Every branch refreshes
        // before it schedules.
        when (intent.action) {
            "android.intent.action.BOOT_COMPLETED",
            "BROADCAST_RESTART_APP",
            "android.intent.action.DATE_CHANGED",
            "android.intent.action.TIMEZONE_CHANGED" -> {
                context.refreshAzanTimes(true)
                context.scheduleAzanAlarms()
            }
            "BROADCAST_ALARM" -> {
                // An alarm with no prayer name is dropped. A missing pre-azan flag counts as
                // false.
                val prayerName = intent.getStringExtra("prayer_name") ?: return
                val isPreAzan = intent.getBooleanExtra("is_pre_azan", false)
                // ContextCompat uses startForegroundService on API 26 and up and startService
                // below that. Both extras are copied onto the service intent.
                ContextCompat.startForegroundService(
                    context,
                    Intent(context, AzanNotification::class.java)
                        .putExtra("prayer_name", prayerName)
                        .putExtra("is_pre_azan", isPreAzan)
                )
            }
            "android.intent.action.PHONE_STATE" -> {
                context.refreshAzanTimes(true)
                context.scheduleAzanAlarms()
            }
            "android.intent.action.TIME_SET",
            "BROADCAST_UPDATE_APP" -> {
                context.refreshAzanTimes(false)
                context.scheduleAzanAlarms()
            }
        }
    }

}
