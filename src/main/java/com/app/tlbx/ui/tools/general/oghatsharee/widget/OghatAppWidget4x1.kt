/*
 * Drives a home-screen widget that shows six daily times for the user's saved location and shades
 * the row of the current period. Both onUpdate and onReceive create a fresh RemoteViews from
 * widget_oghat_4x1 and pass it to populateViews. populateViews reads coordinates from
 * AppPreferences, computes PrayTimes for today, and then fills in the city, the times, the labels,
 * the highlight and the tap action. The two injected fields are shared by all of these steps and
 * must be set before either entry point builds views. Times and the city name are drawn as bitmaps
 * with the loaded font, while labels are plain text resolved in the default locale.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.widget.RemoteViews
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import app.bindingadapters.FontLoader
import app.bindingadapters.TextBitmapRenderer
import com.app.tlbx.R
import com.app.tlbx.core.extensions.dpToPx
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.oghatsharee.utils.DateTimeHolder
import com.app.tlbx.ui.tools.general.oghatsharee.utils.toDateTime
import com.app.tlbx.ui.tools.general.oghatsharee.utils.computePrayTimes
import com.app.tlbx.ui.tools.general.oghatsharee.utils.activePrayerId
import io.github.persiancalendar.praytimes.Coordinates
import io.github.persiancalendar.praytimes.PrayTimes
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import app.prefs.AppPreferences
import app.repository.LanguageRepository

/**
 * Widget provider for widget_oghat_4x1. Apart from its two injected collaborators it keeps no
 * state between broadcasts: every refresh reads preferences and recomputes the times from scratch.
 */
@StabilityInferred(parameters = 0)
class OghatAppWidget4x1 : app.widget.hilt.OghatWidget4x1Provider() {
    companion object

    /**
     * Source of the saved latitude, longitude, altitude and city name. Because it is lateinit, any
     * read before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceHelper: AppPreferences
    /**
     * Supplies the language passed to every TextBitmapRenderer.render call in this class, so each
     * bitmap is rendered with the app's current language setting.
     */
    @Inject
    lateinit var languageRepository: LanguageRepository

    /**
     * Shades exactly one of the six row containers with grey_200 and clears the other five to
     * transparent. The row is chosen from the string resource id that activePrayerId returns for
     * the current moment. Every branch writes all six rows, so the result never depends on colours
     * the layout or an earlier RemoteViews held. Some periods share a row: imsak and fajr both
     * mark the fajr row, asr and sunset mark the sunset row, and isha and midnight mark the
     * midnight row.
     */
    private fun highlightCurrentPrayer(
        prayTimes: PrayTimes,
        context: Context,
        views: RemoteViews
    ) {
        // Wraps the current wall-clock time for activePrayerId. It is read independently of the
        // calendar created in populateViews.
        val dh =
            DateTimeHolder(Date().toDateTime(true))

        val currentPrayerName = activePrayerId(prayTimes, 
            dh
        )

        // The when compares resource ids, not strings. A period id with no branch of its own falls
        // through to else and lights the fajr row.
        when(currentPrayerName){
            R.string.imsak -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            R.string.fajr -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            R.string.sunrise -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            R.string.dhuhr -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            // Asr has no row of its own in this layout, so its period highlights the sunset row,
            // the same as sunset does.
            R.string.asr -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            R.string.sunset -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            R.string.maghrib -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            // Isha highlights the midnight row, because no isha row exists in this layout.
            R.string.isha -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
            }
            R.string.midnight -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
            }
            else -> {
                // Any id not matched above highlights the fajr row, the same result as imsak and
                // fajr.
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
        }
    }

    /**
     * Makes a tap anywhere on R.id.container open MainActivity with the toolsDeepLink extra,
     * through a PendingIntent built from a TaskStackBuilder.
     */
    private fun setClickIntent(context: Context, views: RemoteViews) {
        // Create TaskStackBuilder for back stack handling
        val taskStackBuilder = TaskStackBuilder.create(context)

        // Intent for MainActivity
        val mainActivityIntent =
            Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The deep-link string travels as an extra under the key toolsDeepLink, so
                // whatever handles the launch has to read that key.
                putExtra("toolsDeepLink", "tlbx://oghat")
                // The action is part of intent equality, while extras are not. Together with
                // request code 2002, the action decides which existing PendingIntent
                // FLAG_UPDATE_CURRENT refreshes.
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            }

        // Adds the parents declared for MainActivity in the manifest below the activity itself, so
        // Back from the opened screen returns through those parents if any are declared.
        taskStackBuilder.addParentStack(MainActivity::class.java)
        taskStackBuilder.addNextIntent(mainActivityIntent)

        // FLAG_MUTABLE is added on Android 12 and later
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 2002 with FLAG_UPDATE_CURRENT means each refresh replaces the extras of
            // the same PendingIntent instead of creating a new one per update.
            taskStackBuilder.getPendingIntent(
                2002,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            // No mutability flag is passed below Android 12, where PendingIntents are mutable by
            // default.
            taskStackBuilder.getPendingIntent(2002, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // Set the click listener
        views.setOnClickPendingIntent(R.id.container, pendingIntent)
    }

    /**
     * Returns the string for the JVM default locale rather than for the context's own resource
     * configuration. It copies that configuration, replaces only its locale, and resolves the id
     * through a new configuration context. A new context is created on every call, which happens
     * six times per refresh.
     */
    private fun getLocalizedString(context: Context, stringResId: Int): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.getDefault())
        val localizedContext = context.createConfigurationContext(config)
        return localizedContext.resources.getString(stringResId)
    }

    /**
     * Fills six rows in the order fajr, sunrise, dhuhr, sunset, maghrib, midnight, each as a time
     * bitmap plus a text label. String.format uses the default format locale, so the zero-padded
     * digits follow that locale's digit characters. The maghrib values go to the view ids spelled
     * maghreb in the layout.
     */
    private fun setPrayerTimes(
        prayTimes: PrayTimes,
        context: Context,
        views: RemoteViews
    ) {
        // Times are drawn as bitmaps through TextBitmapRenderer, not as TextView text, because
        // RemoteViews cannot apply the custom font loaded by FontLoader. DateTimeHolder.fromTime
        // turns the fractional hour into hour and minute, and the result is zero-padded as HH:mm.
        // For example, 5.5 would give 05:30.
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

        // Labels stay as TextView text resolved through getLocalizedString, unlike the times,
        // which go through the renderer.
        val fajrText = getLocalizedString(context, R.string.fajr)
        views.setTextViewText(R.id.fajr_text, fajrText)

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

        val sunriseText = getLocalizedString(context, R.string.sunrise)
        views.setTextViewText(R.id.sunrise_text, sunriseText)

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

        val dhuhrText = getLocalizedString(context, R.string.dhuhr)
        views.setTextViewText(R.id.dhuhr_text, dhuhrText)

        // This row shows prayTimes.sunset, and the widget draws no asr time. That is why
        // highlightCurrentPrayer maps asr onto this row.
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

        val sunsetText = getLocalizedString(context, R.string.sunset)
        views.setTextViewText(R.id.sunset_text, sunsetText)

        // The maghrib time lands in R.id.maghreb, and its label goes to R.id.maghreb_text just
        // below.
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

        val maghribText = getLocalizedString(context, R.string.maghrib)
        views.setTextViewText(R.id.maghreb_text, maghribText)

        // Midnight is the last row, and its container is also the one highlighted during isha.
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

        val midnightText = getLocalizedString(context, R.string.midnight)
        views.setTextViewText(R.id.midnight_text, midnightText)

    }

    /**
     * Builds the whole widget content in one pass: location from preferences, PrayTimes for today,
     * the city bitmap, the six rows, the highlight and the click action. The last three steps
     * write to different view ids, so their order does not change the result.
     */
    private fun populateViews(
        context: Context,
        views: RemoteViews
    ) {
        // When no coordinates are saved, these fixed defaults are used, so the widget still shows
        // times before a location is chosen.
        val lat = preferenceHelper.getFloatPref("Latitude", 35.698875f)
        val long = preferenceHelper.getFloatPref("Longitude", 51.34937f)
        val alti = preferenceHelper.getFloatPref("Altitude", 0.0f)
        // The preferences hold floats, widened to Double only here for Coordinates, so the values
        // carry float precision of about seven significant digits. Altitude falls back to 0 when
        // unset.
        val coordinates = Coordinates(lat.toDouble(), long.toDouble(), alti.toDouble())
        // A new GregorianCalendar holds the current date and time in the default time zone, so the
        // times are computed for today in the device's time zone.
        val prayTimes = computePrayTimes(coordinates, GregorianCalendar())

        // A missing city name becomes an empty string through orEmpty, and the location bitmap is
        // then rendered from that empty string.
        views.setImageViewBitmap(
            R.id.location,
            TextBitmapRenderer.render(
                languageRepository.getLanguage(),
                preferenceHelper.getCityName().orEmpty(),
                FontLoader.loadTypeface(context),
                18.dpToPx,
                ContextCompat.getColor(context, R.color.black),
                1,
                false,
                false,
                80.dpToPx.toInt()
            )
        )

        // All writes go into the same RemoteViews, which the caller pushes to AppWidgetManager
        // only after this returns.
        setPrayerTimes(prayTimes, context, views)
        highlightCurrentPrayer(prayTimes, context, views)
        setClickIntent(context, views)
    }

    /**
     * super.onReceive runs first, so whatever the base provider does with the intent happens
     * before this method rebuilds anything.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Any of these five actions rebuilds the widget, and other actions get only the base
        // handling. A null intent makes every comparison false.
        if (intent?.action == "WIDGET_OGHAT_BROADCAST_ALARM" ||
            intent?.action == Intent.ACTION_DATE_CHANGED ||
            intent?.action == Intent.ACTION_BOOT_COMPLETED ||
            intent?.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE ||
            intent?.action == Intent.ACTION_TIME_CHANGED
        ) {
            // A null context skips the rebuild entirely.
            if (context != null) {
                val widgetImageView: RemoteViews
                val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
                val thisWidgetComponentName =
                    ComponentName(context, OghatAppWidget4x1::class.java)
                // Lists every placed instance of this provider. If none are placed, the array is
                // empty and the update below touches nothing, although the views are still
                // computed.
                val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidgetComponentName)

                // A single RemoteViews is built and the same content is pushed to every id at
                // once. onUpdate instead builds one per id.
                widgetImageView = RemoteViews(context.packageName, R.layout.widget_oghat_4x1)
                populateViews(context, widgetImageView)
                appWidgetManager.updateAppWidget(appWidgetIds, widgetImageView)
            }
        }
    }

    /**
     * Receives the ids the system wants refreshed. Each gets its own RemoteViews and its own
     * populateViews pass, so times and highlight are recomputed for every instance.
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray
    ) {
        if (context != null) {
            appWidgetIds.forEach {
                val widgetImageView = RemoteViews(context.packageName, R.layout.widget_oghat_4x1)
                populateViews(context, widgetImageView)
                // With a null manager the views are still built but never applied.
                appWidgetManager?.updateAppWidget(it, widgetImageView)
            }
        }
    }

}
