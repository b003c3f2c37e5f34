/*
 * When invoked, asks the fragment's view model to delete the held session, then runs the callback
 * once deleteSession has returned.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotSessionModel

private class AiBoxDeleteSessionThen(
    private val fragment: AiBoxFragment,
    private val session: AiBotSessionModel,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteSession(session)
        callback()
    }
}
