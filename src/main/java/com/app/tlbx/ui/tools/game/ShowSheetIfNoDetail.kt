/*
 * Each time it is called, decides between opening the username sheet and showing the saved
 * username, based on the current game detail and sign-in state.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.game.GameDetailModel

// Signed-in users without a username get the username sheet; otherwise the stored username is shown.
suspend fun showSheetIfNoDetail(
    sheetState: ModalBottomSheetState,
    gameDetail: State<GameDetailModel?>,
    signedIn: State<Boolean>,
    flag: MutableState<Boolean>,
    text: MutableState<String>,
    stateText: MutableState<String>,
) {
    // A missing detail counts as having no username, so a signed-in user whose detail has not
    // loaded yet also gets the sheet. Signed-out users match neither branch, so nothing changes
    // for them.
    if (ShaGameFragmentStates.readGameDetail(gameDetail)?.username == null && ShaGameFragmentStates.readBooleanValue(
            signedIn
        )
    ) {
        ShaGameFragmentStates.writeFlag(flag, false)
        ShaGameFragmentStates.writeMutableText(text, "")
        sheetState.show()
    } else if (ShaGameFragmentStates.readGameDetail(gameDetail)?.username != null && ShaGameFragmentStates.readBooleanValue(
            signedIn
        )
    ) {
        ShaGameFragmentStates.writeStateText(
            stateText,
            ShaGameFragmentStates.readGameDetail(gameDetail)?.username.toString()
        )
    }
}
