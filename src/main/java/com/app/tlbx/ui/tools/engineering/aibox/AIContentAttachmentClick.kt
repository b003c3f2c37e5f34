/*
 * Wraps an attachment and its handler as a no-argument callback that passes that same attachment
 * on each call.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotMessageAttachments

private class AIContentAttachmentClick(
    private val onAttachment: (AiBotMessageAttachments) -> Unit,
    private val attachment: AiBotMessageAttachments,
) : () -> Unit {
    override fun invoke() {
        onAttachment(attachment)
    }
}
