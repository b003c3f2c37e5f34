package com.app.tlbx.ui.tools.game

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Once the username was saved, copies it into the displayed text, hides the sheet and reloads the leaderboard.
suspend fun hideSheetAndReload(
    fragment: ShaGameFragment,
    sheetState: ModalBottomSheetState,
    usernameSuccess: State<Boolean>,
    mutableText: MutableState<String>,
    stateText: MutableState<String>,
    flag: MutableState<Boolean>,
) {
    // Nothing changes unless the save succeeded, so a failed save leaves the sheet open with the
    // typed text intact.
    if (ShaGameFragmentStates.readUsernameSuccessValue(usernameSuccess)) {
        ShaGameFragmentStates.writeStateText(
            stateText,
            ShaGameFragmentStates.readMutableText(mutableText)
        )
        ShaGameFragmentStates.writeFlag(flag, false)
        fragment.gameViewModel.onHideUsername()
        // hide() suspends until the sheet animation ends, so the leaderboard request starts only
        // after the sheet is gone.
        sheetState.hide()
        fragment.gameViewModel.getGameLeaderBoard()
    }
}
