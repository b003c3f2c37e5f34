package com.app.tlbx.ui.tools.multimedia.videogardi.player

import androidx.fragment.app.FragmentManager
import com.app.tlbx.R
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.domain.model.video.VideoDetail
import com.app.tlbx.ui.main.main.MainToolbarViewModel

/**
 * Called by MainActivity when the player's video id changes: puts the player fragment,
 * tagged "player", in the activity's player container the first time, shows it, plays the video from its
 * board, and puts the toolbar in its video state.
 */
object VideoPlayerLauncher {
    fun launch(
        id: String,
        videoApiUrl: String,
        videoBoardId: Int,
        isFilm: Boolean,
        supportFragmentManager: FragmentManager,
        mainToolbarViewModel: MainToolbarViewModel
    ) {
        val player = shownPlayer(supportFragmentManager)
        player.playVideo(id, videoBoardId, isFilm)
        mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.VIDEO_DEFAULT)
    }

    /**
     * A video whose detail and stream another screen has already read (the TMK detail's watch page): the player
     * shows and plays it once its service is bound (the fragment binds it when resumed).
     */
    fun play(videoDetail: VideoDetail, supportFragmentManager: FragmentManager, mainToolbarViewModel: MainToolbarViewModel) {
        val player = shownPlayer(supportFragmentManager)
        player.requireView().post { player.onVideoDetailLoaded(videoDetail) }
        mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.VIDEO_DEFAULT)
    }

    private fun shownPlayer(supportFragmentManager: FragmentManager): PlayerFragment {
        val player = supportFragmentManager.findFragmentByTag("player") as PlayerFragment?
            ?: PlayerFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.player_container, it, "player").commitNow()
            }
        supportFragmentManager.beginTransaction().show(player).commitNow()
        return player
    }
}
