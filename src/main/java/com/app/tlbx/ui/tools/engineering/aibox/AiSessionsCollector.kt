/*
 * Replaces the session list with a new mutable copy of each successful result; a null payload
 * gives an empty list, and errors or other states leave it unchanged.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotSessionModel
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource

internal class AiSessionsCollector(
    private val viewModel: AiBoxViewModel,
) : FlowCollector<Resource<MutableList<AiBotSessionModel>?>> {
    override suspend fun emit(result: Resource<MutableList<AiBotSessionModel>?>) {
        when (result) {
            is Resource.Success -> {
                viewModel.sessionListState.value = result.data?.toMutableList() ?: mutableListOf()
            }
            is Resource.Error -> Unit
            else -> Unit
        }
    }
}
