/*
 * Returns height unchanged; DigitTransition uses it as an exit offset.
 */
package com.app.tlbx.ui.tools.engineering.counter

internal object IdentityExit : Function1<Int, Int> {

    override fun invoke(height: Int): Int = height
}
