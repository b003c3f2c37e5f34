/*
 * When the lifecycle it observes starts and playback is active, switches the player to fullscreen
 * and shows it in the given container through PlayerLauncher, using the support fragment manager.
 */
package com.app.tlbx.mvvm.fragmentvideogardi.player

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.tlbx.ui.main.main.MainToolbarViewModel

class MainPlayerHelper(
    private val playerViewModel: PlayerViewModel,
    private val mainToolbarViewModel: MainToolbarViewModel,
    private val supportFragmentManager: FragmentManager,
    private val containerId: Int
) : DefaultLifecycleObserver {

    /**
     * Runs on every start of the observed owner, so returning to the screen while playing shows
     * the player again; otherwise nothing happens.
     */
    override fun onStart(owner: LifecycleOwner) {
        if (playerViewModel.isPlaying()) {
            playerViewModel.setFullscreen(true)
            PlayerLauncher.showPlayer(supportFragmentManager, mainToolbarViewModel,containerId)
        }
    }
}
