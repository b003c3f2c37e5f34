package com.app.tlbx.ui.tools.multimedia.videogardi.player

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.ui.main.main.MainToolbarViewModel

/**
 * Added by MainActivity with the configuration's orientation: when the
 * activity comes back in another orientation with a video open, it marks the change so the
 * re-delivered video id does not start the player again.
 */
class MainPlayerHelper(
    private val playerViewModel: PlayerViewModel,
    private val mainToolbarViewModel: MainToolbarViewModel,
    private val supportFragmentManager: FragmentManager,
    private val orientation: Int
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val last = playerViewModel.lastOrientation
        if (last != null && last != orientation && !playerViewModel.videoId.value.isNullOrEmpty()) {
            playerViewModel.orientationChangeOccur = true
        }
        playerViewModel.lastOrientation = orientation
    }
}
