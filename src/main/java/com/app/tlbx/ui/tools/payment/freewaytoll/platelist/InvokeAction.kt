/*
 * Wraps a no-argument callback in a class; invoking it calls the action once.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

internal class InvokeAction(
    private val action: kotlin.jvm.functions.Function0<Unit>,
) : kotlin.jvm.functions.Function0<Unit> {

    override operator fun invoke() {
        action()
    }
}
