/*
 * Runs the wrapped action on every invocation, with nothing added before or after it.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal class ButtonRowComponent1_4_1(
    private val action: Function0<Unit>,

    ) : Function0<Unit> {
    override fun invoke() {
        action.invoke()
    }
}
