package com.app.tlbx.ui.tools.multimedia.videogardi.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.tlbx.mvvm.base.BaseViewModel2

/**
 * The player's state that MainActivity follows (written from its calls; the older
 * mvvm.fragmentvideogardi.player.PlayerViewModel keeps the same LiveData under private names and
 * needs the video repositories). The player screen (U6) sets them.
 */
class PlayerViewModel : BaseViewModel2() {
    private val _orientation = MutableLiveData<Int>()
    val orientation: LiveData<Int> get() = _orientation

    // "expand", "collapse" or "close"
    private val _playerState = MutableLiveData<String>()
    val playerState: LiveData<String> get() = _playerState

    private val _videoId = MutableLiveData<String?>()
    val videoId: LiveData<String?> get() = _videoId

    // set when the activity is recreated for a new orientation while a video is open
    var orientationChangeOccur = false
    var lastOrientation: Int? = null

    var videoApiUrl: String = ""
    var videoBoardId: Int = 0
    var isFilm: Boolean = false

    fun setOrientation(orientation: Int) { _orientation.value = orientation }

    fun setPlayerState(state: String) { _playerState.value = state }

    // Portrait is 1 and landscape 0, as in the older mvvm PlayerViewModel.
    fun onOrientationChanged(isLandscape: Boolean) { _orientation.value = if (isLandscape) 0 else 1 }

    fun startVideo(id: String, apiUrl: String, boardId: Int, film: Boolean) {
        videoApiUrl = apiUrl
        videoBoardId = boardId
        isFilm = film
        _videoId.value = id
    }
}
