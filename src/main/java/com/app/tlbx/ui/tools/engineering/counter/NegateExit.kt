/*
 * Returns negated height, an exit offset upward in DigitTransition.
 */
package com.app.tlbx.ui.tools.engineering.counter

internal object NegateExit : Function1<Int, Int> {

    override fun invoke(height: Int): Int = -height
}
