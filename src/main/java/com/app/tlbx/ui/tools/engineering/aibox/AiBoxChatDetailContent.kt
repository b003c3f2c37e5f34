/*
 * Builds the rows of a lazy chat list: an optional header row, a footer row when the footer text
 * is non-empty, then one row per current message and one row per older message. Each message row
 * is drawn by the fragment's ChatMessageItem. The class is itself a function of LazyListScope, so
 * it can be handed to a lazy list as its content, and invoke adds the rows in that fixed order.
 * Current-message rows are unkeyed and built by an inline lambda. Older-message rows are keyed by
 * hashCode and built by the nested RenderItem, which always shows the message header.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.app.tlbx.domain.model.ai.AiBotMessageAttachments
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel

/**
 * showHeader both adds the header row and is forwarded to every current-message row. messages and
 * olderMessages feed two separate item ranges, current messages first.
 */
private class AiBoxChatDetailContent(
    private val showHeader: Boolean,
    private val footer: String?,
    private val messages: List<AiBotSessionMessageDetailModel>,
    private val olderMessages: List<AiBotSessionMessageDetailModel>,
    private val fragment: AiBoxFragment,
    private val model: AiBotModel,
    private val onAttachmentClick: (AiBotMessageAttachments) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(universalArg: LazyListScope) {
        val arg = universalArg
        // The header content is a shared singleton lambda, so it reads nothing from this instance.
        if (showHeader) {
            arg.item(
                null,
                null,
                `ComposableSingletons$AiBoxFragmentKt`.headerItem
            )
        }
        // The footer row also uses a shared lambda, so the footer string only decides whether the
        // row exists: a null or empty footer adds no row.
        if (footer != null && footer.isNotEmpty()) {
            arg.item(null, null, `ComposableSingletons$AiBoxFragmentKt`.footerItem)
        }
        // With a null key, current rows are identified by position. The contentType lambda returns
        // null for every index, so all these rows share one content type.
        arg.items(
            count = messages.size,
            key = null,
            contentType = { _: Int -> null },
            itemContent =
                composableLambdaInstance(
                    -1091073711,
                    true,
                    object :
                        Function4<LazyItemScope, Int, Composer, Int, Unit> {
                        override fun invoke(
                            universalArg: LazyItemScope,
                            universalArg1: Int,
                            universalArg2: Composer,
                            universalArg3: Int
                        ) {
                            var i2: Int
                            val arg = universalArg
                            val index = universalArg1
                            val arg2 = universalArg2
                            val tmp0 = universalArg3
                            // Flags masked with 6 carry the caller's change state for the item
                            // scope. When they are zero, the composer is asked directly, and 4
                            // (changed) or 2 (unchanged) is merged in.
                            val i3 = tmp0 and 6
                            i2 =
                                if (i3 == 0) {
                                    tmp0 or if (arg2.changed(arg)) 4 else 2
                                } else {
                                    tmp0
                                }
                            // The index gets the same treatment under mask 48, adding 32 if it
                            // changed or 16 if it did not.
                            if ((tmp0 and 48) == 0)
                                i2 = i2 or if (arg2.changed(index)) 32 else 16
                            // The row is skipped only when the masked flags equal 146 and the
                            // composer is skipping. An unchanged scope and index give 2 and 16,
                            // which is 18 on their own, so bit 128 must also arrive in the
                            // incoming flags for 146 to match.
                            if ((i2 and 147) == 146 && arg2.skipping) {
                                arg2.skipToGroupEnd()
                            } else {
                                // Trace events are emitted only while a trace is running, and each
                                // traceEventStart is paired with the traceEventEnd below.
                                if (isTraceInProgress()) {
                                    traceEventStart(
                                        -1091073711,
                                        i2,
                                        -1,
                                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                                    )
                                }
                                val index2 = index
                                // The index is always below messages.size because the row count
                                // comes from that same list.
                                val item = messages.get(index2)
                                // The ChatMessageItem call is wrapped in a replace group, which
                                // must be closed by endReplaceGroup before tracing ends.
                                arg2.startReplaceGroup(678617410)
                                this@AiBoxChatDetailContent.fragment.ChatMessageItem(
                                    model = this@AiBoxChatDetailContent.model,
                                    message = item,
                                    index = index2,
                                    onAttachmentClick =
                                        this@AiBoxChatDetailContent.onAttachmentClick,
                                    showHeader = this@AiBoxChatDetailContent.showHeader,
                                    composer = arg2,
                                    i = ((i2 and 126) shl 3) and 896 or 262216,
                                )
                                arg2.endReplaceGroup()
                                if (isTraceInProgress()) {
                                    traceEventEnd()
                                }
                            }
                        }
                    })
        )
        // Older rows are keyed by the message's hashCode. Keys must be unique across the lazy
        // list, so each older message needs a distinct hash. No contentType is given here, unlike
        // the current-message range.
        arg.items(
            count = olderMessages.size,
            key = { index: Int -> olderMessages[index].hashCode() },
            itemContent =
                composableLambdaInstance(
                    691634875,
                    true,
                    RenderItem(
                        fragment = this.fragment,
                        model = this.model,
                        olderMessages = this.olderMessages,
                        onAttachmentClick = this.onAttachmentClick,
                    )
                )
        )
    }

    /**
     * Holds the older-message data so that each row only receives its scope and index. Unlike the
     * current rows, it always passes showHeader = true and a flag value of 0.
     */
    private class RenderItem(
        private val fragment: AiBoxFragment,
        private val model: AiBotModel,
        private val olderMessages: List<AiBotSessionMessageDetailModel>,
        private val onAttachmentClick: (AiBotMessageAttachments) -> Unit,
    ) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
        override fun invoke(
            universalArg: LazyItemScope, universalArg1: Int,
            universalArg2: Composer, universalArg3: Int
        ) {
            var i2: Int
            val index = universalArg1
            val arg = universalArg2
            val tmp0 = universalArg3
            // The change flags are computed exactly as for the current rows: 4 or 2 for the scope
            // under mask 6, and 32 or 16 for the index under mask 48.
            val i3 = tmp0 and 6
            i2 =
                if (i3 == 0) {
                    tmp0 or if (arg.changed(universalArg)) 4 else 2
                } else {
                    tmp0
                }
            if ((tmp0 and 48) == 0)
                i2 = i2 or if (arg.changed(index)) 32 else 16
            // The row is skipped only when the masked flags equal 146 while the composer is
            // skipping; otherwise the row is drawn.
            if ((i2 and 147) == 146 && arg.skipping) {
                arg.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        691634875,
                        i2,
                        -1,
                        ""
                    )
                }
                // The index comes from olderMessages.size, so the lookup stays within the list.
                fragment.ChatMessageItem(
                    model = model,
                    message = olderMessages.get(index),
                    index = index,
                    onAttachmentClick = onAttachmentClick,
                    showHeader = true,
                    composer = arg,
                    i = 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
