/*
 * Loads the internet package durations for a phone number, operator and SIM card type taken from
 * saved state. It also loads DraveTor items filtered to that operator, and exposes both through
 * LiveData. Both loads start in init on the IO dispatcher and switch to the main dispatcher before
 * setting any LiveData. When the durations arrive, a default duration and item are picked; the
 * screen can then change the selection and call requestInvoice, whose outcome is reported through
 * the same event LiveData as load errors. A duration given to setDraveTorDuration is kept at the
 * head of the durations list, whether it arrives before or after the list loads.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetpackageinquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.provider.GetChargeDraveTorUseCase as GetInternetPackageDraveTorUseCase
import app.repository.InternetPackageRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorItemModel
import com.app.tlbx.domain.model.dravetor.ChargeDraveTorModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryDurationModel
import com.app.tlbx.domain.model.payment.InternetPackageInquiryItemModel
import com.app.tlbx.domain.model.payment.InternetPackageInvoiceRequestModel as InternetPackageInvoiceRequest
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InternetPackageInquiryViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val internetPackageRepository: InternetPackageRepository,
    private val getInternetPackageDraveTorUseCase: GetInternetPackageDraveTorUseCase,
    savedStateHandle: SavedStateHandle,
) : ToolBoxViewModel() {
    /**
     * Starts as an empty mutable list rather than null, so findDefaultDuration and
     * setDraveTorDuration always have a list to read.
     */
    private val durations = MutableLiveData<@JvmSuppressWildcards MutableList<InternetPackageInquiryDurationModel>>(mutableListOf())
    /**
     * The three saved-state keys must be present when the view model is built; if any is missing,
     * the !! throws a NullPointerException during construction.
     */
    private val phoneNumber = savedStateHandle.get<String>("phoneNumber")!!
    private val operatorName = savedStateHandle.get<String>("operatorName")!!
    private val simCardType = savedStateHandle.get<String>("simCardType")!!
    private val selectedDuration = MutableLiveData<InternetPackageInquiryDurationModel>()
    private val selectedItem = MutableLiveData<InternetPackageInquiryItemModel>()
    private val draveTorItems = MutableLiveData<List<ChargeDraveTorItemModel>>()
    /**
     * Starts as true, so a setDraveTorDuration call made before the repository's first emission
     * stores its duration instead of editing the still-empty list.
     */
    private val durationsLoading = MutableLiveData<Boolean>(true)
    private val invoiceLoading = MutableLiveData<Boolean>()
    /**
     * One LiveData carries every outcome: a durations error, an invoice error, a ready invoice,
     * and the no-item-selected case.
     */
    private val internetPackageInquiryEventChannel = MutableLiveData<Event<InternetPackageInquiryEvent>>()
    /**
     * Holds the duration last passed to setDraveTorDuration, or null. handleDurations prepends it,
     * and setDraveTorDuration uses it to remove the earlier entry.
     */
    private var draveTorDurationList: InternetPackageInquiryDurationModel? = null

    /**
     * The two loads run concurrently and neither waits for the other, so their results can land in
     * either order.
     */
    init {
        loadInquiryModels()
        loadDraveTorItems()
    }

    private fun loadDraveTorItems() {
        viewModelScope.launch(ioDispatcher) {
            // Only a Success is acted on; a Loading or Error resource leaves draveTorItems
            // untouched.
            getInternetPackageDraveTorUseCase().collect { resource ->
                withContext(mainDispatcher) {
                    when (resource) {
                        is Resource.Success -> {
                            resource.data?.handleDraveTor()
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    private fun loadInquiryModels() {
        viewModelScope.launch(ioDispatcher) {
            // Each Resource is handled on the main dispatcher because LiveData.value may only be
            // set on the main thread.
            internetPackageRepository.getInternetPackageDurations(phoneNumber, operatorName, simCardType)
                .collect { value ->
                    withContext(mainDispatcher) {
                        when (value) {
                            is Resource.Loading -> {

                                durationsLoading.value = true
                            }

                            is Resource.Success -> {
                                durationsLoading.value = false
                                // Success data must be non-null. toMutableList copies it, so the
                                // prepend in handleDurations does not alter the list the
                                // repository emitted.
                                handleDurations(value.data!!.toMutableList())
                            }

                            is Resource.Error -> {
                                durationsLoading.value = false
                                // The whole Error resource is forwarded inside the event.
                                internetPackageInquiryEventChannel.value = Event(
                                    InternetPackageInquiryEvent.DurationsError(
                                        value
                                    )
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun loadInvoice(itemId: String) {
        viewModelScope.launch(ioDispatcher) {

            // The coupon is always null here, and the SIM card type is not part of the invoice
            // request.
            val invoiceRequest = InternetPackageInvoiceRequest(
                packageId = itemId,
                mobile = phoneNumber,
                operator = operatorName,
                coupon = null
            )

            internetPackageRepository.createInternetPackageInvoice(invoiceRequest)
                .collect { value ->
                    withContext(mainDispatcher) {
                        when (value) {
                            is Resource.Loading -> {
                                // invoiceLoading follows each emission of this flow, going true on
                                // Loading and false on Success or Error.
                                invoiceLoading.value = true
                            }

                            is Resource.Success -> {
                                invoiceLoading.value = false
                                // Success data must be non-null; otherwise !! throws inside the
                                // coroutine.
                                value.data!!.handleInvoice()
                            }

                            is Resource.Error -> {
                                invoiceLoading.value = false
                                internetPackageInquiryEventChannel.value = Event(
                                    InternetPackageInquiryEvent.InvoiceError(
                                        value
                                    )
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun PaymentInvoiceModel<PaymentInvoiceDetailModel.InternetPackageInvoiceDetailModel>.handleInvoice() {
        // The detail title must be non-null; it is passed with the invoice so the observer can
        // show it.
        internetPackageInquiryEventChannel.value = Event(InternetPackageInquiryEvent.InvoiceReady(this, this.detail.title!!))
    }

    private fun ChargeDraveTorModel.handleDraveTor() {
        // A null item list leaves draveTorItems as it was. Otherwise only items whose operator
        // string equals operatorName exactly are published.
        val items = chargeDraveTorItemList ?: return
        this@InternetPackageInquiryViewModel.draveTorItems.value = items
            .filter { it.operator == operatorName }
    }

    private fun handleDurations(inquiryModels: MutableList<InternetPackageInquiryDurationModel>) {
        // The stored duration goes first, so the default search below also considers it.
        draveTorDurationList?.let { inquiryModels.add(0, it) }
        this.durations.value = inquiryModels
        val defaultDuration = findDefaultDuration()
        selectedDuration.value = defaultDuration
        // Example: durations [A with no default item, B with items x and default y] select B and
        // y. If no item anywhere is default, the last duration and its last item are chosen.
        selectedItem.value = findDefaultItem(defaultDuration)
    }

    private fun findDefaultItem(inquiryModel: InternetPackageInquiryDurationModel?): InternetPackageInquiryItemModel? {
        // A null duration gives null. A duration with items but none marked default gives its last
        // item, and last() throws NoSuchElementException when that item list is empty.
        return inquiryModel?.internetPackageInquiryItems?.firstOrNull { it.isDefault }
            ?: inquiryModel?.internetPackageInquiryItems?.last()
    }

    /**
     * The first duration that holds a default item wins; if none does, the last duration is used.
     * On an empty list null is returned.
     */
    private fun findDefaultDuration(): InternetPackageInquiryDurationModel? {
        return durations.value?.firstOrNull { it.internetPackageInquiryItems.any { it.isDefault } }
            ?: durations.value?.lastOrNull()
    }

    fun getSelectedDuration(): LiveData<InternetPackageInquiryDurationModel> = selectedDuration

    fun selectDuration(durationModel: InternetPackageInquiryDurationModel) {
        selectedDuration.value = durationModel
        // Changing the duration resets the item to that duration's default, replacing any earlier
        // selectItem choice.
        selectedItem.value = findDefaultItem(durationModel)
    }

    fun selectItem(inquiryItemModel: InternetPackageInquiryItemModel) {
        selectedItem.value = inquiryItemModel
    }

    fun requestInvoice() {
        // With nothing selected, no request is made and only the NoItemSelected event is sent.
        if (selectedItem.value == null) {
            internetPackageInquiryEventChannel.value = Event(InternetPackageInquiryEvent.NoItemSelected)
            return
        }
        loadInvoice(selectedItem.value!!.id)
    }

    // While the durations are still loading, the duration is kept and put first once the list arrives.
    fun setDraveTorDuration(internetPackageInquiryDuration: InternetPackageInquiryDurationModel) {
        if (durationsLoading.value == true) {
            draveTorDurationList = internetPackageInquiryDuration
        } else {
            // A new list replaces the old one, dropping any earlier adviser duration, so observers
            // of durationsLiveData are notified of this insertion.
            val list = durations.value.orEmpty()
                .filter { it != draveTorDurationList && it != internetPackageInquiryDuration }
                .toMutableList()
            list.add(0, internetPackageInquiryDuration)
            durations.value = list
            draveTorDurationList = internetPackageInquiryDuration
        }
    }

    /**
     * durationsLoadingLiveData and inquiryDataLoading return the same LiveData, as do
     * invoiceLoadingLiveData and invoiceDataLoading.
     */
    val durationsLoadingLiveData: LiveData<Boolean>
        get() = durationsLoading

    val durationsLiveData: LiveData<MutableList<InternetPackageInquiryDurationModel>>
        get() = durations

    val draveTorItemsLiveData: LiveData<List<ChargeDraveTorItemModel>>
        get() = draveTorItems

    val resultLiveData: LiveData<Event<InternetPackageInquiryEvent>>
        get() = internetPackageInquiryEventChannel

    val invoiceLoadingLiveData: LiveData<Boolean>
        get() = invoiceLoading

    // the names the screen's binding reads
    val inquiryDataLoading: LiveData<Boolean> get() = durationsLoading
    val invoiceDataLoading: LiveData<Boolean> get() = invoiceLoading
}
