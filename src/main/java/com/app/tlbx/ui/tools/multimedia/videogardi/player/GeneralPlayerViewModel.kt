package com.app.tlbx.mvvm.fragmentplayer

import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.mvvm.base.BaseViewModel2
import analytics.AnalyticsAction
import repository.AnalyticsRepository
import repository.LanguageRepository
import repository.VideoRepository

/**
 * Keeps the last playback position only in memory, so it survives configuration changes but not
 * process death.
 */
class GeneralPlayerViewModel(private val videoRepository: VideoRepository, private val analyticsRepository: AnalyticsRepository, private val languageRepository: LanguageRepository) : BaseViewModel2() {
    private var position: Long = 0L
    fun getVideoUrl(): String? = videoRepository.getUrl()
    fun getLanguage(): String? = languageRepository.getLanguage()
    fun getPosition(): Long = position
    fun trackScreen(name: String) {
        analyticsRepository.track(AnalyticsAction.Screen(name, name))
    }

    fun trackAdAction(action: UserActivityActions, adId: String) {
        analyticsRepository.track(AnalyticsAction.AdAction(action, adId))
    }

    fun setPosition(lastPosition: Long) {
        position = lastPosition
    }

    /**
     * The media URL is reported together with a fixed label for the end-of-media event.
     */
    fun onMediaEnded(url: String){
        analyticsRepository.track(AnalyticsAction.MediaEnded(url,"media_ended"))
    }
}
