/*
 * On each resume, asks the view model to reload the game detail and then, after a pause, the
 * leaderboard.
 */
package com.app.tlbx.ui.tools.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResumeObserver(private val fragment: ShaGameFragment) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            fragment.gameViewModel.getGameDetail()
            // The leaderboard is reloaded one second after the detail request.
            fragment.lifecycleScope.launch {
                // This wait runs in the fragment's lifecycle scope, so it is cancelled together
                // with the reload if the fragment is destroyed first.
                delay(1000)
                fragment.gameViewModel.getGameLeaderBoard()
            }
        }
    }
}
