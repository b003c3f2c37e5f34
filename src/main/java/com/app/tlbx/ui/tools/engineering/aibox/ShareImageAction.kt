/*
 * Mirrors SaveImageAction but routes the content to shareImageFor; the coroutine runs in the
 * fragment's lifecycleScope, which cancels it when that lifecycle is destroyed.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments
import kotlinx.coroutines.launch

/** Shares the current attachment's content in the fragment's lifecycle scope. */
internal class ShareImageAction(
    private val fragment: AiBoxFragment,
    private val context: Context,
    private val attachmentsState: MutableState<AiBotMessageAttachments?>,
) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            // The attachment is read at run time, and null content becomes an empty string, so
            // shareImageFor is called either way.
            shareImageFor(fragment, context, getAttachments(attachmentsState)?.content ?: "")
        }
    }
}
