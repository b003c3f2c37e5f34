package com.app.tlbx.ui.tools.engineering.timer

import android.app.NotificationManager
import android.app.Service
import kotlinx.coroutines.Dispatchers

/**
 * TimerService's injection base (what Hilt generates for an @AndroidEntryPoint service): on creation it hands the
 * service the notification manager and the IO and default dispatchers, as the component's singleton providers do.
 */
abstract class BaseTimerService : Service() {
    override fun onCreate() {
        super.onCreate()
        (this as TimerService).apply {
            notificationManager = getSystemService(NotificationManager::class.java)
            ioDispatcher = Dispatchers.IO
            defaultDispatcher = Dispatchers.Default
        }
    }
}
