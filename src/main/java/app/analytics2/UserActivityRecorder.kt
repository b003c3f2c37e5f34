package app.analytics2

import analytics.AnalyticsEvent
import com.app.tlbx.domain.model.ad.AdImpressionModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.domain.model.useractivity.UserActivityObjectTypes
import com.app.tlbx.local.analytics.useractivity.UserActivity
import app.data.source.AnalyticsTracker
import useractivity.UserActivityRecord

class UserActivityRecorder(private val userActivity: UserActivity) : AnalyticsTracker {

    /**
     * This tracker needs no preparation because it only forwards records to userActivity.
     */
    override fun initialSetup() {
        // No initial setup needed
    }

    /**
     * Each event produces exactly one UserActivityRecord. The name, type and action come from the
     * exhaustive mappers. The label, name and id come from the partial mappers and may be null.
     */
    override fun recordEvent(event: AnalyticsEvent) {
        val eventName = mapEventName(event)
        val objectType = mapObjectType(event)
        val action = mapActions(event)

        userActivity.recordEvent(
            UserActivityRecord(
                eventName = eventName,
                objectType = objectType,
                action = action,
                objectLabel = mapObjectLabel(event),
                objectName = mapObjectName(event),
                objectId = mapObjectId(event),
            )
        )
    }

    /**
     * Unlike the three exhaustive mappers, this falls back to null for any unlisted subtype. A new
     * event therefore compiles and records without an id unless it is added here. VideoAdEvent
     * supplies its url as the id, not a media id.
     */
    private fun mapObjectId(event: AnalyticsEvent): String? {
        return when (event) {
            is AnalyticsEvent.MediaStart -> event.mediaId
            is AnalyticsEvent.VideoPlayed -> event.mediaId
            is AnalyticsEvent.FilmPlayed -> event.mediaId
            is AnalyticsEvent.TmkPlayed -> event.mediaId
            is AnalyticsEvent.VideoEvent -> event.mediaId
            is AnalyticsEvent.TmkEvent -> event.mediaId
            is AnalyticsEvent.GameEvent -> event.mediaId
            is AnalyticsEvent.VideoAdEvent -> event.url
            else -> null
        }
    }

    /**
     * Only the three *Played events fill objectName, and they fill it with their paused value.
     * Every other event records null.
     */
    private fun mapObjectName(event: AnalyticsEvent): String? {
        return when (event) {
            is AnalyticsEvent.VideoPlayed -> event.paused
            is AnalyticsEvent.FilmPlayed -> event.paused
            is AnalyticsEvent.TmkPlayed -> event.paused
            else -> null
        }
    }

    /**
     * Only the three *Played events fill objectLabel, and they fill it with their played value.
     * This pairs with mapObjectName for the same three events.
     */
    private fun mapObjectLabel(event: AnalyticsEvent): String? {
        return when (event) {
            is AnalyticsEvent.VideoPlayed -> event.played
            is AnalyticsEvent.FilmPlayed -> event.played
            is AnalyticsEvent.TmkPlayed -> event.played
            else -> null
        }
    }

    /**
     * Screen views are recorded with the view identifier as the event name and with a fixed type
     * and action. No label, name or id is passed here.
     */
    override fun recordView(viewIdentifier: String) {
        userActivity.recordEvent(
            UserActivityRecord(
                eventName = viewIdentifier,
                objectType = UserActivityObjectTypes.SCREEN,
                action = UserActivityActions.VIEW
            )
        )
    }

    /**
     * Ad impressions never reach userActivity. Ad activity is recorded here only when it arrives
     * through recordEvent as an AdEvent or VideoAdEvent.
     */
    override fun recordAdImpression(adImpressionModel: AdImpressionModel) {
        // Ignored
    }


    /**
     * This `when` has no else branch, so the compiler forces every AnalyticsEvent subtype to be
     * listed. A new subtype will not build until it is mapped here, in mapActions and in
     * mapObjectType. A null result means the record carries no event name, so these events are
     * told apart only by objectType and action.
     */
    private fun mapEventName(event: AnalyticsEvent): String? {
        return when (event) {
            AnalyticsEvent.AboutUs -> "AboutUs"
            is AnalyticsEvent.AdEvent -> event.adId.toString()
            is AnalyticsEvent.VideoAdEvent -> event.adId
            is AnalyticsEvent.VideoAdError -> event.type + "_" + event.errorCode
            AnalyticsEvent.AddToFavorites -> null
            AnalyticsEvent.AppFirstTimeEnter -> "FirstTimeEnter"
            AnalyticsEvent.AppOpen -> "Open"
            is AnalyticsEvent.ChangeLanguage -> event.language
            AnalyticsEvent.UnnamedToolClick -> null
            is AnalyticsEvent.SearchShortcut -> event.query
            AnalyticsEvent.ContactPick -> null
            AnalyticsEvent.ContactUs -> "ContactUs"
            AnalyticsEvent.NotificationItemClick -> "NotificationItemClick"
            AnalyticsEvent.NotificationPermissionGranted -> "NotificationPermissionGranted"
            AnalyticsEvent.NotificationPermissionRejected -> "NotificationPermissionRejected"
            AnalyticsEvent.NotificationReceived -> "NotificationReceived"
            AnalyticsEvent.PointsHistory -> "PointsHistory"
            AnalyticsEvent.Privacy -> "Privacy"
            AnalyticsEvent.PrivacyText -> "PrivacyText"
            AnalyticsEvent.RateApp -> "RateApp"
            // The name here matches the one stored for the ChangeLanguage event only in wording,
            // since that event stores the chosen language value instead. The two records still
            // differ by objectType, BUTTON against LANGUAGE, and by action, CLICK against MODIFY.
            AnalyticsEvent.ChangeLanguageClick -> "ChangeLanguage"
            AnalyticsEvent.ShareApp -> "ShareApp"
            AnalyticsEvent.TermsAndConditionsButton -> "TermsAndConditionsButton"
            AnalyticsEvent.TermsAndConditionsText -> "TermsAndConditionsText"
            AnalyticsEvent.RemoveFromFavorites -> null
            AnalyticsEvent.RequestSmsVerificationCode -> null
            AnalyticsEvent.AppUpdate -> null
            is AnalyticsEvent.VideoEvent -> event.action
            is AnalyticsEvent.TmkEvent -> event.action
            is AnalyticsEvent.GameEvent -> event.action
            is AnalyticsEvent.MediaStart -> "MediaStart"
            is AnalyticsEvent.NoToolsSearchResult -> event.query
            is AnalyticsEvent.VideoPlayed -> "VideoPlayed"
            is AnalyticsEvent.FilmPlayed -> "FilmPlayed"
            is AnalyticsEvent.TmkPlayed -> "TmkPlayed"
            is AnalyticsEvent.MeasurementFeatureIsNotSupported -> event.openGlVersionString
            is AnalyticsEvent.ToolClick -> event.shortcutUniqueName
            is AnalyticsEvent.ShortcutCreated -> event.shortcut
        }
    }

    /**
     * This must stay exhaustive, like mapEventName. AdEvent, VideoAdEvent, TmkEvent and GameEvent
     * carry their own action, so the stored action for them depends on the event instance rather
     * than on this table.
     */
    private fun mapActions(event: AnalyticsEvent): UserActivityActions {
        return when (event) {
            AnalyticsEvent.AboutUs -> UserActivityActions.CLICK
            AnalyticsEvent.AddToFavorites -> UserActivityActions.ADD
            AnalyticsEvent.AppFirstTimeEnter -> UserActivityActions.NONE
            AnalyticsEvent.AppOpen -> UserActivityActions.NONE
            is AnalyticsEvent.ChangeLanguage -> UserActivityActions.MODIFY
            AnalyticsEvent.ContactPick -> UserActivityActions.PICK
            AnalyticsEvent.UnnamedToolClick -> UserActivityActions.CLICK
            AnalyticsEvent.NotificationItemClick -> UserActivityActions.CLICK
            AnalyticsEvent.NotificationPermissionGranted -> UserActivityActions.NONE
            AnalyticsEvent.NotificationPermissionRejected -> UserActivityActions.NONE
            AnalyticsEvent.NotificationReceived -> UserActivityActions.NONE
            AnalyticsEvent.PointsHistory -> UserActivityActions.CLICK
            AnalyticsEvent.Privacy -> UserActivityActions.CLICK
            AnalyticsEvent.PrivacyText -> UserActivityActions.CLICK
            AnalyticsEvent.RateApp -> UserActivityActions.CLICK
            AnalyticsEvent.ChangeLanguageClick -> UserActivityActions.CLICK
            AnalyticsEvent.ContactUs -> UserActivityActions.CLICK
            AnalyticsEvent.ShareApp -> UserActivityActions.CLICK
            AnalyticsEvent.TermsAndConditionsButton -> UserActivityActions.CLICK
            AnalyticsEvent.TermsAndConditionsText -> UserActivityActions.CLICK
            AnalyticsEvent.RemoveFromFavorites -> UserActivityActions.REMOVE
            AnalyticsEvent.RequestSmsVerificationCode -> UserActivityActions.REQUEST
            AnalyticsEvent.AppUpdate -> UserActivityActions.UPDATE
            is AnalyticsEvent.AdEvent -> event.action
            is AnalyticsEvent.VideoAdEvent -> event.action
            is AnalyticsEvent.VideoAdError -> UserActivityActions.VIDEO_AD_ERROR
            is AnalyticsEvent.VideoEvent -> UserActivityActions.MEDIA_EVENT
            is AnalyticsEvent.TmkEvent -> event.userActivityAction
            is AnalyticsEvent.GameEvent -> event.userActivityAction
            is AnalyticsEvent.MediaStart -> UserActivityActions.MEDIA_START
            is AnalyticsEvent.NoToolsSearchResult -> UserActivityActions.SEARCH
            is AnalyticsEvent.SearchShortcut -> UserActivityActions.SEARCH
            is AnalyticsEvent.VideoPlayed -> UserActivityActions.VIDEO_PLAY
            is AnalyticsEvent.FilmPlayed -> UserActivityActions.FILM_PLAY
            is AnalyticsEvent.TmkPlayed -> UserActivityActions.TMK_PLAY
            is AnalyticsEvent.MeasurementFeatureIsNotSupported -> UserActivityActions.NONE
            is AnalyticsEvent.ToolClick -> UserActivityActions.CLICK
            is AnalyticsEvent.ShortcutCreated -> UserActivityActions.CREATE
        }
    }

    /**
     * This is exhaustive for the same reason as mapEventName. VideoEvent and MediaStart share
     * MEDIA, and VideoAdEvent and VideoAdError share MEDIA_AD, so within those pairs the action is
     * what separates the records.
     */
    private fun mapObjectType(event: AnalyticsEvent): UserActivityObjectTypes {
        return when (event) {
            AnalyticsEvent.AboutUs -> UserActivityObjectTypes.BUTTON

            is AnalyticsEvent.AdEvent -> UserActivityObjectTypes.AD
            AnalyticsEvent.AddToFavorites -> UserActivityObjectTypes.FAVORITES
            AnalyticsEvent.AppFirstTimeEnter -> UserActivityObjectTypes.APP
            AnalyticsEvent.AppOpen -> UserActivityObjectTypes.APP
            is AnalyticsEvent.ChangeLanguage -> UserActivityObjectTypes.LANGUAGE
            AnalyticsEvent.ContactPick -> UserActivityObjectTypes.CONTACT
            is AnalyticsEvent.SearchShortcut -> UserActivityObjectTypes.TOOL
            AnalyticsEvent.UnnamedToolClick -> UserActivityObjectTypes.TOOL
            AnalyticsEvent.NotificationItemClick -> UserActivityObjectTypes.NOTIFICATION
            AnalyticsEvent.NotificationPermissionGranted -> UserActivityObjectTypes.NOTIFICATION
            AnalyticsEvent.NotificationPermissionRejected -> UserActivityObjectTypes.NOTIFICATION
            AnalyticsEvent.NotificationReceived -> UserActivityObjectTypes.NOTIFICATION
            AnalyticsEvent.PointsHistory -> UserActivityObjectTypes.BUTTON
            AnalyticsEvent.Privacy -> UserActivityObjectTypes.BUTTON
            AnalyticsEvent.PrivacyText -> UserActivityObjectTypes.BUTTON
            AnalyticsEvent.RateApp -> UserActivityObjectTypes.BUTTON
            AnalyticsEvent.ChangeLanguageClick -> UserActivityObjectTypes.BUTTON
            AnalyticsEvent.ContactUs -> UserActivityObjectTypes.BUTTON
            AnalyticsEvent.ShareApp -> UserActivityObjectTypes.BUTTON
            AnalyticsEvent.TermsAndConditionsButton -> UserActivityObjectTypes.BUTTON
            AnalyticsEvent.TermsAndConditionsText -> UserActivityObjectTypes.BUTTON

            AnalyticsEvent.RemoveFromFavorites -> UserActivityObjectTypes.FAVORITES
            AnalyticsEvent.RequestSmsVerificationCode -> UserActivityObjectTypes.SMS_VERIFICATION_CODE
            AnalyticsEvent.AppUpdate -> UserActivityObjectTypes.APP
            is AnalyticsEvent.VideoEvent -> UserActivityObjectTypes.MEDIA
            is AnalyticsEvent.TmkEvent -> UserActivityObjectTypes.TMK
            is AnalyticsEvent.GameEvent -> UserActivityObjectTypes.GAME
            is AnalyticsEvent.MediaStart -> UserActivityObjectTypes.MEDIA
            is AnalyticsEvent.NoToolsSearchResult -> UserActivityObjectTypes.TOOL
            is AnalyticsEvent.VideoPlayed -> UserActivityObjectTypes.MEDIA
            is AnalyticsEvent.FilmPlayed -> UserActivityObjectTypes.MEDIA
            is AnalyticsEvent.TmkPlayed -> UserActivityObjectTypes.TMK
            is AnalyticsEvent.VideoAdError -> UserActivityObjectTypes.MEDIA_AD
            is AnalyticsEvent.VideoAdEvent -> UserActivityObjectTypes.MEDIA_AD
            is AnalyticsEvent.MeasurementFeatureIsNotSupported -> UserActivityObjectTypes.MEASUREMENT_FEATURE
            is AnalyticsEvent.ToolClick -> UserActivityObjectTypes.TOOL
            is AnalyticsEvent.ShortcutCreated -> UserActivityObjectTypes.LAUNCHER
        }
    }
}
