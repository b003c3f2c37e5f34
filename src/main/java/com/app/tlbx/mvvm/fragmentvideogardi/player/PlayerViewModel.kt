/*
 * Keeps a video player screen's state in LiveData fields and passes some actions on to the view
 * through view(). loadVideoDetail picks one of two base URLs, collects the use case's flow and
 * turns Loading, Success and Error into the loading flag, a view callback plus the cached detail,
 * or an error published through resultData. startVideo, closeVideo and onOrientationChanged change
 * state and send analytics events tagged with a video id. loadSettings runs at most once per
 * instance and saves the header, footer and logo URLs from a successful response. The getters fall
 * back to the fields' starting values when a value is null.
 */
package com.app.tlbx.mvvm.fragmentvideogardi.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.GetVideoDetailUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import b7.Event
import d5.VideoDetail
import f3.AnalyticsAction
import f5.AnalyticsRepository
import f5.LanguageRepository
import f5.VideoRepository
import i5.Resource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlayerViewModel(
    private val getVideoDetailUseCase: GetVideoDetailUseCase,
    private val languageRepository: LanguageRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val videoRepository: VideoRepository
) : BaseViewModel<PlayerContract>() {

    private var playing = MutableLiveData<Boolean> (false)
    private var playerState = MutableLiveData<String> ("")
    private var videoDetail = MutableLiveData<VideoDetail?> (null)
    /**
     * mode starts at 4 and getMode also falls back to 4, so change both together.
     */
    private var mode = MutableLiveData<Int> (4)
    private var autoPlay = MutableLiveData<Boolean> (false)
    private var portrait = MutableLiveData<Boolean> (true)
    private var orientation = MutableLiveData<Int> (1)
    private var videoId = MutableLiveData<String> ("")
    private var resultData = MutableLiveData<Event<Resource.Error>>()
    private var loading = MutableLiveData<Boolean> (false)

    /**
     * fullscreen is a plain field, not LiveData, so observers get no notice when it changes; it is
     * read only through isFullscreen.
     */
    private var fullscreen: Boolean = false
    /**
     * The flag is set before the coroutine launches, so a second call made while the first is
     * still collecting also returns early.
     */
    private var settingsLoaded = false

    public fun getMode(): Int {
        return mode.value ?: 4
    }

    fun loadVideoDetail(videoToken: String, useBackup: Boolean) {
        viewModelScope.launch {
            // useBackup only switches the base URL; the token is appended as is, so token "abc"
            // ends up as the base followed directly by "abc".
            val baseUrl = if (useBackup) {
                "https://vod2.video-service.example/api/v2/media/"
            } else {
                "https://vod.video-service.example/api/v2/media/"
            }
            getVideoDetailUseCase
                .invoke(baseUrl + videoToken)
                .collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        loading.value = true
                    }

                    is Resource.Success -> {
                        loading.value = false
                        val data = resource.data
                        // A Success with null data clears loading but neither calls the view nor
                        // updates videoDetail.
                        if (data != null) {
                            // The view callback runs before videoDetail is cached.
                            view().showVideoDetail(data)
                            videoDetail.value = data
                        }
                    }

                    is Resource.Error -> {
                        loading.value = false
                        resultData.value = Event(resource)
                    }

                    else -> println(resource)
                }
            }
        }
    }

    fun getVideoIdData(): LiveData<String> = videoId

    fun getVideoId(): String {
        return videoId.value ?: ""
    }

    /**
     * The mutable type is returned, so callers can also set the loading flag.
     */
    fun getLoading(): MutableLiveData<Boolean> = loading

    fun navigateBack(){
        view().navigateBack()
    }

    fun closeVideo(){
        // The event is tracked before videoId is cleared below, so it carries the closing video's
        // id; toString gives "null" when the value is null.
        analyticsRepository.track(AnalyticsAction.Media(videoId.value.toString(),"media_close"))
        playing.value = false
        videoId.value = ""
        // mode and autoPlay keep their values after closing.
        playerState.value = "close"
    }

    fun onPauseRequest(){
        view().onPauseRequest()
    }

    fun setPortrait(isPortrait : Boolean){
        portrait.value = isPortrait
    }

    fun setPlayerState(state : String){
        playerState.value = state
    }

    fun startVideo(videoId: String, mediaMode: Int, autoPlay: Boolean) {
        playing.value = true
        mode.value = mediaMode
        this.autoPlay.value = autoPlay
        this.videoId.value = videoId

        // Tracks with the parameter videoId, which shadows the field.
        analyticsRepository.track(AnalyticsAction.Media(videoId, "media_start"))
        // The flag is sent as the text "true" or "false".
        analyticsRepository.track(AnalyticsAction.Autoplay(videoId, autoPlay.toString()))
    }

    fun setFullscreen(isFullscreen: Boolean) {
        this.fullscreen = isFullscreen
    }

    fun isFullscreen(): Boolean = fullscreen

    fun loadSettings() {
        // Once set, the guard stays set, so a failed or empty settings load is not retried on this
        // instance.
        if (settingsLoaded) return
        settingsLoaded = true
        viewModelScope.launch {
            videoRepository.getSettings().collectLatest { resource ->
                val response = (resource as? Resource.Success)?.data
                response?.data?.urls?.let { urls ->
                    urls.headerUrl?.let { videoRepository.saveHeaderUrl(it) }
                    urls.footerUrl?.let { videoRepository.saveFooterUrl(it) }
                    urls.logoUrl?.let { videoRepository.saveLogoUrl(it) }
                }
            }
        }
    }

    fun onOrientationChanged(isLandscape: Boolean) {
        analyticsRepository.track(
            AnalyticsAction.Media(
                videoId.value.toString(),
                "orientation_change"
            )
        )

        // portrait and orientation move together: portrait true pairs with orientation 1,
        // landscape with 0, while setPortrait updates only portrait.
        portrait.value = !isLandscape

        if (!isLandscape) {
            orientation.value = 1
        } else {
            orientation.value = 0
        }
    }

    fun getResultData(): LiveData<Event<Resource.Error>> = resultData

    fun isAutoPlay(): Boolean {
        return autoPlay.value ?: false
    }

    fun isPortrait(): Boolean {
        return portrait.value ?: true
    }

    fun getOrientationData(): LiveData<Int> = orientation

    fun isPlaying(): Boolean {
        return playing.value ?: false
    }

    fun getPlayerStateData(): LiveData<String> = playerState

    fun getLanguage(): String = languageRepository.currentLanguage()
}
