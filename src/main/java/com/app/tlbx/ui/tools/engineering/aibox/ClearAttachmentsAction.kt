/*
 * A no-argument callback that passes null to setAttachments, using the same path that
 * AttachmentsChangedAction uses for non-null values.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments

/** Clears the attachments state. */
internal class ClearAttachmentsAction(
    private val attachmentsState: MutableState<AiBotMessageAttachments?>,
) : () -> Unit {
    override fun invoke() {
        setAttachments(attachmentsState, null)
    }
}
