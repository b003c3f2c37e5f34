package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotSessionModel

/**
 * Default content type for a session row: none.
 */
internal object SessionItemsNullKeySelector : Function1<AiBotSessionModel, Any?> {
    /**
     * Always returns null, so every session row shares one content type and rows of a group can be
     * reused for each other.
     */
    override fun invoke(item: AiBotSessionModel): Any? = null
}
