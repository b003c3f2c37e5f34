package analytics

import com.app.tlbx.domain.model.useractivity.UserActivityActions

/**
 * Sealed, so an exhaustive `when` over events must be updated whenever a subclass is added here.
 */
sealed class AnalyticsEvent {
    /**
     * Objects are singletons with no payload, so each is equal only to itself.
     */
    object AppUpdateButtonClicked : AnalyticsEvent()
    // a tool added to or removed from the favourites (recorded by the favourite use cases)
    object AddToFavorite : AnalyticsEvent()
    object DeleteFromFavorite : AnalyticsEvent()
    // a picked contact's name and number were read (recorded by the contact helper)
    object ContactBasicInfoExtracted : AnalyticsEvent()
    object EventBeforeAd : AnalyticsEvent()
    // the login sheet's privacy and terms links and its send-code button (recorded by LoginViewModel)
    object PrivacyPolicyClick : AnalyticsEvent()
    object TermsAndConditionsClick : AnalyticsEvent()
    object SendVerificationCodeClick : AnalyticsEvent()
    // the settings screen's language item (recorded by SettingViewModel)
    object LanguageSelectionClick : AnalyticsEvent()
    // my club's point history button (recorded by MyClubViewModel)
    object PointHistoryButtonClicked : AnalyticsEvent()

    // Only a no-argument constructor exists, so both values keep their defaults.
    class AdEvent protected constructor() : AnalyticsEvent() {
        val adId : Long = 0L
        val action : UserActivityActions? = null

        /**
         * Not a data class, so value equality is written out by hand. Two AdEvents are equal when
         * both adId and action match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AdEvent) {
                return false
            }
            if (adId != other.adId) {
                return false
            }
            return action == other.action
        }

        override fun hashCode(): Int = adId.hashCode() * 31 + (action?.hashCode() ?: 0)

        override fun toString(): String = "AdEvent(adId=$adId, action=$action)"
    }
    object FirstEventAfterAd : AnalyticsEvent()
    object SecondEventAfterAd : AnalyticsEvent()
    object ThirdEventAfterAd : AnalyticsEvent()
    /**
     * Data class equality covers all five strings, so two changes that differ only in
     * previousLanguage count as different events.
     */
    data class ChangeLanguage(val language: String,
                              val market: String,
                              val timezone: String,
                              val previousLanguage: String,
                              val mmc : String
    ) : AnalyticsEvent()
    object FirstEventAfterLanguageChange : AnalyticsEvent()
    object SecondEventAfterLanguageChange : AnalyticsEvent()
    object ThirdEventAfterLanguageChange : AnalyticsEvent()
    /**
     * Played and paused are kept as strings, so nothing here checks that they hold numbers.
     */
    data class FilmPlayed(val mediaId: String, val played: String, val paused: String) : AnalyticsEvent()
    data class GameEvent(val mediaId: String, val action: String, val type: UserActivityActions) : AnalyticsEvent()
    object EventAfterGame : AnalyticsEvent()
    object MainScreenOpened : AnalyticsEvent()
    data class MeasurementFeatureIsNotSupported(val openGlVersionString: String, val androidVersion: String) : AnalyticsEvent()
    data class MediaStart(val mediaId: String, val isFilm: String) : AnalyticsEvent()
    object NewUser : AnalyticsEvent()
    object NotificationClick : AnalyticsEvent()
    data class NoToolsSearchResult(val query: String) : AnalyticsEvent()
    object FirstEventAfterNoToolsSearch : AnalyticsEvent()
    object SecondEventAfterNoToolsSearch : AnalyticsEvent()
    object ThirdEventAfterNoToolsSearch : AnalyticsEvent()
    object FourthEventAfterNoToolsSearch : AnalyticsEvent()
    object FifthEventAfterNoToolsSearch : AnalyticsEvent()
    object SixthEventAfterNoToolsSearch : AnalyticsEvent()
    object SeventhEventAfterNoToolsSearch : AnalyticsEvent()
    object EighthEventAfterNoToolsSearch : AnalyticsEvent()
    object NinthEventAfterNoToolsSearch : AnalyticsEvent()
    object TenthEventAfterNoToolsSearch : AnalyticsEvent()
    data class SearchShortcut(val query: String) : AnalyticsEvent()
    object EventAfterShortcutSearch : AnalyticsEvent()
    data class ShortcutCreated(val shortcut: String) : AnalyticsEvent()
    /**
     * Same shape as GameEvent, but it is a separate type, so a TMKEvent never equals a GameEvent
     * with the same fields.
     */
    data class TMKEvent(val mediaId: String, val action: String, val type: UserActivityActions) : AnalyticsEvent()
    // a catalogue screen opened (recorded by the genre and search screens' view models)
    data class UserActivity(val mediaId: String, val action: String, val type: UserActivityActions, val screen: String) : AnalyticsEvent()
    data class TMKPlayed(val mediaId: String, val played: String, val paused: String) : AnalyticsEvent()
    object FirstEventAfterTmkPlayed : AnalyticsEvent()
    object SecondEventAfterTmkPlayed : AnalyticsEvent()
    data class ToolClick(val shortcutUniqueName: String) : AnalyticsEvent()
    object EventAfterToolClick : AnalyticsEvent()
    data class VideoAdError(val type: String, val errorCode: String) : AnalyticsEvent()
    /**
     * Here adId is a String, while AdEvent stores a Long, so ids cannot be compared across the two
     * types without conversion.
     */
    data class VideoAdEvent(val action : UserActivityActions, val adId : String, val url: String) : AnalyticsEvent()
    data class VideoEvent(val mediaId: String, val action: String) : AnalyticsEvent()
    data class VideoPlayed(val mediaId: String, val played: String, val paused: String) : AnalyticsEvent()
    // the older toolbox's launcher (SHZToolBox ActionMainActivity: its menus, points card and search) and its app's
    // coming to the foreground (ApplicationLifeCycleObserver)
    object AppForeground : AnalyticsEvent()
    object RatingClick : AnalyticsEvent()
    object ShareClick : AnalyticsEvent()
    object LanguageClick : AnalyticsEvent()
    object AboutClick : AnalyticsEvent()
    object CampaignClick : AnalyticsEvent()
    object RefreshClick : AnalyticsEvent()
    object ContactClick : AnalyticsEvent()
    object PointsClick : AnalyticsEvent()
    object SearchOpen : AnalyticsEvent()
    data class SearchQuery(val query: String) : AnalyticsEvent()
    // the provider banner of the roads traffic map's page opened (plug_in AppWebView)
    object ProviderLinkClicked : AnalyticsEvent()
    // the BRT map's routing provider opened (SHZToolBox BRTMapViewer)
    object BaladBrtRoutingOpened : AnalyticsEvent()
}
