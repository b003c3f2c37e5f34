/*
 * Acts as a lifecycle callback that reacts only to ON_RESUME by launching refreshLeagueAfterDelay;
 * every other event is ignored.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import kotlinx.coroutines.launch

class LeagueLifecycleHandler(
	private val fragment: ShaLeagueFragment,
	private val items: LazyPagingItems<GameLeaderDetailModel>,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
	override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
		lifecycleEvent(owner, event)
	}

	private fun lifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
		if (event == Lifecycle.Event.ON_RESUME){
			// Launching in the fragment's lifecycleScope cancels the pending one-second refresh if
			// the fragment is destroyed first.
			fragment.lifecycleScope.launch { refreshLeagueAfterDelay(fragment, items) }
		}
	}
}
