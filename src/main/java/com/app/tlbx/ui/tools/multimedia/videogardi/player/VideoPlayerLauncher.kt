package com.app.tlbx.ui.tools.multimedia.videogardi.player

import androidx.fragment.app.FragmentManager
import com.app.tlbx.R
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.ui.main.main.MainToolbarViewModel

/**
 * Written from its caller (MainActivity, when the player's video id changes): puts the player fragment,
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
        val player = supportFragmentManager.findFragmentByTag("player") as PlayerFragment?
            ?: PlayerFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.player_container, it, "player").commitNow()
            }
        supportFragmentManager.beginTransaction().show(player).commitNow()
        player.playVideo(id, videoBoardId, isFilm)
        mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.VIDEO_DEFAULT)
    }
}
