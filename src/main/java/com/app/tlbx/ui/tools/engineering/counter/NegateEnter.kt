/*
 * Returns negated height, an enter offset above the cell in DigitTransition.
 */
package com.app.tlbx.ui.tools.engineering.counter

internal object NegateEnter : Function1<Int, Int> {

    override fun invoke(height: Int): Int = -height
}
