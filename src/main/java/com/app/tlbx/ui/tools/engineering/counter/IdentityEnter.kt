/*
 * Returns height unchanged; DigitTransition uses it as an enter offset.
 */
package com.app.tlbx.ui.tools.engineering.counter

internal object IdentityEnter : Function1<Int, Int> {

    override fun invoke(height: Int): Int = height
}
