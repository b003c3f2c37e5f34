/*
 * Per-item renderer for the chat detail list: it builds a dirty mask from changed, may return
 * early after calling composer.K(), and otherwise hands the item at the given index to
 * AiBoxFragment.renderAiMessageItem, with S and R trace calls around it only when J() returns
 * true.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.runtime.b_2
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import lazy.ItemScope

private class ChatDetailItemRenderer(
    private val fragment: AiBoxFragment,
    private val model: AiBotModel,
    private val messages: List<AiBotSessionMessageDetailModel>,
    private val onAttachmentClick: (AiBotMessageAttachments) -> Unit,
) : (ItemScope, Int, b_2, Int) -> Unit {
    override fun invoke(
        itemScope: ItemScope,
        index: Int,
        composer: b_2,
        changed: Int,
    ) {
        var dirty = changed
        // The index bits are added only when the caller left them clear, and composer.d(index)
        // picks 0x20 or 0x10.
        if (changed and 0x70 == 0) {
            dirty = dirty or if (composer.d(index)) 0x20 else 0x10
        }
        if (dirty and 0x2d1 == 0x90 && composer.i()) {
            composer.K()
            return
        }
        if (androidx.compose.runtime.d_2.J()) {
            androidx.compose.runtime.d_2.S(
                691634875,
                dirty,
                -0x1,
                "com.app.tlbx.ui.tools.engineering.aibox.AiBoxFragment.ChatDetailComponents.<anonymous>.<anonymous> (AiBoxFragment.kt:929)",
            )
        }
        // Worked case: dirty 0x20 shifted left by 3 is 0x100, which survives the 0x380 mask, so
        // the flags passed on are 0x8148.
        AiBoxFragment.renderAiMessageItem(
            fragment,
            model,
            messages,
            index,
            onAttachmentClick,
            composer,
            0x8048 or (dirty shl 0x3 and 0x380),
        )
        if (androidx.compose.runtime.d_2.J()) {
            androidx.compose.runtime.d_2.R()
        }
    }
}
