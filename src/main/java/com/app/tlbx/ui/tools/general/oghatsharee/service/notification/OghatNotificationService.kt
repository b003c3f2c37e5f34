/*
 * Keeps a foreground service alive whose ongoing notification shows today's six prayer and sun
 * times, computed from a location kept in preferences. Each start command runs showNotification,
 * which calls calculatePrayTimes and then updateViews to draw the times into one RemoteViews
 * layout before posting it with startForeground. The same start command then registers the
 * prayer-times broadcast receiver for date, time and boot broadcasts, and that receiver
 * re-enqueues the hourly refresh worker. onDestroy unregisters that receiver instance and takes
 * the service out of the foreground.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import app.bindingadapters.FontLoader
import app.bindingadapters.TextBitmapRenderer
import app.prefs.AppPreferences
import app.repository.LanguageRepository
import com.app.tlbx.R
import com.app.tlbx.core.extensions.dpToPx
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.oghatsharee.utils.DateTimeHolder
import com.app.tlbx.ui.tools.general.oghatsharee.utils.computePrayTimes
import dagger.hilt.android.AndroidEntryPoint
import io.github.persiancalendar.praytimes.Coordinates
import io.github.persiancalendar.praytimes.PrayTimes
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Service::class)
class OghatNotificationService : Hilt_OghatNotificationService() {

    /**
     * Hilt fills these three fields during the service's onCreate, so they are ready by the time
     * onStartCommand reads them.
     */
    @Inject
    lateinit var preferenceHelper: AppPreferences
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var languageRepository: LanguageRepository

    /**
     * Both are reassigned on every showNotification call and hold only the most recently posted
     * notification.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notification: Notification

    /**
     * One receiver per service instance; onDestroy must unregister this exact object, not a new
     * one.
     */
    private val broadcastReceiver = OghatNotificationBroadcastReceivers()

    companion object {}

    /**
     * Every start command rebuilds the notification from the current date and stored location, so
     * starting the service again also refreshes the displayed times.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val context = baseContext.applicationContext
        showNotification(context)

        val actions = IntentFilter()
        actions.addAction(Intent.ACTION_DATE_CHANGED)
        actions.addAction(Intent.ACTION_BOOT_COMPLETED)
        actions.addAction(Intent.ACTION_TIME_CHANGED)

        registerReceiver(broadcastReceiver, actions)
        // With START_STICKY the system may recreate the service and call this again with a null
        // intent; the intent is never read here, so that path still builds the notification.
        return Service.START_STICKY
    }

    /**
     * Binding is not offered, so clients can only start and stop the service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Latitude, longitude and altitude are stored as floats and widened to Double; each
     * getFloatPref call supplies its own fallback for a key that was never written. The calendar
     * is created for the current moment in the device's default time zone, so the times are for
     * today.
     */
    private fun calculatePrayTimes(): PrayTimes {
        val coordinates = Coordinates(
            preferenceHelper.getFloatPref(
                "Latitude", 35.698875f
            ).toDouble(),
            preferenceHelper.getFloatPref("Longitude", 51.349370f).toDouble(),
            preferenceHelper.getFloatPref("Altitude", 0f).toDouble()
        )
        val date = GregorianCalendar()
        return computePrayTimes(coordinates, date)
    }

    /**
     * Copies the configuration before changing it, so the passed context keeps its own locale;
     * only the string lookup uses Locale.getDefault(). For example, with a default locale of fa,
     * R.string.fajr resolves from the fa resources.
     */
    private fun getLocalizedString(context: Context, resourceId: Int): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.getDefault())
        return context.createConfigurationContext(config).resources.getString(resourceId)
    }

    /**
     * Fills six slots the same way. Each time is formatted as zero-padded hours and minutes, so
     * hour 5 and minute 7 give "05:07". That text is drawn to a bitmap with the app font and the
     * current language, and the slot's label is set as plain localized text.
     */
    private fun updateViews(prayTimes: PrayTimes, context: Context, views: RemoteViews) {
        views.setImageViewBitmap(
            R.id.fajr,
            TextBitmapRenderer.render(
                languageRepository.getLanguage(),
                String.format(
                    "%02d:%02d",
                    DateTimeHolder.fromTime(prayTimes.fajr).hour,
                    DateTimeHolder.fromTime(prayTimes.fajr).minute
                ),
                FontLoader.loadTypeface(context),
                16.dpToPx,
                ContextCompat.getColor(context, R.color.black),
                1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )
        views.setTextViewText(
            R.id.fajr_text,
            getLocalizedString(context, R.string.fajr)
        )

        views.setImageViewBitmap(
            R.id.sunrise,
            TextBitmapRenderer.render(
                languageRepository.getLanguage(),
                String.format(
                    "%02d:%02d",
                    DateTimeHolder.fromTime(prayTimes.sunrise).hour,
                    DateTimeHolder.fromTime(prayTimes.sunrise).minute
                ),
                FontLoader.loadTypeface(context),
                16.dpToPx,
                ContextCompat.getColor(context, R.color.black),
                1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )
        views.setTextViewText(
            R.id.sunrise_text,
            getLocalizedString(context, R.string.sunrise)
        )

        views.setImageViewBitmap(
            R.id.dhuhr,
            TextBitmapRenderer.render(
                languageRepository.getLanguage(),
                String.format(
                    "%02d:%02d",
                    DateTimeHolder.fromTime(prayTimes.dhuhr).hour,
                    DateTimeHolder.fromTime(prayTimes.dhuhr).minute
                ),
                FontLoader.loadTypeface(context),
                16.dpToPx,
                ContextCompat.getColor(context, R.color.black),
                1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )
        views.setTextViewText(
            R.id.dhuhr_text,
            getLocalizedString(context, R.string.dhuhr)
        )

        views.setImageViewBitmap(
            R.id.sunset,
            TextBitmapRenderer.render(
                languageRepository.getLanguage(),
                String.format(
                    "%02d:%02d",
                    DateTimeHolder.fromTime(prayTimes.sunset).hour,
                    DateTimeHolder.fromTime(prayTimes.sunset).minute
                ),
                FontLoader.loadTypeface(context),
                16.dpToPx,
                ContextCompat.getColor(context, R.color.black),
                1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )
        views.setTextViewText(
            R.id.sunset_text,
            getLocalizedString(context, R.string.sunset)
        )

        // The view ids are spelled maghreb, while the PrayTimes field and the string resource are
        // spelled maghrib; keep the three in step when renaming.
        views.setImageViewBitmap(
            R.id.maghreb,
            TextBitmapRenderer.render(
                languageRepository.getLanguage(),
                String.format(
                    "%02d:%02d",
                    DateTimeHolder.fromTime(prayTimes.maghrib).hour,
                    DateTimeHolder.fromTime(prayTimes.maghrib).minute
                ),
                FontLoader.loadTypeface(context),
                16.dpToPx,
                ContextCompat.getColor(context, R.color.black),
                1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )
        views.setTextViewText(
            R.id.maghreb_text,
            getLocalizedString(context, R.string.maghrib)
        )

        views.setImageViewBitmap(
            R.id.midnight,
            TextBitmapRenderer.render(
                languageRepository.getLanguage(),
                String.format(
                    "%02d:%02d",
                    DateTimeHolder.fromTime(prayTimes.midnight).hour,
                    DateTimeHolder.fromTime(prayTimes.midnight).minute
                ),
                FontLoader.loadTypeface(context),
                16.dpToPx,
                ContextCompat.getColor(context, R.color.black),
                1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )
        views.setTextViewText(
            R.id.midnight_text,
            getLocalizedString(context, R.string.midnight)
        )
    }

    private fun showNotification(context: Context) {
        // The service has no activity task to join, so FLAG_ACTIVITY_NEW_TASK is needed; the extra
        // asks MainActivity to open the prayer-times tool.
        val notificationIntent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(
                "toolsDeepLink",
                "tlbx://oghat"
            )
        }

        // The synthetic parent stack makes Back from the opened screen return through
        // MainActivity's declared parents. Request code 0 with FLAG_UPDATE_CURRENT reuses one
        // PendingIntent across refreshes. On S and later a mutability flag is required, hence
        // FLAG_IMMUTABLE.
        val pendingIntent: PendingIntent? =
            TaskStackBuilder.create(context).run {
                addParentStack(MainActivity::class.java)
                addNextIntent(notificationIntent)
                // Get the PendingIntent containing the entire back stack
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    getPendingIntent(
                        0,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                }
            }

        // One RemoteViews instance serves as the collapsed, expanded and heads-up view alike.
        val risingTimesView = RemoteViews(
            context.packageName,
            R.layout.notification_oghat
        )

        val prayTimes = calculatePrayTimes()

        // The layout is drawn with baseContext, while the intent and builder above use the
        // application context passed in.
        updateViews(prayTimes, baseContext, risingTimesView)

        // This channel id must equal the id of the NotificationChannel created below, or the
        // notification has no channel on O and later.
        notificationBuilder = NotificationCompat.Builder(context, "oghatChannel")

        // Despite its name, this value is the tool's display name and is used only as ticker text.
        val channelId = context.resources.getString(R.string.tool_name_oghat)
        notificationBuilder.setSmallIcon(R.drawable.svg_ic_oghat)
            .setTicker(channelId)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setAutoCancel(false)
            .setVibrate(longArrayOf(0))
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCustomHeadsUpContentView(risingTimesView)
            .setCustomBigContentView(risingTimesView)
            .setCustomContentView(risingTimesView)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)

        // Calling createNotificationChannel with an existing id does not change that channel's
        // importance, so the settings here take effect only the first time the channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel("oghatChannel", "oghat", importance)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        notification = notificationBuilder.build()
        // The fixed id 2120 means each refresh replaces the same ongoing notification instead of
        // adding another.
        startForeground(
            2120,
            notification
        )
    }

    /**
     * STOP_FOREGROUND_DETACH leaves the notification on screen after the service leaves the
     * foreground, whereas the pre-O call stopForeground(true) removes it.
     */
    override fun onDestroy() {
        unregisterReceiver(broadcastReceiver)
        stopSelf()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(STOP_FOREGROUND_DETACH)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        super.onDestroy()
    }
}
