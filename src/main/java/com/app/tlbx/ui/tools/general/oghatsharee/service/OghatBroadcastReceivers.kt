/*
 * Routes incoming broadcasts. Time zone, boot, date, time, phone-state and two app-defined actions
 * each recompute prayer times and then reschedule azan alarms. The app's alarm broadcast instead
 * starts the AzanNotification foreground service for one prayer.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.app.tlbx.ui.tools.general.oghatsharee.utils.refreshPrayerTimes
import com.app.tlbx.ui.tools.general.oghatsharee.utils.scheduleAzanAlarms

class OghatBroadcastReceivers : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // The system may pass a null context, and nothing can be refreshed or started without one,
        // so the broadcast is ignored.
        context ?: return

        when (intent?.action) {
            Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_DATE_CHANGED, "BROADCAST_RESTART_APP" -> {
                context.refreshPrayerTimes(true)
                context.scheduleAzanAlarms()
            }

            "BROADCAST_UPDATE_APP", Intent.ACTION_TIME_CHANGED -> {
                // These actions keep the same refresh-then-schedule order as above, but pass false
                // to refreshPrayerTimes instead of true.
                context.refreshPrayerTimes(false)
                context.scheduleAzanAlarms()
            }

            TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                context.refreshPrayerTimes(true)
                context.scheduleAzanAlarms()
            }

            "BROADCAST_ALARM" -> {
                // This branch is only reached with a non-null action, so intent is non-null. An
                // alarm without a prayer name is dropped, and is_pre_azan defaults to false when
                // it is absent.
                val prayerName = intent!!.getStringExtra("prayer_name") ?: return
                val isPreAzan = intent.getBooleanExtra("is_pre_azan", false)
                ContextCompat.startForegroundService(
                    context,
                    Intent(context, AzanNotification::class.java)
                        .putExtra("prayer_name", prayerName)
                        .putExtra("is_pre_azan", isPreAzan)
                )
            }
        }
    }
}
