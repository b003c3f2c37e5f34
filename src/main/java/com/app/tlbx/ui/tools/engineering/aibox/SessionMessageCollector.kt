/*
 * Handles pages of session messages. Loading sets the sending flag, and an error puts its text in
 * sessionTitleFlow. Each success merges the page into sessionMessagesState, advances pageNumber,
 * and clears both the title text and the sending flag.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import com.app.tlbx.domain.model.ai.AiBotSessionMessageDetailModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import resource.Resource
import util.ResourceHelper

internal class SessionMessageCollector(
    private val viewModel: AiBoxViewModel,
) : FlowCollector<Resource<Pair<Boolean, MutableList<AiBotSessionMessageDetailModel>?>?>> {
    override suspend fun emit(result: Resource<Pair<Boolean, MutableList<AiBotSessionMessageDetailModel>?>?>) {
        when (result) {
            is Resource.Loading -> viewModel.sendingState.value = true
            is Resource.Error -> {
                viewModel.sessionTitleFlow.value = ResourceHelper.errorMessage(result).toString()
                viewModel.sendingState.value = false
            }
            is Resource.Success -> {
                // The pair holds a loading flag and the page of messages; a null payload skips the
                // merge but still advances the page.
                result.data?.let { (loading, messages) ->
                    val currentList = viewModel.sessionMessagesState.value
                    // A non-empty list gets the new page appended into a new list; an empty or null one
                    // is replaced outright.
                    if (!currentList.isNullOrEmpty()) {
                        val appendedList = (currentList + messages.orEmpty()).toMutableList()
                        // Sets a new list instance, so the state flow sees a changed value.
                        viewModel.sessionMessagesState.update { appendedList }
                    } else {
                        viewModel.sessionMessagesState.value = messages?.toMutableList() ?: mutableListOf()
                    }
                    // A false first value sets loadingMessagesState to true, and a true one leaves
                    // it as it was.
                    if (!loading) viewModel.loadingMessagesState.value = true
                }
                // The page counter moves on by one for each successful result, from 1 to 2 for
                // example, even if the page was empty.
                viewModel.pageNumber.value++
                viewModel.sessionTitleFlow.value = null
                viewModel.sendingState.value = false
            }
            else -> Unit
        }
    }
}
