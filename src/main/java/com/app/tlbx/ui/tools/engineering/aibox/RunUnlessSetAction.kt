package com.app.tlbx.ui.tools.engineering.aibox

/**
 * Invokes [action] only while [isSet] is false.
 */
internal class RunUnlessSetAction(
    private val isSet: Boolean,
    private val action: Function0<Unit>,
) : Function0<Unit> {
    override fun invoke() {
        // isSet is fixed at construction, so the action runs on every call or never.
        if (!isSet) action()
    }
}
