/*
 * Holds the player's last playback position in memory and passes through lookups for the video
 * URL, language and stored advertising id. It forwards screen views, video ad actions and
 * media-end events to the analytics repository as analytics events. The position starts at 0 and
 * changes only through setPosition, so it lasts only as long as this view model instance.
 */
package com.app.tlbx.ui.tools.multimedia.videogardi.player

import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.mvvm.base.BaseViewModel2
import analytics.AnalyticsEvent as AnalyticsAction
import app.prefs.AppPreferences
import app.repository.AnalyticsTracker as AnalyticsRepository
import app.repository.LanguageRepository
import app.repository.BoardVideoRepository as VideoRepository

class GeneralPlayerViewModel(private val videoRepository: VideoRepository, private val analyticsRepository: AnalyticsRepository, private val languageRepository: LanguageRepository, private val preferences: AppPreferences) : BaseViewModel2() {
    private var position: Long = 0L
    fun getVideoUrl(): String? = videoRepository.getVideoUrl()
    fun getLanguage(): String? = languageRepository.getLanguage()
    // the ad tag's [IFA]: the advertising id the app stored, empty when none is
    fun advertisingId(): String = preferences.getAdvertisingId().orEmpty()
    fun getPosition(): Long = position
    fun trackScreen(name: String) {
        analyticsRepository.recordView(name)
    }

    // the ad's id, with no media address (the screen names none)
    fun trackAdAction(action: UserActivityActions, adId: String) {
        analyticsRepository.recordEvent(AnalyticsAction.VideoAdEvent(action, adId, ""))
    }

    /**
     * The position is only stored here, not persisted; getPosition returns it until the next call.
     */
    fun setPosition(lastPosition: Long) {
        position = lastPosition
    }

    fun onMediaEnded(url: String){
        // Each finished playback records the URL with the fixed action name "media_ended".
        analyticsRepository.recordEvent(AnalyticsAction.VideoEvent(url,"media_ended"))
    }
}
