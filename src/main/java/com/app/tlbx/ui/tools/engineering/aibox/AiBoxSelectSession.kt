/*
 * When invoked, passes the captured session to onSelect; it adds no behaviour of its own.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotSessionModel

private class AiBoxSelectSession(
    private val onSelect: (AiBotSessionModel) -> Unit,
    private val session: AiBotSessionModel,
) : () -> Unit {
    override fun invoke() {
        onSelect(session)
    }
}
