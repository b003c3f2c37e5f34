/*
 * Loads one violation inquiry history record for a detail screen and exposes it as a state flow,
 * alongside a paged transaction list for a vehicle. The ids are read from SavedStateHandle when
 * the object is built. The init block then launches a single collection on ioDispatcher. That
 * collection writes the record to history on success and puts errors into result wrapped in Event.
 * The loading flag is changed only through setLoading, and processing is only ever set to false
 * here.
 */
package com.app.tlbx.ui.tools.financial.violation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import com.app.tlbx.domain.model.violation.ViolationInquiryHistoryModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.repository.TransactionHistoryRepository as TransactionResultRepository
import app.repository.ViolationRepository
import app.resource.Resource

class ViolationDetailViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val violationRepository: ViolationRepository,
    private val transactionResultRepository: TransactionResultRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableHistory = MutableStateFlow<ViolationInquiryHistoryModel?>(null)
    val history: StateFlow<ViolationInquiryHistoryModel?> = mutableHistory.asStateFlow()

    /**
     * A missing argument becomes an empty string, so lookups still get a non-null id.
     */
    private val violationId = savedStateHandle.get<String>("id") ?: ""
    private val historyId = savedStateHandle.get<String>("historyId") ?: ""
    private val vehicleId = savedStateHandle.get<String>("vehicleId") ?: ""

    private val mutableProcessing = MutableStateFlow(false)
    val processing: StateFlow<Boolean> = mutableProcessing.asStateFlow()

    private val mutableResult = MutableStateFlow<Event<Resource.Error>?>(null)
    val result: StateFlow<Event<Resource.Error>?> = mutableResult.asStateFlow()

    /**
     * This runs during construction, so it depends on vehicleId being declared above it. cachedIn
     * keeps loaded pages in viewModelScope, so new collectors reuse them instead of reloading.
     */
    val pagedTransactions: Flow<PagingData<TransactionHistoryModel>> = transactionResultRepository
        .getTransactions(vehicleId)
        .cachedIn(viewModelScope)

    init {
        viewModelScope.launch(ioDispatcher) {
            // Prefer the history id; fall back to the violation id when none was passed
            val id =
                if (historyId.isEmpty()) violationId
                else historyId
            // collectLatest cancels work on an earlier emission when a newer one arrives. Loading
            // emissions are ignored, so the UI's loading flag is left to setLoading.
            violationRepository.getViolationInquiry(id)
                .collectLatest {
                    when (it) {
                        is Resource.Error -> {
                            mutableProcessing.value = false
                            mutableResult.value = Event(it)
                        }
                        is Resource.Loading -> Unit
                        is Resource.Success -> {
                            mutableProcessing.value = false
                            // A success that carries null data keeps the previously shown history
                            // rather than clearing it.
                            if (it.data != null) mutableHistory.value = it.data
                        }
                    }
                }
        }
    }

    /**
     * The screen drives this flag from outside, because nothing in this class changes it.
     */
    fun setLoading(value: Boolean) {
        mutableLoading.value = value
    }
}
