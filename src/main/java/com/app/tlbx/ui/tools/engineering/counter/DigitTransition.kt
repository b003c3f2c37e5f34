/*
 * Picks the vertical slide for one digit cell from fragment.compareDigits(target, initial). A
 * positive result takes the first pair of slides, and a zero or negative result takes the second.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

internal class DigitTransition(
    private val fragment: CounterFragment
) : Function1<AnimatedContentTransitionScope<CounterFragment.Digit>, ContentTransform> {

    // The slide direction follows the direction in which the digit changes
    override fun invoke(transition: AnimatedContentTransitionScope<CounterFragment.Digit>): ContentTransform =
        if (fragment.compareDigits(transition.targetState, transition.initialState) > 0) {
            // The new digit starts at -height, which is above in Compose's downward y axis, and
            // the old digit leaves to +height, below.
            slideInVertically(initialOffsetY = NegateEnter) togetherWith slideOutVertically(targetOffsetY = IdentityExit)
        } else {
            // A comparison of zero also lands here: the new digit rises from below and the old one
            // leaves upward.
            slideInVertically(initialOffsetY = IdentityEnter) togetherWith slideOutVertically(targetOffsetY = NegateExit)
        }
}
