/*
 * Handles the play action as a plain function object. Each call raises the loading flag, reports
 * the click to the view model with the game id, then branches on the signed-in state. Every value
 * is read from the Compose states when the call runs, so the handler sees the latest detail and
 * sign-in status rather than the ones present when it was built.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateTo
import com.app.tlbx.domain.model.game.GameDetailModel

// Signed-in users open the game's web page; others are sent to the login flow.
class PlayClickHandler(
    private val fragment: ShaGameFragment,
    private val view: ComposeView,
    private val loadingFlag: MutableState<Boolean>,
    private val gameDetail: State<GameDetailModel?>,
    private val signedIn: State<Boolean>,
    private val errorText: State<String>
) : () -> Unit {
    override fun invoke() {
        ShaGameFragmentStates.writeFlagState(loadingFlag, true)
        // When the detail or its id is missing, toString on the null value sends the text null as
        // the id.
        fragment.gameViewModel.onItemClick(
            ShaGameFragmentStates.readGameDetail(gameDetail)?.detail?.gameId.toString(),
            "game_page_play_click"
        )
        if (ShaGameFragmentStates.readBooleanValue(signedIn)) {
            val urlPath = ShaGameFragmentStates.readGameDetail(gameDetail)?.detail?.playLink ?: ""
                        fragment.goToGameWebPage(
                            view,
                            urlPath,
                            ShaGameFragmentStates.readErrorValue(errorText),
                            ShaGameFragmentStates.readGameDetail(gameDetail)
                        )
        } else {
            val action = ShaGameFragmentDirections.actionGlobalAuthenticationNavGraph()
            action.message = fragment.getString(R.string.login_to_start_game)
            view.findNavController().navigateTo(
                action
            )
        }
    }
}
