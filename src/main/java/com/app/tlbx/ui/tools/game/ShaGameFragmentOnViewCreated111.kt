/*
 * Handles a result delivered as a request key and a bundle after a login step. On success, it
 * either opens the game's web page or reloads the game detail and leaderboard. The fragment, the
 * view and three state holders are captured at construction. They are passed to helper accessors
 * each time a result arrives.
 */
package com.app.tlbx.ui.tools.game

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.app.tlbx.domain.model.game.GameDetailModel

internal class ShaGameFragmentOnViewCreated111(
    private val `$this_onViewCreated`: ShaGameFragment,
    private val `$view`: ComposeView,
    private val `$isShowAdInLogin`: MutableState<Boolean>,
    private val `$gameDetail$delegate`: State<GameDetailModel?>,
    private val `$errorMessage$delegate`: State<String>,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val `$this_onViewCreated` = `$this_onViewCreated`
        val `$view` = `$view`
        val `$isShowAdInLogin` = `$isShowAdInLogin`
        val `$gameDetail$delegate` = `$gameDetail$delegate`
        val `$errorMessage$delegate` = `$errorMessage$delegate`
        // A missing loginSuccess entry reads as false, so nothing happens, and requestKey is never
        // checked.
        if (bundle.getBoolean("loginSuccess")) {
            // If the detail or its playLink is null, an empty url is passed.
            if (ShaGameFragmentOnViewCreated11.isShowAdInLogin(`$isShowAdInLogin`)) {
                `$this_onViewCreated`.goToGameWebPage(
                    it = `$view`,
                    url = ShaGameFragmentOnViewCreated11.gameDetail(`$gameDetail$delegate`)?.detail?.playLink
                        ?: "",
                    errorMessage = ShaGameFragmentOnViewCreated11.errorMessage(`$errorMessage$delegate`),
                    gameDetailData = ShaGameFragmentOnViewCreated11.gameDetail(`$gameDetail$delegate`)
                )
            } else {
                // Detail is requested first, then the leaderboard.
                `$this_onViewCreated`.gameViewModel.getGameDetail()
                `$this_onViewCreated`.gameViewModel.getGameLeaderBoard()
            }
        }
    }
}
