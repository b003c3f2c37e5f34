/*
 * Username-click callback that reports the click to the game view model under the current game id,
 * then, on the given scope, fills the username field and opens the bottom sheet.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.game.GameDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnUsernameClick(
    private val fragment: ShaGameFragment,
    private val scope: CoroutineScope,
    private val gameDetail: State<GameDetailModel?>,
    private val sheetState: ModalBottomSheetState,
    private val errorText: MutableState<String>,
    private val usernameText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // The id is read from the detail state at click time, so it reflects the latest loaded
        // detail.
        fragment.gameViewModel.onItemClick(
            gameDetail.value?.detail?.gameId.toString(),
            "game_page_username_click"
        )
        scope.launch {
            showSheetWithText(sheetState, errorText, usernameText)
        }
    }

    private suspend fun showSheetWithText(
        sheetState: ModalBottomSheetState,
        errorText: MutableState<String>,
        usernameText: MutableState<String>
    ) {
        // The field is seeded from the error text before show suspends, so the sheet opens with
        // that value already in place.
        usernameText.value = errorText.value
        sheetState.show()
    }
}
