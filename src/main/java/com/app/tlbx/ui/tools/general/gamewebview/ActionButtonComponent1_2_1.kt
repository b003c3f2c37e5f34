/*
 * Wraps a no-argument callback and runs it unchanged each time it is invoked.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal class ActionButtonComponent1_2_1(
    private val action: Function0<Unit>,

    ) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
