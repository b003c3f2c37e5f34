/*
 * Keeps the order list for the store order screen and reloads it from the repository for a
 * requested page. The list has three states: null while a fetch runs, an empty list when nothing
 * usable came back, and the fetched orders otherwise.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import com.app.tlbx.domain.model.store.BasketModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.StoreRepository
import app.resource.Resource

class StoreOrderViewModel(
    private val storeRepository: StoreRepository,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Falls back to an empty string when the saved state has no url entry.
     */
    val url: String = savedStateHandle.get<String>("url") ?: ""
    val mutableOrders: MutableStateFlow<List<BasketModel>?> = MutableStateFlow(
        value = null
    )

    val orders: StateFlow<List<BasketModel>?> = mutableOrders.asStateFlow()

    private var fetch: Job? = null

    /**
     * Each call cancels the fetch before it, so a slower answer for the tab left behind can't
     * replace the selected tab's orders.
     */
    fun getOrders(page: Int) {
        fetch?.cancel()
        fetch = viewModelScope.launch(ioDispatcher) {
            // null marks the list as loading
            mutableOrders.update { null }

            // Loading emissions are skipped, so the null set above stays. Success stores its data
            // without nulls, so [a, null, b] becomes [a, b]. Null data or any other result stores
            // an empty list.
            storeRepository.getUserOrders(url, page).collectLatest { resource ->
                if (resource !is Resource.Loading) {
                    if (resource is Resource.Success) {
                        mutableOrders.update { resource.data?.filterNotNull() ?: ArrayList() }
                    } else {
                        mutableOrders.update { ArrayList() }
                    }
                }
            }
        }
    }
}
