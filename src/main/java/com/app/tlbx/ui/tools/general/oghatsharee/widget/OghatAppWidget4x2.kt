/*
 * Builds and refreshes a home-screen widget that shows today's prayer times for a saved location,
 * with the current period's row highlighted. Both update entry points, `onReceive` for a set of
 * broadcast actions and `onUpdate` for explicit widget ids, create a fresh `RemoteViews` from the
 * 4x2 layout and pass it to `populateViews`. `populateViews` reads coordinates and the city name
 * from `preferenceHelper`, computes the times once, and then fills the time cells, the highlight
 * and the tap action in that order. The two injected fields must be set before any of these run,
 * because `populateViews` reads both.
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

import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.app.tlbx.R
import com.app.tlbx.core.extensions.dpToPx
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.oghatsharee.utils.DateTimeHolder
import com.app.tlbx.ui.tools.general.oghatsharee.utils.activePrayerId
import com.app.tlbx.ui.tools.general.oghatsharee.utils.computePrayTimes
import com.app.tlbx.ui.tools.general.oghatsharee.utils.toDateTime


import io.github.persiancalendar.praytimes.Coordinates
import io.github.persiancalendar.praytimes.PrayTimes

import app.bindingadapters.FontLoader
import app.bindingadapters.TextBitmapRenderer
import app.prefs.AppPreferences
import app.repository.LanguageRepository

import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

/**
 * 4x2 home screen widget showing today's prayer times and highlighting the current one.
 */
class OghatAppWidget4x2 : app.widget.hilt.OghatWidget4x2Provider() {

    /**
     * Supplies the language passed to every `TextBitmapRenderer.render` call, so the time cells
     * and the city label are drawn for the same language. Being `lateinit`, it throws
     * `UninitializedPropertyAccessException` if it is read before injection.
     */
    @Inject
    lateinit var languageRepository: LanguageRepository

    /**
     * Source of the saved latitude, longitude, altitude and city name read in `populateViews`.
     * Like `languageRepository`, reading it before injection throws.
     */
    @Inject
    lateinit var preferenceHelper: AppPreferences

    /**
     * Makes a tap anywhere on the widget's `container` open `MainActivity`, with the parent
     * activities placed on the back stack beneath it. The same `views` object is then pushed to
     * the widget, so the tap action travels with every update.
     */
    private fun setClickIntent(context: Context, view: RemoteViews) {
        val builder = TaskStackBuilder.create(context)

        val redirectIntent = Intent(context, MainActivity::class.java)
        redirectIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // `MainActivity` reads this extra to route to the prayer-times tool; the key must match
        // the one it expects.
        redirectIntent.putExtra("toolsDeepLink", "tlbx://oghat")
        // The action only marks the intent; the target is still `MainActivity`, given explicitly
        // by class.
        redirectIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

        // Adds the parent chain declared for `MainActivity` in the manifest, so Back from the
        // opened screen walks up that chain instead of leaving the app.
        builder.addParentStack(MainActivity::class.java)
        builder.addNextIntent(redirectIntent)
        // The request code is fixed, so together with `FLAG_UPDATE_CURRENT` every refresh reuses
        // one pending intent and replaces its extras instead of stacking new ones.
        view.setOnClickPendingIntent(
            R.id.container,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 (S) on, a `PendingIntent` must state its mutability or creation
                // fails, so `FLAG_MUTABLE` is added only on those versions.
                builder.getPendingIntent(2003, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            } else {
                builder.getPendingIntent(2003, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        )
    }

    /**
     * Resolves a string resource through a copy of the current configuration whose locale is
     * forced to the JVM default `Locale.getDefault()`. The widget labels therefore follow that
     * locale rather than whatever locale the incoming `context` carries. The original
     * configuration is left unchanged because a copy is modified.
     */
    private fun getLocalizedString(context: Context, resId: Int): String {
        val configuration = Configuration(context.resources.configuration).apply {
            setLocale(Locale.getDefault())
        }
        val localizedContext = context.createConfigurationContext(configuration)
        return localizedContext.resources.getString(resId)
    }

    /**
     * Writes six cells: fajr, sunrise, dhuhr, sunset, maghrib and midnight. Each gets its time as
     * a bitmap and its name as plain text. Bitmaps let the time use the app's own typeface, which
     * a `RemoteViews` text view cannot load. Asr and isha have no cell of their own here.
     */
    private fun fillPrayerTimes(prayTimes: PrayTimes, context: Context, views: RemoteViews) {
        // Each time is formatted as zero-padded `HH:MM`, for example hour 5 and minute 7 become
        // "05:07". It is drawn in black at 16dp on one line within a 60dp width, laid out
        // right-to-left. `String.format` without a locale uses the default format locale, so the
        // digits follow that locale.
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
                maxLines = 1,
                includeFontPadding = false,
                isRtl = true,
                widthPixels = 60.dpToPx.toInt()
            )
        )
        // Each label goes through `getLocalizedString`, so it uses the default locale, not the
        // context's configuration.
        views.setTextViewText(R.id.fajr_text, getLocalizedString(context, R.string.fajr))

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
                maxLines = 1,
                includeFontPadding = false,
                isRtl = true,
                widthPixels = 60.dpToPx.toInt()
            )
        )
        views.setTextViewText(R.id.sunrise_text, getLocalizedString(context, R.string.sunrise))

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
                maxLines = 1,
                includeFontPadding = false,
                isRtl = true,
                widthPixels = 60.dpToPx.toInt()
            )
        )
        views.setTextViewText(R.id.dhuhr_text, getLocalizedString(context, R.string.dhuhr))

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
                maxLines = 1,
                includeFontPadding = false,
                isRtl = true,
                widthPixels = 60.dpToPx.toInt()
            )
        )
        views.setTextViewText(R.id.sunset_text, getLocalizedString(context, R.string.sunset))

        // The view ids are spelled `maghreb` while the time field and string are `maghrib`; both
        // spellings must be kept as they are to match the layout and the resources.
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
                maxLines = 1,
                includeFontPadding = false,
                isRtl = true,
                widthPixels = 60.dpToPx.toInt()
            )
        )
        views.setTextViewText(R.id.maghreb_text, getLocalizedString(context, R.string.maghrib))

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
                maxLines = 1,
                includeFontPadding = false,
                isRtl = true,
                widthPixels = 60.dpToPx.toInt()
            )
        )
        views.setTextViewText(R.id.midnight_text, getLocalizedString(context, R.string.midnight))
    }

    /**
     * Asks `activePrayerId` which period the current moment falls in, then gives exactly one of
     * the six rows the `grey_200` background and makes the other five transparent. Every branch
     * sets all six rows, so the result never depends on the layout's default colours.
     */
    private fun highlightActivePrayer(prayTimes: PrayTimes, context: Context, views: RemoteViews) {
        // `activePrayerId` returns a string resource id, and that id is what the `when` below
        // matches against the `R.string` constants.
        val activePrayer = activePrayerId(prayTimes, DateTimeHolder(Date().toDateTime(true)))

        when (activePrayer) {
            R.string.fajr -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            // There is no asr row, so the asr period highlights the sunset row, the same as the
            // `R.string.sunset` branch below.
            R.string.asr -> {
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
            R.string.dhuhr -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            // There is no isha row, so isha highlights the midnight row, the same as the
            // `R.string.midnight` branch.
            R.string.isha -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
            }
            R.string.sunrise -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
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
            R.string.midnight -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
            }
            // Imsak highlights the fajr row, the same as the fajr branch.
            R.string.imsak -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.grey_200))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            else -> {
                // Any other id, or one not listed above, falls back to highlighting the fajr row.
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
     * Fills one `RemoteViews` completely. It computes the prayer times once, draws the city label,
     * and then calls `fillPrayerTimes`, `highlightActivePrayer` and `setClickIntent` with the same
     * times and views. Callers must push `views` to the widget themselves afterwards.
     */
    private fun populateViews(context: Context, views: RemoteViews) {
        // When no coordinates are stored, the fixed fallback latitude and longitude and an
        // altitude of 0 are used. The stored values are floats widened to `Double` for
        // `Coordinates`.
        val coordinates = Coordinates(
            preferenceHelper.getFloatPref("Latitude", 35.698875f).toDouble(),
            preferenceHelper.getFloatPref("Longitude", 51.349370f).toDouble(),
            preferenceHelper.getFloatPref("Altitude", 0f).toDouble()
        )

        // A new `GregorianCalendar` holds the current moment in the default time zone and locale,
        // so the times are for today as the device sees it.
        val calendar = GregorianCalendar()
        val prayTimes = computePrayTimes(coordinates, calendar)

        // The label drawn in the location slot is the saved city name. It is rendered
        // left-to-right at 18dp within 80dp, unlike the right-to-left time cells.
        views.setImageViewBitmap(
            R.id.location,
            TextBitmapRenderer.render(
                languageRepository.getLanguage(),
                preferenceHelper.getCityName().orEmpty(),
                FontLoader.loadTypeface(context),
                18.dpToPx,
                ContextCompat.getColor(context, R.color.black),
                maxLines = 1,
                includeFontPadding = false,
                isRtl = false,
                widthPixels = 80.dpToPx.toInt()
            )
        )

        // `fillPrayerTimes` and `highlightActivePrayer` share the single `prayTimes` computed
        // above, so the times shown and the highlighted row come from one calculation.
        fillPrayerTimes(prayTimes, context, views)
        highlightActivePrayer(prayTimes, context, views)
        setClickIntent(context, views)
    }

    /**
     * Refreshes every instance of this widget when one of five actions arrives: the custom alarm
     * action, date change, boot completed, widget update or time change. `super.onReceive` runs
     * first for every intent, and other actions do nothing more here.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null `context` or intent skips the refresh. Because of the `?.` safe calls, a null
        // intent matches none of the actions.
        if ((intent?.action == "WIDGET_OGHAT_BROADCAST_ALARM"
                    || intent?.action == Intent.ACTION_DATE_CHANGED
                    || intent?.action == Intent.ACTION_BOOT_COMPLETED
                    || intent?.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    || intent?.action == Intent.ACTION_TIME_CHANGED) && context != null
        ) {
            val appWidgetManager = AppWidgetManager.getInstance(context.applicationContext)
            // Looks up all ids bound to this provider class rather than using ids from the intent,
            // so every placed copy is refreshed, including when the broadcast carries none.
            val currentWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(
                    context,
                    OghatAppWidget4x2::class.java
                )
            )
            // A single `RemoteViews` is built and applied to every id, so all copies show the same
            // content.
            val views = RemoteViews(context.packageName, R.layout.widget_oghat_4x2)
            populateViews(context, views)
            appWidgetManager.updateAppWidget(currentWidgetIds, views)
        }
    }

    /**
     * Rebuilds and pushes the widget for each id the system passes in. With an empty array nothing
     * happens, and a null `context` skips the whole update.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        if (context != null) {
            for (id in appWidgetIds) {
                // A new `RemoteViews` is made per id, so `populateViews` runs, and the times are
                // recomputed, once for each widget instance.
                val views = RemoteViews(context.packageName, R.layout.widget_oghat_4x2)
                populateViews(context, views)
                // If `appWidgetManager` is null, the views are built but never applied.
                appWidgetManager?.updateAppWidget(id, views)
            }
        }
    }

    companion object
}
