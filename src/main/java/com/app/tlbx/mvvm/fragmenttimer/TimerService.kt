/*
 * Runs a countdown timer that outlives the screen by staying a started foreground service, while
 * bound clients reach it through LocalBinder. onStartCommand either resets or converts the hours,
 * minutes and seconds extras to milliseconds and starts a CountDownTimer. Each one-second tick
 * stores the remaining time, publishes a TimerState to stateLiveData and refreshes a single
 * ongoing notification. totalMillis and remainingMillis are shared by the tick callback, pause and
 * resume, so resume continues from the last tick. On finish the service leaves the foreground,
 * stops itself and posts a dismissible "time is up" notification under the same ID.
 */
package com.app.tlbx.mvvm.fragmenttimer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.Context
import android.content.res.Configuration
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import b7.Event
import com.app.tlbx.ui.main.main.MainActivity
import i5.Resource
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Locale
import z4.TimeData
import z4.TimerState

class TimerService : BaseService() {

    lateinit var notificationManager: NotificationManager
    lateinit var ioDispatcher: CoroutineDispatcher
    lateinit var mainDispatcher: CoroutineDispatcher
    /**
     * Holds this service only through a WeakReference, so a client holding the binder does not
     * keep the service object alive.
     */
    private val binder = LocalBinder(this)
    private var countDownTimer: CountDownTimer? = null
    /**
     * totalMillis keeps the full duration across pause and resume so progress always has the same
     * total, while remainingMillis is overwritten on every tick and is where a resume restarts.
     */
    private var totalMillis = 0L
    private var remainingMillis = 0L

    /**
     * Written with .value, which LiveData only allows on the main thread; every write here happens
     * in service callbacks or CountDownTimer callbacks.
     */
    private val _stateLiveData = MutableLiveData<TimerState>()
    val stateLiveData: LiveData<TimerState> = _stateLiveData

    private val _fileEventLiveData = MutableLiveData<Event<Resource.Error>>()
    val fileEventLiveData: LiveData<Event<Resource.Error>> = _fileEventLiveData


    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Without extras nothing happens. Missing time keys read as 0 through getInt. With
     * START_STICKY a restarted service gets a null intent, so a killed countdown is not restored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.run {
            if (getBoolean("reset", false)) {
                stopTimer()
            } else {
                setDurationAndStart(
                    getInt("hours"),
                    getInt("minutes"),
                    getInt("seconds")
                )
                startAsForeground()
            }
        }
        return START_STICKY
    }

    /**
     * Both notification branches use TIME_METER_NOTIF_ID, so each tick replaces the notification
     * passed to startForeground instead of stacking new ones; PausedState and IdleState only
     * update the LiveData.
     */
    private fun publishState(state: TimerState) {
        _stateLiveData.value = state


        if (state is TimerState.RunningState) {

            // Tapping the reset action restarts this service with reset=true, which onStartCommand
            // routes to stopTimer; request code 0 with FLAG_UPDATE_CURRENT reuses one
            // PendingIntent on every tick.
            val resetPendingIntent = PendingIntent.getService(
                this,
                0,
                Intent(this, TimerService::class.java).apply {
                    putExtra("reset", true)
                },
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            NotificationManagerCompat.from(this).notify(
                TIME_METER_NOTIF_ID,
                createNotificationBuilder()
                    .setOnlyAlertOnce(true)
                    .setOngoing(true)
                    .setAutoCancel(false)
                    .setContentText(baseContext.getLocalizedString(R.string.timer_remained_time) + " ${state.timeData.text}")
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .C(state.timeData.text)
                    .addAction(R.drawable.ic_close, baseContext.getLocalizedString(R.string.general_reset), resetPendingIntent)
                    .build()
            )
        } else if (state is TimerState.FinishedState) {
            // Passing false keeps the last notification visible; it is then replaced by a
            // non-ongoing one the user can swipe away.
            stopForeground(false)
            stopSelf()
            NotificationManagerCompat.from(this).notify(
                TIME_METER_NOTIF_ID,
                createNotificationBuilder()
                    .setContentText(baseContext.getLocalizedString(R.string.timer_time_is_up))
                    .setOngoing(false)
                    .build()
            )

        }
    }

    fun stopFromClient() {
        stopTimer()
    }

    private fun setDurationAndStart(hours: Int, minutes: Int, seconds: Int) {
        _stateLiveData.value = TimerState.IdleState
        // Example: 1 h 2 min 5 s gives (3600 + 120 + 5) * 1000 = 3,725,000 ms.
        totalMillis = (hours * 3600 + minutes * 60 + seconds) * 1000L
        remainingMillis = totalMillis
        startCountdownTimer()
    }

    private fun startCountdownTimer() {
        // Cancelling first means a resume or a second start never leaves two timers ticking at
        // once.
        countDownTimer?.cancel()
        // Counting from remainingMillis rather than totalMillis is what makes resume continue
        // instead of starting over.
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                publishState(
                    TimerState.RunningState(
                        buildTickData(
                            millisUntilFinished / 1000,
                            totalMillis / 1000
                        )
                    )
                )
            }

            override fun onFinish() {
                publishState(TimerState.FinishedState)
            }
        }.also { it.start() }
    }

    private fun stopTimer() {
        _stateLiveData.value = TimerState.IdleState
        remainingMillis = 0L
        totalMillis = 0L
        countDownTimer?.cancel()
        // true removes the ongoing notification along with leaving the foreground.
        stopForeground(true)
        stopSelf()
    }

    /**
     * Time elapsed since the last tick is not saved, so a resume replays up to one second.
     */
    private fun pauseCountdown() {
        countDownTimer?.cancel()
        publishState(
            TimerState.PausedState(
                buildTickData(
                    remainingMillis / 1000,
                    totalMillis / 1000
                )
            )
        )

    }

    private fun startCountdown() {
        startCountdownTimer()
    }

    fun stop() {
        stopTimer()
    }

    fun pause() {
        pauseCountdown()
    }

    fun resume() {
        startCountdown()
    }

    /**
     * Example: 3725 s gives 3725 / 3600 = 1 h, 125 / 60 = 2 min, 3725 % 60 = 5 s, so "01:02:05".
     * Hours are not wrapped at 24, and Locale.US keeps the digits ASCII.
     */
    private fun buildTickData(remainingSeconds: Long, totalSeconds: Long): TimeData {
        val hours = remainingSeconds / 3600
        val minutes = (remainingSeconds % 3600) / 60
        val seconds = remainingSeconds % 60

        val count = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)

        return TimeData(totalSeconds, remainingSeconds, count)
    }

    /**
     * Builds a context from a copy of the current configuration with the default locale, so
     * notification text follows that locale.
     */
    private fun Context.getLocalizedString(@StringRes id: Int): String {
        val config = Configuration(resources.configuration)
        config.setLocale(Locale.getDefault())
        val localizedContext = this.createConfigurationContext(config)
        return localizedContext.resources.getString(id)
    }

    private fun createNotificationBuilder(): NotificationCompat.Builder {
        // The notification tap opens MainActivity with a deep-link extra, built on its parent back
        // stack.
        val openAppIntent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("toolsDeepLink", "tlbx://time_meter")
        }

        val pendingIntent = TaskStackBuilder.create(this).run {
            addParentStack(MainActivity::class.java)
            addNextIntent(openAppIntent)
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        return NotificationCompat.Builder(this, notifChannelId)
            .setSmallIcon(R.drawable.ic_notif_logo)
            .setContentTitle(baseContext.getLocalizedString(R.string.timer))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
    }

    private fun startAsForeground() {
        // From API 26 a notification needs its channel to exist. Creating a channel whose ID
        // already exists does not duplicate it. Failures are only logged, and startForeground
        // still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val channelID = notifChannelId
                val channelName: CharSequence = "Timer"
                val channel = NotificationChannel(
                    channelID,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            } catch (e: Exception) {
                Timber.i(e)
            }
        }
        startForeground(TIME_METER_NOTIF_ID, createNotificationBuilder().build())
    }

    companion object {
        /**
         * Shared by startForeground and publishState so every notification the service posts
         * replaces the same entry.
         */
        const val TIME_METER_NOTIF_ID = 10
        private const val notifChannelId = "notification channel id"
    }

    class LocalBinder(service: TimerService) : Binder() {

        private val serviceRef = WeakReference(service)

        /**
         * Null once the service has been garbage-collected, so callers must handle a missing
         * service.
         */
        val service: TimerService?
            get() = serviceRef.get()
    }
}
