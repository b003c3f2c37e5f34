/*
 * Drives a charge inquiry screen for one phone number and operator, both read from saved state. On
 * creation it streams inquiry models from the repository, keeps the charge types for this
 * operator, and preselects the first type and its highest-amount item. The user may pick another
 * item, and submit then requests an invoice for that item's id. The invoice or any failure reaches
 * the UI as a one-shot Event. Repository flows are collected on the IO dispatcher, and every
 * LiveData write switches to the main dispatcher.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.repository.PaymentChargeRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryItemModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryModel
import com.app.tlbx.domain.model.payment.charge.ChargeInvoiceRequestModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryTypeModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeInquiryViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val chargeRepository: PaymentChargeRepository,
    savedStateHandle: SavedStateHandle
) : ToolBoxViewModel() {
    /**
     * Both keys must be present in the saved state, since a missing value throws when the view
     * model is built.
     */
    private val phoneNumber: String = savedStateHandle.get<String>(PHONE_NUMBER_KEY)!!
    private val operatorName: String = savedStateHandle.get<String>(OPERATOR_NAME_KEY)!!

    private val _uiEvents = MutableLiveData<Event<ChargeInquiryEvent>>()
    fun getUiEvents(): LiveData<Event<ChargeInquiryEvent>> = _uiEvents

    /**
     * Starts as true so the screen shows loading before the repository's first emission arrives.
     */
    private val _modelsLoading = MutableLiveData(true)
    fun getModelsLoading(): LiveData<Boolean> = _modelsLoading

    private val _invoiceLoading = MutableLiveData<Boolean>()
    fun getInvoiceLoading(): LiveData<Boolean> = _invoiceLoading

    /**
     * Set only by applyInquiryTypes after a successful load, and read by showInvoice to find the
     * invoice's type title.
     */
    private var inquiryTypes: List<ChargeInquiryTypeModel> = emptyList()

    private val _selectedType = MutableLiveData<ChargeInquiryTypeModel>()
    fun getSelectedType(): LiveData<ChargeInquiryTypeModel> = _selectedType

    private val _selectedItem = MutableLiveData<ChargeInquiryItemModel>()

    /**
     * Only records the choice; no request is made until submit is called.
     */
    fun selectItem(item: ChargeInquiryItemModel) {
        _selectedItem.value = item
    }


    fun submit() {
        loadSelectedInvoice()
    }

    private fun loadChargeInquiryModels() {
        viewModelScope.launch(ioDispatcher) {
            chargeRepository.getChargeInquiries().collect {
                // LiveData.value may only be set on the main thread, so each emission is handled
                // there and not on the IO dispatcher.
                withContext(mainDispatcher) {
                    when (it) {
                        is Resource.Loading -> _modelsLoading.value = true
                        is Resource.Success -> {
                            _modelsLoading.value = false
                            applyInquiryTypes(it.data!!)
                        }
                        is Resource.Error -> {
                            _modelsLoading.value = false
                            _uiEvents.value = Event(ChargeInquiryEvent.ModelsFailed(it))
                        }
                    }
                }
            }
        }
    }

    private fun loadChargeInvoice(id: Long) {
        viewModelScope.launch(ioDispatcher) {
            // The request pairs the chosen item's id with the phone number and operator that were
            // fixed at construction.
            val inquiryRequest = ChargeInvoiceRequestModel(id, phoneNumber, operatorName, null)
            chargeRepository.createChargeInvoice(inquiryRequest).collect {
                withContext(mainDispatcher) {
                    when (it) {
                        is Resource.Loading -> _invoiceLoading.value = true
                        is Resource.Success -> {
                            _invoiceLoading.value = false
                            showInvoice(it.data!!)
                        }
                        is Resource.Error -> {
                            _invoiceLoading.value = false
                            _uiEvents.value = Event(ChargeInquiryEvent.InvoiceFailed(it))
                        }
                    }
                }
            }
        }
    }

    private fun showInvoice(model: PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>) {
        // Maps the invoice's chargeType back to a name among this operator's types; if no type
        // matches, the !! throws a NullPointerException.
        val typeTitle = inquiryTypes.firstOrNull { it.chargeType == model.detail.chargeType }
            ?.chargeTypeName!!
        _uiEvents.value = Event(ChargeInquiryEvent.InvoiceReady(model, typeTitle))
    }

    private fun loadSelectedInvoice() {
        val selectedItem = _selectedItem.value
        // No request is made without a selection, and the UI is told instead. This case arises
        // when the operator's first type had no items to preselect.
        if (selectedItem == null) {
            _uiEvents.value = Event(ChargeInquiryEvent.NoItemSelected)
        } else {
            loadChargeInvoice(selectedItem.id)
        }
    }

    private fun applyInquiryTypes(list: List<ChargeInquiryModel>) {
        // Only the first entry whose operator equals operatorName is used, so later duplicates are
        // ignored. With no match, the types stay empty.
        val operatorInquiry = list.firstOrNull { it.operator == operatorName }
        if (operatorInquiry == null) {
            _uiEvents.value = Event(ChargeInquiryEvent.NoInquiryType)
        } else {
            inquiryTypes = operatorInquiry.chargeInquiryTypes
            // If the operator has no types, both the selected type and the selected item become
            // null. For items with amounts 10000, 50000 and 20000, the 50000 item is preselected.
            _selectedType.value = inquiryTypes.firstOrNull()
            // Preselect the item with the highest amount of the first type
            _selectedItem.value = inquiryTypes.firstOrNull()?.chargeInquiryItems?.maxByOrNull { it.amount }
        }
    }

    /**
     * Placed after all property initializers so that every LiveData exists before the first
     * repository emission writes to it.
     */
    init {
        loadChargeInquiryModels()
    }

    companion object {
        /**
         * Callers must store the phone number and operator under exactly these keys.
         */
        const val PHONE_NUMBER_KEY = "phoneNumber"
        const val OPERATOR_NAME_KEY = "operatorName"
    }
}
