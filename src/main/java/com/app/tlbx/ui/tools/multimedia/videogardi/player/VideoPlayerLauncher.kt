package com.app.tlbx.ui.tools.multimedia.videogardi.player

import androidx.fragment.app.FragmentManager
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.ui.main.main.MainToolbarViewModel

/**
 * Written from its caller (MainActivity, when the player's video id changes): shows the player
 * fragment, tagged "player", that the player screen (U6, not in the build yet) adds for the video,
 * and puts the toolbar in its video state.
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
        val player = supportFragmentManager.findFragmentByTag("player") ?: return
        supportFragmentManager.beginTransaction().show(player).commit()
        mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.VIDEO_DEFAULT)
    }
}
