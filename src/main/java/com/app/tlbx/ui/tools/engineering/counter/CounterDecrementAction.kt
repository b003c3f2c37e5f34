/*
 * Handles one tap on the decrease control. It gives sound and light vibration feedback when they
 * are on, then lowers the count by one, stopping at zero (0 stays 0).
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.ui.platform.ComposeView
import kotlin.math.max
import androidx.compose.runtime.State

internal class CounterDecrementAction(
    private val fragment: CounterFragment,
    private val view: ComposeView,
    private val soundOn: State<Boolean>,
    private val vibrateOn: State<Boolean>,
    private val counter: State<Int>,
) : () -> Unit {
    override fun invoke() {
        if (soundOn.value) {
            CounterFragment.playSoundOf(fragment, view, false)
        }
        if (vibrateOn.value) {
            CounterFragment.vibrateView(fragment, view, false)
        }
        CounterFragment.viewModelOf(fragment).setCount(max(counter.value - 1, 0))
    }
}
