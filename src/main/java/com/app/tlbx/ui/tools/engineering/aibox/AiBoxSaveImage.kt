/*
 * Saves an attachment's image through the fragment, passing an empty string when the attachment
 * content is null.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import android.content.Context
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments

private suspend fun saveAiImage(
    fragment: AiBoxFragment,
    context: Context,
    attachments: AiBotMessageAttachments
) {
    fragment.saveImage(context, attachments.content ?: "")
}
