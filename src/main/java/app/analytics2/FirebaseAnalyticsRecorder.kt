/*
 * Forwards the app's analytics calls to Firebase Analytics. initialSetup attaches the market, app
 * version code and Android SDK level as user properties. recordView logs a screen-view event.
 * recordEvent turns each AnalyticsEvent subtype into an event name and a parameter bundle through
 * the two private extension properties at the end of the class. Logging failures are caught and
 * written as Timber warnings rather than thrown, and ad impressions are not sent.
 */
package app.analytics2

import android.os.Bundle

import androidx.core.os.bundleOf

import analytics.AnalyticsEvent

import app.data.source.AnalyticsTracker

import app.device.nameWithLowerFirst

import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.market.Market
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

import timber.log.Timber

class FirebaseAnalyticsRecorder(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val androidVersion: Long,
    private val appVersion: Long,
    private val market: Market
) : AnalyticsTracker {
    /**
     * User properties take strings, so both Long versions go through toString, and the market's
     * enum name gets a lowercase first letter, so a constant named SomeMarket is stored as
     * someMarket.
     */
    override fun initialSetup() {
        // Market
        firebaseAnalytics.setUserProperty("Market", market.nameWithLowerFirst())
        firebaseAnalytics.setUserProperty("VERSION_CODE", appVersion.toString())
        firebaseAnalytics.setUserProperty("SDK_INT", androidVersion.toString())
    }

    override fun recordView(viewIdentifier: String) {
        // runCatching catches any Throwable from the Firebase call, so a logging failure never
        // reaches the caller and only leaves a warning.
        runCatching {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                // The same identifier fills both the screen class and the screen name parameters.
                param(FirebaseAnalytics.Param.SCREEN_CLASS, viewIdentifier)
                param(FirebaseAnalytics.Param.SCREEN_NAME, viewIdentifier)
            }
        }.onFailure {
            Timber.w("Ignoring firebase screen event. \nexception: $it")
        }
    }

    override fun recordEvent(event: AnalyticsEvent) {
        runCatching {
            // eventName and eventBundle are evaluated inside runCatching, so an exception while
            // building the name or bundle is swallowed and logged like a failed send.
            firebaseAnalytics.logEvent(event.eventName, event.eventBundle)
        }.onFailure {
            Timber.w("Ignoring firebase screen event. \nexception: $it")
        }
    }

    /**
     * Callers may invoke this freely, because this tracker sends nothing for impressions.
     */
    override fun recordAdImpression(adImpressionModel: AdImpressionModel) {
        // no-op
    }

    /**
     * Builds the parameter bundle for each known subtype. A null action on AdEvent becomes a null
     * "type" value rather than dropping the key. ToolClick, and any subtype not listed, yields
     * null, so the event is logged with no parameters.
     */
    private val AnalyticsEvent.eventBundle: Bundle?
        get() {
            return when (this) {
                is AnalyticsEvent.AdEvent -> bundleOf(
                    "ad_id" to adId,
                    "type" to action?.stringValue
                )

                is AnalyticsEvent.VideoEvent -> bundleOf(
                    "mediaId" to mediaId,
                    "action" to action
                )

                is AnalyticsEvent.TMKEvent -> bundleOf(
                    "mediaId" to mediaId,
                    "action" to action,
                    "type" to type
                )

                is AnalyticsEvent.GameEvent -> bundleOf(
                    "mediaId" to mediaId,
                    "action" to action,
                    "type" to type
                )


                is AnalyticsEvent.VideoPlayed -> bundleOf(
                    "mediaId" to mediaId,
                    "played" to played,
                    "paused" to paused,
                )

                is AnalyticsEvent.FilmPlayed -> bundleOf(
                    "mediaId" to mediaId,
                    "played" to played,
                    "paused" to paused,
                )

                is AnalyticsEvent.TMKPlayed -> bundleOf(
                    "mediaId" to mediaId,
                    "played" to played,
                    "paused" to paused,
                )

                is AnalyticsEvent.MeasurementFeatureIsNotSupported -> bundleOf(
                    "openGlVersion" to openGlVersionString,
                    "androidVersion" to androidVersion
                )

                is AnalyticsEvent.ShortcutCreated -> bundleOf(
                    "shortcut" to shortcut
                )
                is AnalyticsEvent.MediaStart -> bundleOf(
                    "mediaId" to mediaId,
                    "isFilm" to isFilm,
                )

                is AnalyticsEvent.NoToolsSearchResult -> bundleOf("query" to query)
                is AnalyticsEvent.ToolClick -> null

                is AnalyticsEvent.ChangeLanguage ->
                    bundleOf(
                        "selectedLanguage" to language,
                        "market" to market,
                        "timezone" to timezone,
                        "operator_mmc" to mmc,
                        "previousLanguage" to previousLanguage
                    )

                is AnalyticsEvent.VideoAdError -> bundleOf(
                    "error_type" to type,
                    "error_code" to errorCode
                )

                is AnalyticsEvent.VideoAdEvent -> bundleOf(
                    "type" to action.stringValue,
                    "adId" to adId,
                    "url" to url
                )

                is AnalyticsEvent.SearchShortcut -> bundleOf(FirebaseAnalytics.Param.SEARCH_TERM to query)
                else -> null
            }
        }

    private val AnalyticsEvent.eventName: String
        get() {
            // SearchShortcut pairs Firebase's predefined search event with the SEARCH_TERM
            // parameter from eventBundle. ToolClick embeds shortcutUniqueName, so a name "calc"
            // produces the event "tool_click_calc", one event per tool. Any subtype without a
            // branch falls back to the runtime class's simple name, so new subtypes are still
            // logged under that name.
            return when (this) {

                is AnalyticsEvent.SearchShortcut -> FirebaseAnalytics.Event.SEARCH
                is AnalyticsEvent.ShortcutCreated -> "ToolShortcut"
                is AnalyticsEvent.ToolClick -> "tool_click_$shortcutUniqueName"
                is AnalyticsEvent.ChangeLanguage -> "SelectLanguage"
                is AnalyticsEvent.VideoAdError -> "VideoAd_Error"
                is AnalyticsEvent.VideoAdEvent -> "VideoAd_Event"


                is AnalyticsEvent.AdEvent -> "AdEvent"
                is AnalyticsEvent.VideoEvent -> "VideoEvent"
                is AnalyticsEvent.TMKEvent -> "TMKEvent"
                is AnalyticsEvent.GameEvent -> "GameEvent"
                is AnalyticsEvent.TMKPlayed -> "TMKPlayed"
                is AnalyticsEvent.MediaStart -> "MediaStart"
                is AnalyticsEvent.VideoPlayed -> "VideoPlayed"
                is AnalyticsEvent.FilmPlayed -> "FilmPlayed"

                is AnalyticsEvent.MeasurementFeatureIsNotSupported -> "MeasurementFeatureIsNotSupported"
                is AnalyticsEvent.NoToolsSearchResult -> "NoToolsSearchResult"
                else -> javaClass.simpleName
            }
        }
}
