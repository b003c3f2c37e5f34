/*
 * Turns each search emission into view model state. On success it publishes the mapped locations
 * and whether the list is empty; otherwise it only raises the empty flag.
 */
package com.app.tlbx.ui.tools.map.aroundme.search

import com.app.tlbx.domain.model.aroundme.AroundMeLocationModel
import kotlinx.coroutines.flow.FlowCollector
import mapper.toDomainModel
import resource.Resource

class SearchResultCollector(
    private val viewModel: AroundMeSearchWithLocationViewModel,
) : FlowCollector<Resource<List<AroundMeLocationModel>>> {

    override suspend fun emit(value: Resource<List<AroundMeLocationModel>>) {
        handleResult(value)
    }

    private suspend fun handleResult(value: Resource<List<AroundMeLocationModel>>) {
        // Cleared on every emission of any kind, before the branch is chosen.
        AroundMeSearchWithLocationViewModel.fetchMutableLoading(viewModel).value = false
        when (value) {
            is Resource.Success -> {
                // Null data counts as no results, so the empty flag becomes true.
                val locations = value.data ?: emptyList()
                AroundMeSearchWithLocationViewModel.fetchMutableEmpty(viewModel).value = locations.isEmpty()
                AroundMeSearchWithLocationViewModel.fetchMutableLocations(viewModel).value = locations.map { it.toDomainModel() }
            }
            else -> {
                // Only the empty flag changes here; the previous location list is kept.
                AroundMeSearchWithLocationViewModel.fetchMutableEmpty(viewModel).value = true
                println(value)
            }
        }
    }
}
