/*
 * Turns app analytics events and screen views into UserActivityEventModel records and passes each
 * one to the injected UserActivity. recordEvent sends the event through five independent mappers:
 * name, type and action, plus three optional media fields. Each mapper is a when over
 * AnalyticsEvent subtypes with a fallback for unlisted ones. recordView builds a fixed screen-view
 * record, and ad impressions are dropped. The only state kept is the UserActivity reference, so
 * calls need no particular order.
 */
package app.analytics2

import analytics.AnalyticsEvent
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.domain.model.useractivity.UserActivityObjectTypes
import com.app.tlbx.local.analytics.useractivity.UserActivity
import app.data.source.AnalyticsTracker
import app.useractivity.event.UserActivityEventModel

/**
 * Holds no state of its own apart from userActivity, and every tracker call either forwards one
 * model to it or does nothing.
 */
class UserActivityRecorder(private val userActivity: UserActivity) : AnalyticsTracker {

    override fun initialSetup() {
        // No initial setup needed
    }

    /**
     * Each event produces exactly one UserActivityEventModel. The name, type and action come from the
     * exhaustive mappers. The label, name and id come from the partial mappers and may be null.
     */
    override fun recordEvent(event: AnalyticsEvent) {
        // An event type missing from every mapper still gets recorded, with a null object, type
        // APP and action NONE.
        val eventName = mapEventName(event)
        val objectType = mapObjectType(event)
        val action = mapActions(event)

        // The label mapper's result (the played value) goes into videoWatchTime and the name
        // mapper's result (the paused value) into videoPauseTime, so any change to either mapper
        // changes those fields.
        userActivity.recordEvent(
            UserActivityEventModel(
                `object` = eventName,
                objectType = objectType,
                action = action,
                videoWatchTime = mapObjectLabel(event),
                videoPauseTime = mapObjectName(event),
                videoId = mapObjectId(event),
            )
        )
    }

    /**
     * Most media events supply their mediaId here, but VideoAdEvent supplies its url instead;
     * every other event gives null.
     */
    private fun mapObjectId(event: AnalyticsEvent): String? {
        return when (event) {
            is AnalyticsEvent.MediaStart -> event.mediaId
            is AnalyticsEvent.VideoPlayed -> event.mediaId
            is AnalyticsEvent.FilmPlayed -> event.mediaId
            is AnalyticsEvent.TMKPlayed -> event.mediaId
            is AnalyticsEvent.VideoEvent -> event.mediaId
            is AnalyticsEvent.TMKEvent -> event.mediaId
            is AnalyticsEvent.GameEvent -> event.mediaId
            is AnalyticsEvent.VideoAdEvent -> event.url
            else -> null
        }
    }

    /**
     * Only the three *Played events carry a paused value, so videoPauseTime is null for all
     * others.
     */
    private fun mapObjectName(event: AnalyticsEvent): String? {
        return when (event) {
            is AnalyticsEvent.VideoPlayed -> event.paused
            is AnalyticsEvent.FilmPlayed -> event.paused
            is AnalyticsEvent.TMKPlayed -> event.paused
            else -> null
        }
    }

    /**
     * Mirrors mapObjectName for the same three event types but reads played instead of paused.
     */
    private fun mapObjectLabel(event: AnalyticsEvent): String? {
        return when (event) {
            is AnalyticsEvent.VideoPlayed -> event.played
            is AnalyticsEvent.FilmPlayed -> event.played
            is AnalyticsEvent.TMKPlayed -> event.played
            else -> null
        }
    }

    /**
     * Only object, objectType and action are set here, and the remaining model fields keep
     * whatever defaults UserActivityEventModel declares.
     */
    override fun recordView(viewIdentifier: String) {
        userActivity.recordEvent(
            UserActivityEventModel(
                `object` = viewIdentifier,
                objectType = UserActivityObjectTypes.SCREEN,
                action = UserActivityActions.VIEW
            )
        )
    }

    override fun recordAdImpression(adImpressionModel: AdImpressionModel) {
        // Ignored
    }


    /**
     * Kotlin takes the first matching is-branch, so if one event type ever extends another listed
     * here, branch order decides the name. Some branches use a fixed label such as "MediaStart",
     * while others use a field of the event.
     */
    private fun mapEventName(event: AnalyticsEvent): String? {
        return when (event) {
            is AnalyticsEvent.AdEvent -> event.adId.toString()
            is AnalyticsEvent.VideoAdEvent -> event.adId
            is AnalyticsEvent.VideoAdError -> event.type + "_" + event.errorCode
            is AnalyticsEvent.ChangeLanguage -> event.language
            is AnalyticsEvent.SearchShortcut -> event.query
            is AnalyticsEvent.VideoEvent -> event.action
            is AnalyticsEvent.TMKEvent -> event.action
            is AnalyticsEvent.GameEvent -> event.action
            is AnalyticsEvent.MediaStart -> "MediaStart"
            is AnalyticsEvent.NoToolsSearchResult -> event.query
            is AnalyticsEvent.VideoPlayed -> "VideoPlayed"
            is AnalyticsEvent.FilmPlayed -> "FilmPlayed"
            is AnalyticsEvent.TMKPlayed -> "TmkPlayed"
            is AnalyticsEvent.MeasurementFeatureIsNotSupported -> event.openGlVersionString
            is AnalyticsEvent.ToolClick -> event.shortcutUniqueName
            is AnalyticsEvent.ShortcutCreated -> event.shortcut
            else -> null
        }
    }

    /**
     * Unlike the name mapper, this always returns a non-null action, falling back to NONE.
     */
    private fun mapActions(event: AnalyticsEvent): UserActivityActions {
        return when (event) {
            is AnalyticsEvent.ChangeLanguage -> UserActivityActions.MODIFY
            is AnalyticsEvent.AdEvent -> event.action ?: UserActivityActions.NONE
            is AnalyticsEvent.VideoAdEvent -> event.action
            is AnalyticsEvent.VideoAdError -> UserActivityActions.VIDEO_AD_ERROR
            is AnalyticsEvent.VideoEvent -> UserActivityActions.MEDIA_EVENT
            is AnalyticsEvent.TMKEvent -> event.type
            is AnalyticsEvent.GameEvent -> event.type
            is AnalyticsEvent.MediaStart -> UserActivityActions.MEDIA_START
            is AnalyticsEvent.NoToolsSearchResult -> UserActivityActions.SEARCH
            is AnalyticsEvent.SearchShortcut -> UserActivityActions.SEARCH
            is AnalyticsEvent.VideoPlayed -> UserActivityActions.VIDEO_PLAY
            is AnalyticsEvent.FilmPlayed -> UserActivityActions.FILM_PLAY
            is AnalyticsEvent.TMKPlayed -> UserActivityActions.TMK_PLAY
            is AnalyticsEvent.MeasurementFeatureIsNotSupported -> UserActivityActions.NONE
            is AnalyticsEvent.ToolClick -> UserActivityActions.CLICK
            is AnalyticsEvent.ShortcutCreated -> UserActivityActions.CREATE
            else -> UserActivityActions.NONE
        }
    }

    /**
     * Several event kinds share one object type; for example, VideoEvent, MediaStart, VideoPlayed
     * and FilmPlayed all map to MEDIA. Unlisted events default to APP rather than null.
     */
    private fun mapObjectType(event: AnalyticsEvent): UserActivityObjectTypes {
        return when (event) {

            is AnalyticsEvent.AdEvent -> UserActivityObjectTypes.AD
            is AnalyticsEvent.ChangeLanguage -> UserActivityObjectTypes.LANGUAGE
            is AnalyticsEvent.SearchShortcut -> UserActivityObjectTypes.TOOL

            is AnalyticsEvent.VideoEvent -> UserActivityObjectTypes.MEDIA
            is AnalyticsEvent.TMKEvent -> UserActivityObjectTypes.TMK
            is AnalyticsEvent.GameEvent -> UserActivityObjectTypes.GAME
            is AnalyticsEvent.MediaStart -> UserActivityObjectTypes.MEDIA
            is AnalyticsEvent.NoToolsSearchResult -> UserActivityObjectTypes.TOOL
            is AnalyticsEvent.VideoPlayed -> UserActivityObjectTypes.MEDIA
            is AnalyticsEvent.FilmPlayed -> UserActivityObjectTypes.MEDIA
            is AnalyticsEvent.TMKPlayed -> UserActivityObjectTypes.TMK
            is AnalyticsEvent.VideoAdError -> UserActivityObjectTypes.MEDIA_AD
            is AnalyticsEvent.VideoAdEvent -> UserActivityObjectTypes.MEDIA_AD
            is AnalyticsEvent.MeasurementFeatureIsNotSupported -> UserActivityObjectTypes.MEASUREMENT_FEATURE
            is AnalyticsEvent.ToolClick -> UserActivityObjectTypes.TOOL
            is AnalyticsEvent.ShortcutCreated -> UserActivityObjectTypes.LAUNCHER
            else -> UserActivityObjectTypes.APP
        }
    }
}
