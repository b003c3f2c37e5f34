package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.ui.platform.ComposeView
import kotlin.math.max
import l0.x0_2

/**
 * Tap handler that lowers the counter by one.
 */
internal class CounterDecrementAction(
    private val fragment: CounterFragment,
    private val view: ComposeView,
    private val soundOn: x0_2<Boolean>,
    private val vibrateOn: x0_2<Boolean>,
    private val counter: x0_2<Int>,
) : () -> Unit {
    override fun invoke() {
        if (soundOn.value) {
            CounterFragment.playSoundOf(fragment, view, false)
        }
        if (vibrateOn.value) {
            CounterFragment.vibrateView(fragment, view, false)
        }
        // Clamped at zero, so a count of 0 stays 0 instead of going negative.
        CounterFragment.viewModelOf(fragment).setCount(max(counter.value - 1, 0))
    }
}
