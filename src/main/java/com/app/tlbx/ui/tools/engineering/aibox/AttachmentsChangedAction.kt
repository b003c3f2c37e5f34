/*
 * Adapts the attachments state into a one-argument callback, so a caller can pass it anywhere that
 * takes attachments; each call forwards the value to setAttachments.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments

/** Stores the given attachments in the attachments state. */
internal class AttachmentsChangedAction(
    private val attachmentsState: MutableState<AiBotMessageAttachments?>,
) : (AiBotMessageAttachments) -> Unit {
    override fun invoke(attachments: AiBotMessageAttachments) {
        setAttachments(attachmentsState, attachments)
    }
}
