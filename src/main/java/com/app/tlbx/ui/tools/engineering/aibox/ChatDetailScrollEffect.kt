/*
 * Suspending helper that moves the chat list straight to its first item without animation.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollChatDetailToStart(state: LazyListState) {
    state.scrollToItem(0)
}
