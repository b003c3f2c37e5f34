package com.app.tlbx.ui.tools.multimedia.videogardi.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.usecase.GetVideoDetailUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The player's state that MainActivity follows and the player screen (PlayerFragment, its PlayerContract)
 * drives, with the video detail, mode, portrait and close calls of the screen.
 */
class PlayerViewModel(private val getVideoDetailUseCase: GetVideoDetailUseCase) : BaseViewModel2() {
    private val _orientation = MutableLiveData<Int>()
    val orientation: LiveData<Int> get() = _orientation

    // "expand", "collapse" or "close"
    private val _playerState = MutableLiveData<String>()
    val playerState: LiveData<String> get() = _playerState

    private val _videoId = MutableLiveData<String?>()
    val videoId: LiveData<String?> get() = _videoId

    private val loading = MutableLiveData(false)
    private val _resultData = MutableLiveData<Event<Any?>>()
    val resultData: LiveData<Event<Any?>> get() = _resultData

    private var view: PlayerContract? = null

    // set when the activity is recreated for a new orientation while a video is open
    var orientationChangeOccur = false
    var lastOrientation: Int? = null

    var videoApiUrl: String = ""
    var videoBoardId: Int = 0
    var isFilm: Boolean = false

    // the board the video was opened from (4 when none), whether it started by itself, the screen's orientation
    val mode: Int get() = videoBoardId
    var isAutoPlay: Boolean = false
    var isPortrait: Boolean = true
        private set

    fun attachView(view: PlayerContract) {
        this.view = view
        (view as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    if (this@PlayerViewModel.view === view) this@PlayerViewModel.view = null
                }
            }
        })
    }

    fun isLoading(): LiveData<Boolean> = loading

    fun setOrientation(orientation: Int) { _orientation.value = orientation }

    fun setPlayerState(state: String) { _playerState.value = state }

    fun setPortrait(isPortrait: Boolean) { this.isPortrait = isPortrait }

    // Portrait is 1 and landscape 0, as in the older mvvm PlayerViewModel.
    fun onOrientationChanged(isLandscape: Boolean) {
        isPortrait = !isLandscape
        _orientation.value = if (isLandscape) 0 else 1
    }

    fun startVideo(id: String, apiUrl: String, boardId: Int, film: Boolean) {
        videoApiUrl = apiUrl
        startVideo(id, boardId, film)
    }

    /** A related video: it is read from the same list address as the one playing. */
    fun startVideo(id: String, boardId: Int, film: Boolean) {
        videoBoardId = boardId
        isFilm = film
        _videoId.value = id
    }

    /**
     * Reads the video from its list's address (the list address without its query, then the video's
     * token); the detail goes to the player screen, an error to resultData. useBackup (films) has no
     * other address here: the list's address already names the video service.
     */
    fun loadVideoDetail(videoToken: String, useBackup: Boolean) {
        val url = videoApiUrl.substringBefore('?').let { if (it.endsWith("/")) it else "$it/" } + videoToken + "/"
        viewModelScope.launch {
            getVideoDetailUseCase(url).collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> loading.value = true
                    is Resource.Success -> {
                        loading.value = false
                        view?.onVideoDetailLoaded(resource.data)
                    }
                    is Resource.Error -> {
                        loading.value = false
                        _resultData.value = Event(resource)
                    }
                }
            }
        }
    }

    fun onMinimizeClick() { view?.onExpandRequested() }

    fun onCloseClick() { view?.onServiceStop() }

    fun closeVideo() {
        _videoId.value = ""
        _playerState.value = "close"
    }
}
