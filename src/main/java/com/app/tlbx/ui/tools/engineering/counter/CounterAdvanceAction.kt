/*
 * Handles one tap on the counter's increase control. It reads the limit, the count and the sound
 * and vibration switches from Compose State, gives feedback through CounterFragment's static
 * helpers, and writes the new count to the fragment's view model. A limit above zero acts as a
 * goal: reaching it caps the count and shows a message dialog. A limit of zero or less means
 * counting with no ceiling.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.ui.platform.ComposeView
import com.app.tlbx.R
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import androidx.compose.runtime.State

internal class CounterAdvanceAction(
    private val fragment: CounterFragment,
    private val view: ComposeView,
    private val limit: State<Int>,
    private val counter: State<Int>,
    private val soundOn: State<Boolean>,
    private val vibrateOn: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (limit.value > 0) {
            // Example: with limit 10 and count 9, 9 + 1 >= 10, so the count is set to 10 and the
            // goal dialog shows. A count already above the limit is pulled back down to it the
            // same way.
            if (counter.value + 1 >= limit.value) {
                CounterFragment.viewModelOf(fragment).setCount(limit.value)
                GeneralMessageDialog.Builder().setTitle(view.context.resources.getString(R.string.counter_goal_reached_title)).setMessage(view.context.resources.getString(R.string.counter_goal_reached_message)).setDuration(2000L).setType(1).setCancelable(true).setDuration(5000L).build().show(fragment.requireActivity().supportFragmentManager, "counter")
                if (soundOn.value) {
                    CounterFragment.playSoundOf(fragment, view, true)
                }
                // At the goal the device vibrates with the strong pattern when vibration is on.
                if (vibrateOn.value) {
                    CounterFragment.vibrateView(fragment, view, true)
                }
            } else {
                if (soundOn.value) {
                    CounterFragment.playSoundOf(fragment, view, true)
                }
                if (vibrateOn.value) {
                    CounterFragment.vibrateView(fragment, view, false)
                }
                CounterFragment.viewModelOf(fragment).setCount(counter.value + 1)
            }
        } else {
            // With no goal set, only the light vibration pattern is used.
            if (soundOn.value) {
                CounterFragment.playSoundOf(fragment, view, true)
            }
            if (vibrateOn.value) {
                CounterFragment.vibrateView(fragment, view, false)
            }
            CounterFragment.viewModelOf(fragment).setCount(counter.value + 1)
        }
    }
}
