/*
 * Shows a success toast and refreshes the paged leaderboard only while the free-subscribe flag is
 * true; otherwise it does nothing.
 */
package com.app.tlbx.ui.tools.game.league

import util.ToastUtils.showToast
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.R
import com.app.tlbx.domain.model.game.GameLeaderDetailModel

fun notifySubscribed(
	view: ComposeView,
	fragment: ShaLeagueFragment,
	items: LazyPagingItems<GameLeaderDetailModel>,
	freeSubscribe: State<Boolean>,
){
	if(freeSubscribe.value){
		showToast(view.context, fragment.getString(R.string.subscribe_League_successfully))
		items.refresh()
	}
}
