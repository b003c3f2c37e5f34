package com.app.tlbx.ui.tools.game.league

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.game.GameLeagueMainModel

/**
 * Shows the bottom sheet when the user is logged in and the league has no username yet.
 */
suspend fun showLoginSheetIfNeeded(
	sheetState: ModalBottomSheetState,
	league: State<GameLeagueMainModel?>,
	loggedIn: State<Boolean>,
	loginRequested: MutableState<Boolean>,
	username: MutableState<String>,
){
	val model = league.value
	// A null league also counts as not registered.
	val isRegistered = (model?.userName != null)
	// Resets the play request and clears the typed username before opening the sheet.
	if(isRegistered == false && loggedIn.value == true){
		loginRequested.value = false
		username.value = ""
		sheetState.show()
	}
}
