/*
 * Composable content lambda for the booster bottom sheet. It reads the current booster and flag
 * state and renders boosterItemBottomSheetComponent, giving it a buy action and a show action that
 * share the same scope and sheet state.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import R.g_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.b_2
import androidx.compose.runtime.d_2
import com.app.tlbx.domain.model.game.GameBoosterModel
import kotlinx.coroutines.CoroutineScope
import l0.Q_2
import l0.x0_2

private class BoosterSheetContent(
    private val boosterState: Q_2<GameBoosterModel>,
    private val flagState: x0_2<Boolean>,
    private val fragment: GameWebViewFragment,
    private val scope: CoroutineScope,
    private val amountState: x0_2<Float>,
    private val sheetState: ModalBottomSheetState
) : (g_2, b_2, Int) -> Unit {
    override fun invoke(modalBottomSheetLayoutScope: g_2, composer: b_2, flags: Int) {
        // When the masked flags equal 16 and composer.i() is true, only composer.K() runs and no
        // sheet body is emitted.
        if ((flags and 0x51) == 16 && composer.i()) {
            composer.K()
        } else {
            // The d_2.S and d_2.R calls around the content run only while d_2.J() is true, and
            // they come in pairs.
            if (d_2.J()) {
                d_2.S(337189169, flags, -1, "com.app.tlbx.ui.tools.general.gamewebview.GameWebViewFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (GameWebViewFragment.kt:985)")
            }
            // New action objects are built on every call of this lambda.
            boosterItemBottomSheetComponent(
                GameWebViewFragmentHelpers.readBoosterCellValue(boosterState),
                GameWebViewFragmentHelpers.toBoolState(flagState),
                BoosterBuyAction(fragment, scope, amountState, boosterState, sheetState),
                BoosterSheetShowAction(scope, sheetState),
                composer,
                8
            )
            if (d_2.J()) {
                d_2.R()
            }
        }
    }
}
