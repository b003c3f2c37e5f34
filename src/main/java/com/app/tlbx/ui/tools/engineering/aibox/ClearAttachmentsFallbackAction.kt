/*
 * Behaves like ClearAttachmentsAction: a no-argument callback that hands null to setAttachments
 * for the attachments state it is given.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments

/** Clears the attachments state. */
internal class ClearAttachmentsFallbackAction(
    private val attachmentsState: MutableState<AiBotMessageAttachments?>,
) : () -> Unit {
    override fun invoke() {
        setAttachments(attachmentsState, null)
    }
}
