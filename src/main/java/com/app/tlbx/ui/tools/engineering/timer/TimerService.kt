/*
 * Runs one countdown in a service and mirrors its progress both to LiveData observers and to
 * notification 10. A start command with hours, minutes and seconds extras sets the duration,
 * starts a CountDownTimer and moves the service to the foreground. A start command with
 * reset=true, or a call to stop or reset, clears the timer and stops the service. Clients that
 * bind get a LocalBinder and call pause, resume and the LiveData getters on that same instance.
 * Each tick goes through publishState, which sets the state value and rewrites the notification.
 */
package com.app.tlbx.ui.tools.engineering.timer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.core.extensions.Event
import ir.lansatia.SHZToolBox_demo.R
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class TimerService : BaseTimerService() {

    companion object {
        /**
         * The channel created in startForegroundNotification and every notification builder use
         * this id, so they must keep the same value.
         */
        private const val CHANNEL_ID = "notification channel id"
    }

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    /**
     * remainingMillis is updated on each tick; pause reads it for the paused display and resume
     * builds the next timer from it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var remainingMillis: Long = 0L
    private var totalMillis: Long = 0L
    /**
     * The binder reaches the service only through a WeakReference, so a client that keeps the
     * binder does not keep a collected service reachable.
     */
    private val binder: LocalBinder = LocalBinder(this)

    private val state: MutableLiveData<TimerState> = MutableLiveData<TimerState>()
    private val events: MutableLiveData<Event<UiEvent.TimerEvent>> = MutableLiveData<Event<UiEvent.TimerEvent>>()

    class LocalBinder(service: TimerService) : Binder() {
        private val service: WeakReference<TimerService> = WeakReference<TimerService>(service)

        // Returns null once the service has been collected, so callers must check the result.
        fun getService(): TimerService? {
            return service.get()
        }
    }

    /**
     * Uses setValue, which LiveData only allows on the main thread. Only the Running and Finished
     * states also change the notification.
     */
    private fun publishState(newState: TimerState) {
        state.setValue(newState)
        if (newState is TimerState.Running) {
            // The reset action sends this intent back to onStartCommand, where the "reset" extra
            // routes to clearTimer.
            val resetIntent: Intent = Intent(this@TimerService, TimerService::class.java)

            resetIntent.putExtra("reset", true)

            val resetPendingIntent: PendingIntent? =
                PendingIntent.getService(
                    this,
                    0,
                    resetIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

            // The notification is posted each second, but setOnlyAlertOnce keeps updates after the
            // first silent. Id 10 matches the foreground notification, so it replaces that
            // notification.
            val notification: Notification = createNotificationBuilder()
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)
                .setContentText(
                    getLocalizedString(
                        this@TimerService.baseContext,
                        R.string.timer_remained_time
                    ) + " " + newState.time.remaining
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSubText(newState.time.remaining)
                .addAction(
                    R.drawable.ic_close,
                    getLocalizedString(this@TimerService.baseContext, R.string.general_reset),
                    resetPendingIntent
                )
                .build()

            NotificationManagerCompat.from(this@TimerService).notify(10, notification)
        } else if (newState is TimerState.Finished) {
            // stopForeground(false) detaches the service but keeps the notification. The
            // notification is then replaced by a non-ongoing "time is up" one the user can
            // dismiss.
            stopForeground(false)
            stopSelf()
            val notification: Notification = createNotificationBuilder()
                .setContentText(
                    getLocalizedString(
                        this@TimerService.baseContext,
                        R.string.timer_time_is_up
                    )
                )
                .setOngoing(false)
                .build()

            NotificationManagerCompat.from(this@TimerService).notify(10, notification)
        }
    }

    /**
     * The content intent opens MainActivity with a deep-link extra, built through a task stack
     * that includes MainActivity's parent stack.
     */
    private fun createNotificationBuilder(): NotificationCompat.Builder {
        val notificationIntent: Intent = Intent(this, MainActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // for back stack open timer
        notificationIntent.putExtra("toolsDeepLink", "tlbx://time_meter")

        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addParentStack(MainActivity::class.java)
        stackBuilder.addNextIntent(notificationIntent)

        // FLAG_UPDATE_CURRENT passes the new Intent to the existing PendingIntent
        val intent: PendingIntent? =
            stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notif_logo)
            .setContentTitle(getLocalizedString(this.baseContext, R.string.timer))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(intent)
    }

    /**
     * Sets Idle directly rather than through publishState, so no notification is rebuilt.
     * stopForeground(true) removes the current one.
     */
    private fun clearTimer() {
        state.setValue(TimerState.Idle)
        remainingMillis = 0L
        totalMillis = 0L
        countDownTimer?.cancel()
        stopForeground(true)
        stopSelf()
    }

    private fun startCountdown() {
        // CountDownTimer fixes its length at construction, so each resume builds a fresh timer
        // from remainingMillis, which onTick keeps current; a running one is cancelled first.
        countDownTimer?.cancel()
        // Ticks come about every 1000 ms. For example, 90,000 ms remaining gives ticks near 90,000
        // and 89,000, each turned into whole seconds by integer division.
        countDownTimer = object : CountDownTimer(remainingMillis, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                publishState(
                    TimerState.Running(
                        formatTime(
                            millisUntilFinished / 1000,
                            totalMillis / 1000
                        )
                    )
                )
            }

            override fun onFinish() {
                publishState(TimerState.Finished)

            }
        }.apply { start() }
    }

    private fun resumeCountdown() {
        startCountdown()
    }


    /**
     * Cancelling keeps remainingMillis at its last tick value, so a later resume restarts from
     * there.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        publishState(
            TimerState.Paused(
                formatTime(
                    remainingMillis / 1000,
                    totalMillis / 1000
                )
            )
        )
    }

    /**
     * For 1 h 2 min 3 s: (3600 + 120 + 3) * 1000L = 3,723,000 ms. The seconds sum is Int
     * arithmetic before the Long multiply.
     */
    private fun setDuration(hours: Int, minutes: Int, seconds: Int) {
        publishState(TimerState.Idle)
        totalMillis = ((hours * 3600) + (minutes * 60) + seconds) * 1000L
        remainingMillis = totalMillis
        startCountdown()
    }

    /**
     * For 3723 seconds: hours 1, minutes 62 % 60 = 2, seconds 3, giving "01:02:03". Locale.US
     * keeps ASCII digits. Hours are not capped, so 100 h or more prints three digits.
     */
    private fun formatTime(remaining: Long, total: Long): TimeSnapshot {
        val hours: Long = remaining / 3600
        val minutes: Long = (remaining % 3600) / 60
        val seconds: Long = remaining % 60
        val formatted: String = String.format(
            Locale.US, "%02d:%02d:%02d", hours, minutes, seconds
        )

        return TimeSnapshot(
            totalSeconds = total,
            remainingSeconds = remaining,
            remaining = formatted
        )
    }

    fun getState(): LiveData<TimerState> = state
    fun getEvents(): LiveData<Event<UiEvent.TimerEvent>> = events

    /**
     * Stop and reset behave the same; both clear the timer and stop the service.
     */
    fun stop() {
        return clearTimer()
    }

    fun resume() {
        return resumeCountdown()
    }

    fun pause() {
        return cancelCountdown()
    }

    fun reset() {
        return clearTimer()
    }

    /**
     * Cancelling here keeps pending ticks from calling publishState after the service is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }


    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {

        // A null intent, which START_STICKY restarts deliver, does nothing here. Missing time
        // extras read as 0 through getInt.
        intent?.extras?.apply {

            if (getBoolean("reset", false)) {
                clearTimer()
            } else {
                setDuration(getInt("hours"), getInt("minutes"), getInt("seconds"))
                startForegroundNotification()
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, but without the
        // original extras.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    private fun startForegroundNotification() {
        // Channels exist only from API 26. Creating an existing channel with the same id does not
        // replace it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val importance: Int = NotificationManager.IMPORTANCE_DEFAULT

                val notificationChannel: NotificationChannel =
                    NotificationChannel(CHANNEL_ID, "Timer", importance)

                notificationManager.createNotificationChannel(notificationChannel)
            } catch (throwable: Exception) {
                Timber.e(throwable)
            }
        }

        val notification: Notification = createNotificationBuilder().build()

        // Uses id 10, the same id publishState notifies with, so tick updates replace this first
        // notification.
        startForeground(10, notification)
    }

    /**
     * Copies the context's configuration with Locale.getDefault() applied and resolves the string
     * through that derived context, so text follows the current default locale.
     */
    private fun getLocalizedString(context: Context, id: Int): String {

        val config: Configuration = Configuration(context.resources.configuration)

        config.setLocale(Locale.getDefault())

        val localizedContext: Context = context.createConfigurationContext(config)

        return localizedContext.resources.getString(id)
    }
}
