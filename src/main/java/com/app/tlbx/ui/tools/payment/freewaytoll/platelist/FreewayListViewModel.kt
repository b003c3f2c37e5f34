/*
 * Exposes a paged list of vehicle inquiries and lets the screen rename or delete one, reporting
 * each outcome through uiState. Edits and deletes run on ioDispatcher and never touch
 * refreshTrigger, so the list reloads only when reload() is called.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import uistate.UiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryEditBodyModel
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.VehicleRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event

class FreewayListViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val vehicleRepository: VehicleRepository,
) : ViewModel() {

    /**
     * Starts null, so nothing is reported until the first edit or delete result arrives. Each
     * later result replaces the previous value.
     */
    private val mutableUiState = MutableStateFlow<Event<UiState>?>(null)
    val uiState: StateFlow<Event<UiState>?> = mutableUiState.asStateFlow()

    /**
     * Only its changes matter, not its number. A StateFlow drops a value equal to the current one,
     * so every new value must differ from the last.
     */
    private val refreshTrigger = MutableStateFlow(0)

    // Each new trigger value reloads the inquiry list from the repository
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData: Flow<PagingData<VehicleInquiryModel>> = refreshTrigger
        .flatMapLatest { vehicleRepository.getInquiries(appType = "1") }
        .cachedIn(viewModelScope)

    fun changeInquiryTitle(
        body: VehicleInquiryEditBodyModel,
        id: String,
    ) {
        viewModelScope.launch(ioDispatcher) {
            // Only Success and Error results update the state. Any other Resource state is
            // ignored, so no loading state is reported.
            vehicleRepository.editInquiry(id = id, model = body)
                .collectLatest { result ->
                    when (result) {
                        is Resource.Success -> {
                            mutableUiState.update { Event(UiState.Edited(true)) }
                        }

                        is Resource.Error -> {
                            mutableUiState.update { Event(UiState.Failure(result)) }
                        }

                        else -> Unit
                    }
                }
        }
    }

    fun deleteInquiryTitle(
        id: String,
    ) {
        viewModelScope.launch(ioDispatcher) {
            // Same result mapping as the edit path, but success is reported as Deleted rather than
            // Edited.
            vehicleRepository.deleteInquiry(id = id)
                .collectLatest { result ->
                    when (result) {
                        is Resource.Success -> {
                            mutableUiState.update { Event(UiState.Deleted(true)) }
                        }

                        is Resource.Error -> {
                            mutableUiState.update { Event(UiState.Failure(result)) }
                        }

                        else -> Unit
                    }
                }
        }
    }

    fun reload() {
        // Going from 0 to 1 emits a new value, so flatMapLatest cancels the old inquiry flow and
        // starts a fresh getInquiries call.
        refreshTrigger.value += 1
    }
}
