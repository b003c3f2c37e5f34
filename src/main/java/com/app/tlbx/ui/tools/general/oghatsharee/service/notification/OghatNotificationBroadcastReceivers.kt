package com.app.tlbx.ui.tools.general.oghatsharee.service.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.prefs.AppPreferences
import com.app.tlbx.ui.tools.general.oghatsharee.service.OghatNotificationWorker
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hilt injects the annotated fields when super.onReceive runs, so super must be called before
 * preferenceHelper is read. The hourly worker refreshes the ongoing prayer-times notification.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class OghatNotificationBroadcastReceivers : Hilt_OghatNotificationBroadcastReceivers() {
    @Inject
    lateinit var preferenceHelper: AppPreferences

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context == null) return
        val action = intent?.action

        // A null intent gives a null action, which matches no branch and does nothing.
        when (action) {
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_DATE_CHANGED,
            "NOTIFICATION_OGHAT_BROADCAST_ALARM" -> {
                // Only while the setting sheet's notification switch is on is the worker scheduled.
                if (preferenceHelper.isOghatNotificationAvailable()) {
                    // Unique work under "OghatWorker" with UPDATE keeps a single hourly worker
                    // however often these broadcasts arrive; each one updates the existing request
                    // instead of adding another.
                    WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                        "OghatWorker",
                        ExistingPeriodicWorkPolicy.UPDATE,
                        PeriodicWorkRequestBuilder<OghatNotificationWorker>(1, TimeUnit.HOURS)
                            .setInitialDelay(5, TimeUnit.SECONDS)
                            .build()
                    )
                }
            }
        }
    }
}
