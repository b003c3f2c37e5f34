/*
 * Watches the index of the last visible row and asks the fragment's view model for more messages
 * once that row nears the end of the list. The fragment records, per scrollIndex, the index that
 * last triggered a load. A later load needs a strictly larger visible index.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import l0.N_2

private suspend fun scrollLoader(
    state: LazyListState,
    list: List<AiBotSessionMessageDetailModel>, isSending: Boolean,
    fragment: AiBoxFragment,
    scrollIndex: N_2
) {
    // 观察最后一个可见项的位置，接近列表末尾时加载更多消息
    snapshotFlow<Int?> { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        .collect { lastVisibleIndex ->
            val totalItems = list.size
            // A null index means no row is visible. Loading is also suppressed while a message is
            // being sent.
            if (lastVisibleIndex == null || isSending) return@collect
            if (lastVisibleIndex > fragment.lastLoadedIndex(scrollIndex) && totalItems > 0
            ) {
                // Load more once the last visible item is within the last five items
                val threshold = totalItems - 5
                // With 20 messages the threshold is 15: a last visible index of 15 triggers a
                // load, while 14 does not.
                if (lastVisibleIndex >= threshold) {
                    // The index is recorded before loading, so later emissions of the same index
                    // do not request again.
                    fragment.setLastLoadedIndex(scrollIndex, lastVisibleIndex)
                    fragment.viewModel.loadMoreMessages()
                }
            }
        }
}
