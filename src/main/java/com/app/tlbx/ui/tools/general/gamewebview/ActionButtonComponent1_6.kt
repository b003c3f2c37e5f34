/*
 * Runs the wrapped action first. It then asks the fragment's view model to start the game, load
 * the game and load the boosters, in that order.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import com.app.tlbx.domain.model.game.GameStartAction

internal class ActionButtonComponent1_6(
    private val action: Function0<Unit>,
    private val fragment: GameWebViewFragment,
    private val retry: Boolean?,

    ) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
        // Only retry == true selects RETRY; false and null both start the game with the START
        // type.
        fragment.viewModel.startGame(if (retry == true) GameStartAction.RETRY.type else GameStartAction.START.type)
        fragment.viewModel.loadGame()
        fragment.viewModel.loadBoosters()
    }
}
