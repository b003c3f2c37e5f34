package com.app.tlbx.ui.tools.game.league

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

/**
 * Hides the sheet when [usernameSuccess] is set.
 */
suspend fun hideSheetWhenUsernameSuccess(sheetState: ModalBottomSheetState, usernameSuccess: State<Boolean>){
    // Only hides when the flag is true; a false value leaves the sheet in whatever state it
    // already has.
    if(usernameSuccess.value){
        sheetState.hide()
    }
}
