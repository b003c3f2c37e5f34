package com.app.tlbx.ui.tools.engineering.counter

import K.g_2
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterExitTransitionKt

/**
 * Chooses the slide animation for a changing digit cell.
 */
internal class DigitTransition(
    private val fragment: CounterFragment
) : Function1<AnimatedContentTransitionScope<CounterFragment.Digit>, g_2> {

    // The slide direction follows the direction in which the digit changes
    override fun invoke(transition: AnimatedContentTransitionScope<CounterFragment.Digit>): g_2 =
        if (fragment.compareDigits(transition.a(), transition.b()) > 0) {
            AnimatedContentKt.e(
                EnterExitTransitionKt.v(null, NegateEnter, 1, null),
                EnterExitTransitionKt.y(null, IdentityExit, 1, null)
            )
        } else {
            AnimatedContentKt.e(
                EnterExitTransitionKt.v(null, IdentityEnter, 1, null),
                EnterExitTransitionKt.y(null, NegateExit, 1, null)
            )
        }
}
