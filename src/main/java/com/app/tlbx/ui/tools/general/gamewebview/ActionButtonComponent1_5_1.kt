/*
 * Forwards every invocation straight to the wrapped action and adds nothing of its own.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal class ActionButtonComponent1_5_1(
    private val action: Function0<Unit>,

    ) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
