/*
 * Builds an ongoing notification that shows the day's six prayer times for the location stored in
 * preferences, as a Hilt-injected WorkManager coroutine worker. startOghatNotification computes
 * the times with getPrayTimes. It fills one RemoteViews layout through initializeAzanTimes,
 * attaches a deep-link tap intent and, on API 26 and up, registers the channel before building.
 * doWork posts the result under id 2120. getForegroundInfo returns a freshly built notification
 * under the same id, so a foreground run and a plain run both target one notification slot. Each
 * build reads the preferences and the clock again, so the times follow the current location and
 * date.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.bindingadapters.FontLoader
import app.bindingadapters.TextBitmapRenderer
import com.app.tlbx.R
import com.app.tlbx.core.extensions.dpToPx
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.oghatsharee.utils.DateTimeHolder
import com.app.tlbx.ui.tools.general.oghatsharee.utils.computePrayTimes
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.github.persiancalendar.praytimes.Coordinates
import io.github.persiancalendar.praytimes.PrayTimes
import app.prefs.AppPreferences
import app.repository.LanguageRepository
import java.util.GregorianCalendar
import java.util.Locale

@HiltWorker
class OghatNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val notificationManager: NotificationManager,
    private val preferenceHelper: AppPreferences,
    private val languageRepository: LanguageRepository,
) : CoroutineWorker(context, params) {

    /**
     * This is reassigned on every startOghatNotification call and is only read there after that
     * assignment.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder

    private fun getPrayTimes(): PrayTimes {
        // Each coordinate falls back to its literal default when the preference is unset, with
        // altitude defaulting to 0. The new GregorianCalendar gives the current instant in the
        // default time zone, so the times are for today.
        val coordinates = Coordinates(preferenceHelper.getFloatPref("Latitude", 35.698875F).toDouble(),preferenceHelper.getFloatPref("Longitude",51.34937F).toDouble(),
            preferenceHelper.getFloatPref("Altitude",0F).toDouble())
        return computePrayTimes(coordinates, GregorianCalendar())
    }

    private fun getStringByLocal(context: Context, id: Int): String {
        // This copies the context's configuration and swaps in the JVM default locale. The labels
        // therefore follow Locale.getDefault() even if the context's own configuration differs.
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.getDefault())
        return context.createConfigurationContext(config).resources.getString(id)
    }

    /**
     * Each of the six slots gets a bitmap of the time and a text label. The time is zero-padded by
     * %02d, so hour 4 and minute 7 become "04:07". Every slot passes the same font, 16dp size,
     * black colour and trailing arguments, so a change of look must be made in all six calls.
     */
    private fun initializeAzanTimes(prayTimes: PrayTimes, context: Context, rv: RemoteViews) {
        rv.setImageViewBitmap(
            R.id.fajr, TextBitmapRenderer.render(
                languageRepository.getLanguage(), String.format(
                    "%02d:%02d",
                    DateTimeHolder.fromTime(prayTimes.fajr).hour,
                    DateTimeHolder.fromTime(prayTimes.fajr).minute
                ), FontLoader.loadTypeface(context), 16.dpToPx, ContextCompat.getColor(context, R.color.black),
                1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )
        rv.setTextViewText(
            R.id.fajr_text, getStringByLocal(context, R.string.fajr)
        )

        rv.setImageViewBitmap(
            R.id.sunrise, TextBitmapRenderer.render(
                languageRepository.getLanguage(), String.format("%02d:%02d", DateTimeHolder.fromTime(prayTimes.sunrise).hour, DateTimeHolder.fromTime(prayTimes.sunrise).minute),
                FontLoader.loadTypeface(context), 16.dpToPx, ContextCompat.getColor(context, R.color.black), 1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )

        rv.setTextViewText(
            R.id.sunrise_text, getStringByLocal(context, R.string.sunrise)
        )

        rv.setImageViewBitmap(
            R.id.dhuhr, TextBitmapRenderer.render(
                languageRepository.getLanguage(), String.format("%02d:%02d", DateTimeHolder.fromTime(prayTimes.dhuhr).hour, DateTimeHolder.fromTime(prayTimes.dhuhr).minute),
                FontLoader.loadTypeface(context), 16.dpToPx, ContextCompat.getColor(context, R.color.black), 1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )

        rv.setTextViewText(
            R.id.dhuhr_text, getStringByLocal(context, R.string.dhuhr)
        )

        rv.setImageViewBitmap(
            R.id.sunset, TextBitmapRenderer.render(
                languageRepository.getLanguage(), String.format("%02d:%02d", DateTimeHolder.fromTime(prayTimes.sunset).hour, DateTimeHolder.fromTime(prayTimes.sunset).minute),
                FontLoader.loadTypeface(context), 16.dpToPx, ContextCompat.getColor(context, R.color.black), 1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )

        rv.setTextViewText(
            R.id.sunset_text, getStringByLocal(context, R.string.sunset)
        )

        // The view ids spell "maghreb" while the time comes from prayTimes.maghrib. The sunset
        // slot above is a separate field.
        rv.setImageViewBitmap(
            R.id.maghreb, TextBitmapRenderer.render(
                languageRepository.getLanguage(), String.format("%02d:%02d", DateTimeHolder.fromTime(prayTimes.maghrib).hour, DateTimeHolder.fromTime(prayTimes.maghrib).minute),
                FontLoader.loadTypeface(context), 16.dpToPx, ContextCompat.getColor(context, R.color.black), 1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )

        rv.setTextViewText(
            R.id.maghreb_text, getStringByLocal(context, R.string.maghrib)
        )

        rv.setImageViewBitmap(
            R.id.midnight, TextBitmapRenderer.render(
                languageRepository.getLanguage(), String.format("%02d:%02d", DateTimeHolder.fromTime(prayTimes.midnight).hour, DateTimeHolder.fromTime(prayTimes.midnight).minute),
                FontLoader.loadTypeface(context), 16.dpToPx, ContextCompat.getColor(context, R.color.black), 1,
                false,
                true,
                60.dpToPx.toInt()
            )
        )

        rv.setTextViewText(
            R.id.midnight_text, getStringByLocal(context, R.string.midnight)
        )
    }

    private fun startOghatNotification(): Notification {
        val pendingIntent: PendingIntent?
        val intent = Intent(applicationContext, MainActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is added because the start comes from a non-activity context. The
        // extra carries the deep link that MainActivity is given.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("toolsDeepLink", "tlbx://oghat")
        val taskStackBuilder: TaskStackBuilder = TaskStackBuilder.create(applicationContext)
        taskStackBuilder.addParentStack(MainActivity::class.java)
        taskStackBuilder.addNextIntent(intent)
        // Request code 0 with FLAG_UPDATE_CURRENT means each build updates the extras of the same
        // PendingIntent instead of creating another. From API 31 a mutability flag is mandatory,
        // and this code passes FLAG_MUTABLE.
        pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) taskStackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            else taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        // This single RemoteViews is used for the collapsed, expanded and heads-up views.
        val bar = RemoteViews(
            applicationContext.packageName, R.layout.notification_oghat
        )
        val prayTimes = getPrayTimes()
        initializeAzanTimes(prayTimes, applicationContext, bar)
        notificationBuilder = NotificationCompat.Builder(applicationContext, "oghatChannel")
        val notificationTitle = applicationContext.resources.getString(R.string.tool_name_oghat)
        // Ongoing with auto-cancel off keeps the notification in place when tapped.
        // setOnlyAlertOnce stops reposts under the same id from alerting again. The channel id
        // must match the one created below.
        notificationBuilder
            .setSmallIcon(R.drawable.svg_ic_oghat)
            .setTicker(notificationTitle)
            .setContentIntent(pendingIntent).setOngoing(true)
            .setAutoCancel(false).setVibrate(longArrayOf(0L)).setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setCustomHeadsUpContentView(bar).setCustomBigContentView(bar)
            .setCustomContentView(bar).setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
        // The channel is created on every build. On API 26 and up, posting to a channel that does
        // not exist fails, so creation must come before notify. Re-creating an existing channel
        // does not change the importance the user already has.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel =
                NotificationChannel(
                    "oghatChannel",
                    "oghat",
                    NotificationManager.IMPORTANCE_HIGH
                )
            mChannel.enableLights(true)
            mChannel.lightColor = Color.GREEN
            mChannel.enableVibration(false)
            notificationManager.createNotificationChannel(mChannel)
        }

        return notificationBuilder.build()
    }

    override suspend fun doWork(): Result {
        // A reused id 2120 replaces the earlier notification rather than adding one. The work
        // always reports success.
        NotificationManagerCompat.from(applicationContext)
            .notify(2120, startOghatNotification())
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        // WorkManager calls this when running the work in the foreground. It rebuilds the
        // notification, recomputing the times and re-registering the channel.
        return ForegroundInfo(2120, startOghatNotification())
    }

}
