/*
 * Fills a home-screen widget with six daily times for a stored location and shades the row of the
 * time currently in effect. Both entry points, onReceive for a listed set of broadcast actions and
 * onUpdate for explicit widget ids, build a RemoteViews from widget_oghat_2x4 and pass it to
 * updateViews. updateViews computes the times once, then fills the location, the time rows, the
 * row shading and the tap action, in that order. The times come from computePrayTimes with
 * coordinates read from AppPreferences and a fresh GregorianCalendar, so each refresh uses the
 * device clock and time zone at that moment. The two injected fields are the only state shared
 * between calls.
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
import app.bindingadapters.FontLoader
import app.bindingadapters.TextBitmapRenderer
import app.prefs.AppPreferences
import app.repository.LanguageRepository
import com.app.tlbx.R
import com.app.tlbx.core.extensions.dpToPx
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.tools.general.oghatsharee.utils.DateTimeHolder
import com.app.tlbx.ui.tools.general.oghatsharee.utils.toDateTime
import com.app.tlbx.ui.tools.general.oghatsharee.utils.activePrayerId
import com.app.tlbx.ui.tools.general.oghatsharee.utils.computePrayTimes
import io.github.persiancalendar.praytimes.Coordinates
import io.github.persiancalendar.praytimes.PrayTimes
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

/**
 * The layout holds six rows (fajr, sunrise, dhuhr, sunset, maghreb, midnight), each with an image
 * view for the time and a text view for its label, plus a location image and a clickable
 * container; every method here writes into those ids.
 */
class OghatAppWidget2x4 : app.widget.hilt.OghatWidget2x4Provider() {

    /**
     * Supplies latitude, longitude, altitude and city name on every refresh; being lateinit, any
     * read before assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferenceHelper: AppPreferences

    /**
     * Each bitmap drawn in a refresh receives the language value returned by this repository at
     * the moment of that call.
     */
    @Inject
    lateinit var languageRepository: LanguageRepository

    // Times without a row of their own share one: imsak uses fajr, asr uses sunset, isha uses midnight
    private fun highlightPrayer(prayTimes: PrayTimes, context: Context, views: RemoteViews) {
        // The current moment, wrapped in DateTimeHolder, is what activePrayerId compares against
        // prayTimes to return a string resource id naming the time in effect.
        val dateTime = DateTimeHolder(Date().toDateTime(true))
        val currentPrayerStringId = activePrayerId(prayTimes, dateTime)
        // Every branch writes all six row backgrounds, exactly one grey_200 and the other five
        // transparent, so the outcome never depends on colors left by an earlier update. For
        // example, an id of R.string.dhuhr turns only dhuhr_linear grey.
        when (currentPrayerStringId) {
            R.string.fajr -> {
                views.setInt(
                    R.id.fajr_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }

            R.string.sunrise -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(
                    R.id.sunrise_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }

            R.string.dhuhr -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(
                    R.id.dhuhr_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }

            R.string.asr -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(
                    R.id.sunset_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }

            R.string.maghrib -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(
                    R.id.maghreb_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }

            R.string.isha -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(
                    R.id.midnight_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
            }
            R.string.imsak -> {
                views.setInt(
                    R.id.fajr_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            R.string.midnight -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(
                    R.id.midnight_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
            }
            R.string.sunset -> {
                views.setInt(R.id.fajr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(
                    R.id.sunset_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
            else -> {
                // Any returned id without a case above lands here and highlights the fajr row, the
                // same result as the fajr and imsak branches.
                views.setInt(
                    R.id.fajr_linear,
                    "setBackgroundColor",
                    ContextCompat.getColor(context, R.color.grey_200)
                )
                views.setInt(R.id.sunrise_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.dhuhr_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.sunset_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.maghreb_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
                views.setInt(R.id.midnight_linear, "setBackgroundColor", ContextCompat.getColor(context, R.color.transparent))
            }
        }
    }

    private fun setClickIntent(context: Context, views: RemoteViews) {
        val downloadIntent = Intent(context, MainActivity::class.java)
        downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        downloadIntent.putExtra("toolsDeepLink", "tlbx://oghat")
        downloadIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // addParentStack places the parent activities declared for MainActivity ahead of the
        // intent, so Back from the opened screen walks that stack; with no declared parent only
        // the intent itself is in the stack. The result is typed nullable and goes straight to
        // setOnClickPendingIntent.
        val downloadPendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            addParentStack(MainActivity::class.java)
            addNextIntent(downloadIntent)
            // Reusing request code 2001 with FLAG_UPDATE_CURRENT makes each refresh update the
            // same PendingIntent's extras rather than create another; from API 31 (S) a mutability
            // flag must be given, and FLAG_MUTABLE is the one passed there.
            getPendingIntent(2001, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.container, downloadPendingIntent)

    }

    /**
     * Copies the context's configuration so the original is left unchanged, sets
     * Locale.getDefault() on the copy, and reads the string through a context created for that
     * copy. Labels therefore follow the JVM default locale even when the passed context resolves
     * resources for a different one.
     */
    private fun getLocalizedString(context: Context, stringResId: Int): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.getDefault())
        val localeContext = context.createConfigurationContext(configuration)
        return localeContext.resources.getString(stringResId)
    }

    /**
     * Each of the six blocks below formats one time as HH:mm, draws it into a bitmap with the
     * FontLoader typeface at 16dp, black, one line, within a 60dp width, sets that bitmap into the
     * row's image view, and sets the row's label as plain text. Blocks differ only in the
     * PrayTimes field, the view ids and the label resource, so adding or changing a row means
     * changing all three together.
     */
    private fun renderPrayerTimes(prayTimes: PrayTimes,context: Context, views: RemoteViews) {
        val language = languageRepository.getLanguage()
        // fromTime turns a fractional hour into hour and minute; for example 5.25 gives 05:15
        // with the two-digit padding from %02d.
        val fajrHour = String.format("%02d:%02d",
            DateTimeHolder.fromTime(prayTimes.fajr).hour,
            DateTimeHolder.fromTime(prayTimes.fajr).minute
        )
        val fajrBitmap = TextBitmapRenderer.render(
            language = language,
            text = fajrHour,
            typeface = FontLoader.loadTypeface(context),
            textSize = 16.dpToPx,
            color = ContextCompat.getColor(context,R.color.black),
            maxLines = 1,
            includeFontPadding = false,
            isRtl = true,
            widthPixels = 60.dpToPx.toInt()
        )
        views.setImageViewBitmap(R.id.fajr, fajrBitmap)
        // The label is resolved through getLocalizedString, not the context's own resources, so it
        // follows the default locale.
        views.setTextViewText(R.id.fajr_text, getLocalizedString(context, R.string.fajr))

        val language1 = languageRepository.getLanguage()
        // String.format without a Locale argument uses the default format locale, and that
        // locale's digits are what fill each %02d; the two fromTime calls read the hour and minute
        // of the same value.
        val sunRiseHour = String.format("%02d:%02d",
            DateTimeHolder.fromTime(prayTimes.sunrise).hour,
            DateTimeHolder.fromTime(prayTimes.sunrise).minute
        )
        val sunRiseBitmap = TextBitmapRenderer.render(
            language = language1,
            text = sunRiseHour,
            typeface = FontLoader.loadTypeface(context),
            textSize = 16.dpToPx,
            color = ContextCompat.getColor(context,R.color.black),
            maxLines = 1,
            includeFontPadding = false,
            isRtl = true,
            widthPixels = 60.dpToPx.toInt()
        )
        // The sunrise time is shown only as an image; its row shading is chosen separately in
        // highlightPrayer.
        views.setImageViewBitmap(R.id.sunrise, sunRiseBitmap)
        views.setTextViewText(R.id.sunrise_text, getLocalizedString(context, R.string.sunrise))

        val language2 = languageRepository.getLanguage()
        val dhuhrHour = String.format("%02d:%02d",
            DateTimeHolder.fromTime(prayTimes.dhuhr).hour,
            DateTimeHolder.fromTime(prayTimes.dhuhr).minute
        )
        val dhuhrBitmap = TextBitmapRenderer.render(
            language = language2,
            text = dhuhrHour,
            typeface = FontLoader.loadTypeface(context),
            textSize = 16.dpToPx,
            color = ContextCompat.getColor(context,R.color.black),
            maxLines = 1,
            includeFontPadding = false,
            isRtl = true,
            widthPixels = 60.dpToPx.toInt()
        )
        views.setImageViewBitmap(R.id.dhuhr, dhuhrBitmap)
        views.setTextViewText(R.id.dhuhr_text, getLocalizedString(context, R.string.dhuhr))

        val language3 = languageRepository.getLanguage()
        // The sunset row also carries the asr highlight, as set up in highlightPrayer.
        val sunSetHour = String.format("%02d:%02d",
            DateTimeHolder.fromTime(prayTimes.sunset).hour,
            DateTimeHolder.fromTime(prayTimes.sunset).minute
        )
        val sunSetBitmap = TextBitmapRenderer.render(
            language = language3,
            text = sunSetHour,
            typeface = FontLoader.loadTypeface(context),
            textSize = 16.dpToPx,
            color = ContextCompat.getColor(context,R.color.black),
            maxLines = 1,
            includeFontPadding = false,
            isRtl = true,
            widthPixels = 60.dpToPx.toInt()
        )
        views.setImageViewBitmap(R.id.sunset, sunSetBitmap)
        views.setTextViewText(R.id.sunset_text, getLocalizedString(context, R.string.sunset))

        // The view ids spell maghreb while the PrayTimes field and the string resource spell
        // maghrib; a rename must keep each spelling matched to its own side.
        val language4 = languageRepository.getLanguage()
        val maghreb = String.format("%02d:%02d",
            DateTimeHolder.fromTime(prayTimes.maghrib).hour,
            DateTimeHolder.fromTime(prayTimes.maghrib).minute
        )
        val maghrebBitmap = TextBitmapRenderer.render(
            language = language4,
            text = maghreb,
            typeface = FontLoader.loadTypeface(context),
            textSize = 16.dpToPx,
            color = ContextCompat.getColor(context,R.color.black),
            maxLines = 1,
            includeFontPadding = false,
            isRtl = true,
            widthPixels = 60.dpToPx.toInt()
        )
        views.setImageViewBitmap(R.id.maghreb, maghrebBitmap)
        views.setTextViewText(R.id.maghreb_text, getLocalizedString(context, R.string.maghrib))

        val language5 = languageRepository.getLanguage()
        // The midnight row also carries the isha highlight, so changing this row's ids means
        // changing them in highlightPrayer as well.
        val midnight = String.format("%02d:%02d",
            DateTimeHolder.fromTime(prayTimes.midnight).hour,
            DateTimeHolder.fromTime(prayTimes.midnight).minute
        )
        val midnightBitmap = TextBitmapRenderer.render(
            language = language5,
            text = midnight,
            typeface = FontLoader.loadTypeface(context),
            textSize = 16.dpToPx,
            color = ContextCompat.getColor(context,R.color.black),
            maxLines = 1,
            includeFontPadding = false,
            isRtl = true,
            widthPixels = 60.dpToPx.toInt()
        )
        views.setImageViewBitmap(R.id.midnight, midnightBitmap)
        views.setTextViewText(R.id.midnight_text, getLocalizedString(context, R.string.midnight))
    }

    /**
     * Computes the times once and hands the same PrayTimes to both renderPrayerTimes and
     * highlightPrayer, so the shown times and the shaded row come from one calculation. All steps
     * write into the caller's views object; nothing is pushed to the widget until the caller calls
     * updateAppWidget.
     */
    private fun updateViews(context: Context, views: RemoteViews) {
        // Coordinates are stored as floats under the keys Latitude, Longitude and Altitude and
        // widened to Double, so the Double keeps the float's rounding; near 35 degrees a float
        // step is about 3.8e-6, giving an error of up to about 1.9e-6 degrees.
        val prayTimes = computePrayTimes(
            coordinates = Coordinates(
                latitude = preferenceHelper.getFloatPref(
                    "Latitude", 35.698875f
                ).toDouble(),
                longitude = preferenceHelper.getFloatPref(
                    "Longitude", 51.34937f
                ).toDouble(),
                elevation = preferenceHelper.getFloatPref(
                    "Altitude", 0.0f
                ).toDouble(),
            ),
            calendar = GregorianCalendar()
        )
        // The location slot shows the saved city name, drawn at 18dp with an 80dp
        // image height; isH is false here, unlike the time rows.
        val locationBitmap = TextBitmapRenderer.render(
            language = languageRepository.getLanguage(),
            text = preferenceHelper.getCityName().orEmpty(),
            typeface = FontLoader.loadTypeface(context),
            textSize = 18.dpToPx,
            color = ContextCompat.getColor(context,R.color.black),
            maxLines = 1,
            includeFontPadding = false,
            isRtl = false,
            widthPixels = 80.dpToPx.toInt()
            )
        // A null city name reaches the renderer as an empty string through orEmpty, so the
        // location slot is still set, only with no visible text.
        views.setImageViewBitmap(R.id.location,locationBitmap)
        renderPrayerTimes(prayTimes,context, views)
        highlightPrayer(prayTimes, context, views)
        setClickIntent(context, views)
    }

    /**
     * super.onReceive runs first, before any read of the lateinit fields; the redraw below follows
     * only for the listed actions.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent makes every comparison false, so nothing is redrawn; any action not listed
        // reaches only super.onReceive. The accepted set is the custom
        // WIDGET_OGHAT_BROADCAST_ALARM plus date change, boot completed, widget update and time
        // set.
        if (
            intent?.action == "WIDGET_OGHAT_BROADCAST_ALARM" ||
            intent?.action == "android.intent.action.DATE_CHANGED"||
            intent?.action == "android.intent.action.BOOT_COMPLETED" ||
            intent?.action == "android.appwidget.action.APPWIDGET_UPDATE" ||
            intent?.action == "android.intent.action.TIME_SET"
        ) {
            // A null context skips the refresh entirely.
            context?.let { mContext ->
                val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(mContext.applicationContext)
                val thisAppWidgetComponentName = ComponentName(mContext, OghatAppWidget2x4::class.java)
                // The ids come from the manager for this provider class, not from the intent, so
                // every placed instance is refreshed; an empty array means updateAppWidget has
                // nothing to apply to.
                val widgetIds = appWidgetManager.getAppWidgetIds(thisAppWidgetComponentName)
                // One RemoteViews is built and applied to all ids, so the times are computed once
                // per broadcast however many instances exist.
                val views = RemoteViews(mContext.packageName, R.layout.widget_oghat_2x4)
                updateViews(mContext, views)
                appWidgetManager.updateAppWidget(widgetIds, views)
            }
        }
    }

    /**
     * Unlike onReceive, builds a separate RemoteViews and recomputes the times for each id in
     * appWidgetIds, so three instances cost three calculations. A null context skips everything,
     * an empty array does nothing, and a null manager still runs updateViews but pushes nothing.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        context?.let {
            for (appWidgetId in appWidgetIds) {
                val views = RemoteViews(context.packageName, R.layout.widget_oghat_2x4)
                updateViews(context, views)
                appWidgetManager?.updateAppWidget(appWidgetId, views)
            }
        }
    }

    companion object
}
