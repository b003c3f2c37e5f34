/*
 * Backs a screen of saved violation inquiries: it exposes a paged inquiry list, loads inquiry
 * types once on creation, and runs edit and delete requests. Each repository flow is collected on
 * the injected dispatcher. A Success result either fills the types flow or posts an Edited or
 * Deleted outcome. Any Error becomes a Failure on the shared inquiryState, and Loading emissions
 * are ignored.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.tlbx.domain.model.violation.ViolationInquiryEditBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryModel
import com.app.tlbx.domain.model.violation.ViolationInquiryTypeModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.repository.ViolationRepository
import app.resource.Resource
import com.app.tlbx.ui.tools.financial.violation.bundle.InquiryUiState

class ViolationBundleViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    val violationRepository: ViolationRepository
) : ViewModel() {
    /**
     * cachedIn shares loaded pages among collectors and keeps them until viewModelScope is
     * cancelled.
     */
    val inquiriesPaging: Flow<PagingData<ViolationInquiryModel>> =
        violationRepository.getInquiries("").cachedIn(viewModelScope)

    /**
     * Stays null until the first outcome. Init, edit and delete all write here, so the most recent
     * result from any of them replaces earlier ones.
     */
    private val inquiryStateMutable: MutableStateFlow<Event<InquiryUiState>?> = MutableStateFlow(null)
    val inquiryState: StateFlow<Event<InquiryUiState>?> = inquiryStateMutable.asStateFlow()


    private val loadingState = MutableStateFlow(false)
    private val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()
    /**
     * Null means the types have not arrived yet, which is distinct from an empty list.
     */
    private val inquiryTypesMutable: MutableStateFlow<List<ViolationInquiryTypeModel>?> =
        MutableStateFlow(null)
    val inquiryTypes = inquiryTypesMutable.asStateFlow()


    init {
        // Runs at construction, so types load once per ViewModel instance; collectLatest drops
        // handling of an older emission when a newer one arrives.
        viewModelScope.launch(ioDispatcher) {
            violationRepository.getInquiryTypes().collectLatest { state ->
                when (state) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        inquiryTypesMutable.value = state.data
                    }

                    is Resource.Error -> {
                        inquiryStateMutable.value = Event(InquiryUiState.Failure(state))
                    }

                    else -> {}
                }
            }
        }
    }

    fun changeInquiryTitle(body: ViolationInquiryEditBodyModel, id: String) {
        // Each call launches its own coroutine, so two quick edits run concurrently and whichever
        // finishes last sets inquiryState.
        viewModelScope.launch(ioDispatcher) {
            violationRepository.editInquiry(id, body).collectLatest { state ->
                when (state) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        inquiryStateMutable.value = Event(InquiryUiState.Edited(true))
                    }

                    is Resource.Error -> {
                        inquiryStateMutable.value = Event(InquiryUiState.Failure(state))
                    }

                    else -> {}
                }
            }
        }
    }

    fun deleteInquiryTitle(id: String) {
        viewModelScope.launch(ioDispatcher) {
            violationRepository.deleteInquiry(id).collectLatest { state ->
                when (state) {
                    is Resource.Loading -> {

                    }

                    is Resource.Success -> {
                        // Only the outcome event is posted; inquiriesPaging is not refreshed by
                        // this method.
                        inquiryStateMutable.value = Event(InquiryUiState.Deleted(true))
                    }

                    is Resource.Error -> {
                        inquiryStateMutable.value = Event(InquiryUiState.Failure(state))
                    }

                    else -> {}
                }
            }
        }
    }

}
