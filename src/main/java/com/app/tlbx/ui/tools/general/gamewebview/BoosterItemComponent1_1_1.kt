/*
 * Passes each call on to the wrapped no-argument action and does nothing else.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal class BoosterItemComponent1_1_1(
    private val action: Function0<Unit>,

    ) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
