/*
 * Delivers city search results to the view model as a suggestion event and ignores the loading and
 * error states. Each event pairs a mutable copy of the names with the flag saying which repository
 * search produced them.
 */
package com.app.tlbx.ui.tools.engineering.citydistance

import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.flow.FlowCollector

internal class CitySearchCollector(
    private val viewModel: CityDistanceViewModel,
    private val useSuggestions: Boolean
) : FlowCollector<Resource<List<String>>> {
    override suspend fun emit(value: Resource<List<String>>) {
        handleResult(value)
    }
    
    private suspend fun handleResult(result: Resource<List<String>>) {
        when (result) {
            is Resource.Loading -> {
            }
            is Resource.Success<List<String>> -> {
                // The !! makes a successful result with null data throw instead of posting.
                viewModel._citySuggestedEvent.postValue(Event(Pair(result.data!!.toMutableList(), useSuggestions)))
            }
            is Resource.Error -> {
            }
        }
    }
}
