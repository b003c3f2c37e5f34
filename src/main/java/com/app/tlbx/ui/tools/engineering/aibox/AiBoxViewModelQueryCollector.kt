package com.app.tlbx.ui.tools.engineering.aibox

import kotlinx.coroutines.flow.FlowCollector

/** Copies each non-empty query into [AiBoxViewModel.userAvatar] when it differs from the current value. */
internal class AiBoxViewModelQueryCollector(
    private val viewModel: AiBoxViewModel,
) : FlowCollector<String> {
    override suspend fun emit(query: String) {
        if (query.isEmpty()) return
        // Skips the write when the value is unchanged, so observers aren't notified twice for one
        // query.
        if (viewModel.userAvatar.value == query) return
        viewModel.userAvatar.value = query
    }
}
