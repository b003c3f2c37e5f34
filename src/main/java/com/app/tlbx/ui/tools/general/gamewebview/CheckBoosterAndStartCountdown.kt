/*
 * Starts a ten-second booster countdown once a booster result is present, a booster is selected,
 * it has uses left, at least one booster is chosen and the balance suffices. When the count runs
 * out, it tells the fragment's view model. The count lives in the shared countdown state, which
 * the loop both reads and writes, and isPaused is checked on every tick. Whenever a booster result
 * exists, sheetE.l() is launched on scope, whether or not the countdown started.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import Yk.Q_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.game.GameBoosterModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun GameWebViewFragment.checkBoosterAndStartCountdown(
    scope: CoroutineScope,
    isBoosterSuccess: State<Boolean?>,
    selectedBooster: State<GameBoosterModel?>,
    selectedBoostersSize: State<Int>,
    hasEnoughBalance: State<Boolean>,
    countdown: MutableIntState,
    isPaused: State<Boolean>,
    sheetE: ModalBottomSheetState
) {
    if (isBoosterSuccess.value != null) {
        if (selectedBooster.value != null) {
            // A booster with no usage count counts as having one use, so only an explicit zero or
            // negative count blocks the countdown.
            val usageCount = selectedBooster.value?.usageCount ?: 1
            if (usageCount > 0 && selectedBoostersSize.value > 0 && hasEnoughBalance.value) {
                scope.launch(Q_2.b()) {
                    // Counts down once per second, skipping ticks while paused
                    countdown.intValue = 10
                    if (countdown.intValue >= 0) {
                        delay(1000L)
                        while (true) {
                            if (!isPaused.value) {
                                val current = countdown.intValue
                                countdown.intValue = current - 1
                            }
                            // Example: from 10, ten unpaused ticks reach 0 and an eleventh reaches
                            // -1, which ends the loop; while paused, the value holds and the loop
                            // keeps polling each second.
                            if (countdown.intValue < 0) break
                            delay(1000L)
                        }
                    }
                    // Only an exact -1 finishes the countdown, which is the value the loop leaves
                    // unless countdown is changed from elsewhere.
                    if (countdown.intValue == -1) viewModel.onCountdownFinished()
                }
            }
        }
        scope.launch { sheetE.l() }
    }
}
