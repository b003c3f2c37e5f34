/*
 * Decides whether a booster purchase can go ahead when the user confirms it in the booster sheet.
 * It compares the held amount with the booster's price and then either sends an ITEM action to the
 * game view model or shows a not-enough-asset message and calls i() on the sheet state.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.R
import com.app.tlbx.domain.model.game.GameBoosterAction
import com.app.tlbx.domain.model.game.GameBoosterModel
import com.app.tlbx.ui.main.GeneralMessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2
import l0.x0_2

internal class BoosterBuyAction(
    private val fragment: GameWebViewFragment,
    private val scope: CoroutineScope,
    private val amountState: x0_2<Float>,
    private val boosterState: Q_2<GameBoosterModel>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        val amount = GameWebViewFragmentHelpers.toFloatState(amountState) ?: 0f
        val booster = GameWebViewFragmentHelpers.readBoosterCellValue(boosterState)
        // Missing values default to zero, so a null booster always passes. For example, an amount
        // of 5f against a booster amount of 8 takes the dialog branch.
        if (amount >= (booster?.amount ?: 0)) {
            GameWebViewFragment.getGameViewModel(fragment).onBoosterAction(GameWebViewFragmentHelpers.readBoosterCellValue(boosterState), GameBoosterAction.ITEM)
        } else {
            val activity = fragment.requireActivity()
            val dialog = GeneralMessageDialog.Builder()
                .setMessage(fragment.getString(R.string.game_not_enough_asset_error_msg))
                .setDuration(2000L)
                .setType(4)
                .setCancelable(true)
                .setDuration(2000L)
                .build()
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(dialog, "PayDiamond")
            // If the activity state has already been saved, this commit does not throw, but the
            // dialog may be lost.
            transaction.commitAllowingStateLoss()
            // Runs in a coroutine because the sheet-state call is suspending.
            scope.launch { sheetState.i() }
        }
    }
}
