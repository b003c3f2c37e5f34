/*
 * Adapts a no-argument action to a callback that takes one Boolean; the Boolean is ignored and the
 * action runs on every call.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal class BoosterItemComponent1_2_1_1(
    private val action: Function0<Unit>,

    ) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        action.invoke()
    }
}
