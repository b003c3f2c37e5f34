/*
 * Runs a violation result screen: the id read from the saved state drives a paged inquiry list,
 * and a collection started in init fills the setting flow. Each payment action launches a
 * coroutine on the injected dispatcher, raises its own loading flag, sends a request body to the
 * repository and collects the Resource stream it returns. A Success with data publishes the
 * invoice, wrapped in Event, on the matching flow. Errors from all three streams go to one shared
 * LiveData.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.violation.ViolationImageMainModel
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import com.app.tlbx.domain.model.violation.ViolationPayFineBodyModel
import com.app.tlbx.domain.model.violation.ViolationPayImageBodyModel
import com.app.tlbx.domain.model.violation.ViolationSettingDetailModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.ViolationRepository
import app.resource.Resource

class ViolationResultViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val violationRepository: ViolationRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once at construction under the key "id"; when the key is absent it falls back to an
     * empty string, which the inquiry below uses unchanged.
     */
    private val violationId = savedStateHandle.get<String>("id") ?: ""

    private val finesLoadingMutable = MutableStateFlow(false)
    val finesLoading = finesLoadingMutable.asStateFlow()

    private val imageLoadingMutable = MutableStateFlow(false)
    val imageLoading = imageLoadingMutable.asStateFlow()

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collectors that subscribe again, such
     * as after a configuration change, reuse them instead of starting a new query.
     */
    val inquiryResults = violationRepository.inquiry(violationId)
        .cachedIn(viewModelScope)

    private val finesPaymentMutable =
        MutableStateFlow<Event<PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>>?>(null)
    val finesPayment = finesPaymentMutable.asStateFlow()

    private val imagePaymentMutable =
        MutableStateFlow<Event<PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>>?>(null)
    val imagePayment = imagePaymentMutable.asStateFlow()

    private val settingMutable = MutableStateFlow<ViolationSettingDetailModel?>(null)
    val setting = settingMutable.asStateFlow()

    /**
     * Errors use postValue because these collections run on ioDispatcher, and setValue on LiveData
     * requires the main thread.
     */
    private val errorEvents = MutableLiveData<Event<Resource.Error>>()
    val errors: LiveData<Event<Resource.Error>> = errorEvents

    init {
        viewModelScope.launch(ioDispatcher) {
            // Only a Success that carries data changes setting, so it stays null until the first
            // such emission; Loading emissions are ignored.
            violationRepository.imageSetting().collect {
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        it.data?.let { data ->
                            settingMutable.value = data.rules
                        }
                    }
                    is Resource.Error -> {
                        errorEvents.postValue(Event(it))
                    }
                }
            }
        }
    }

    fun payFines(items: List<ViolationInquiryResultModel>, chooseAll: Boolean) {
        viewModelScope.launch(ioDispatcher) {
            // Both kinds of request take the first item's totalFineId, so an empty list gives a
            // null inquiry id.
            val inquiryId = items.firstOrNull()?.totalFineId
            // Paying all fines needs no id list; otherwise the selected fine ids are sent
            val body = if (chooseAll) {
                ViolationPayFineBodyModel(inquiryId, true)
            } else ViolationPayFineBodyModel(inquiryId, false, items.map {
                // A selected fine without an id is sent as 0L; for example, ids [12, null] become
                // [12, 0].
                it.id ?: 0L
            })

            // The flag is cleared only on Success or Error, so Loading emissions leave it raised.
            finesLoadingMutable.value = true
            violationRepository.payFines(body).collect {
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        finesLoadingMutable.value = false
                        it.data?.let { paymentModel ->
                            finesPaymentMutable.value = Event(paymentModel)
                        }
                    }
                    is Resource.Error -> {
                        finesLoadingMutable.value = false
                        errorEvents.postValue(Event(it))
                    }
                }
            }
        }
    }

    fun payShowImage(image: ViolationImageMainModel?, amount: Long) {
        viewModelScope.launch(ioDispatcher) {
            imageLoadingMutable.value = true
            // A null image sends a null id together with the given amount.
            violationRepository.payImage(ViolationPayImageBodyModel(image?.id, amount)).collect {
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        imageLoadingMutable.value = false
                        it.data?.let { paymentModel ->
                            imagePaymentMutable.value = Event(paymentModel)
                        }
                    }
                    is Resource.Error -> {
                        imageLoadingMutable.value = false
                        errorEvents.postValue(Event(it))
                    }
                }
            }
        }
    }
}
