/*
 * Backs the screen where a user enters a mobile number for an internet package. It loads
 * operators, SIM card filter items and DraveTor items through flows handed to the two collector
 * classes, which write back into its internal LiveData fields. The view reads state and Event
 * values through read-only accessors and reports input through the on-methods. Continue validates
 * the number and the chosen operator before emitting the data for the SIM card type bottom sheet.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.AuthenticationStatusProvider
import app.provider.DraveTorItemsProvider
import app.repository.AuthRepository2 as MobileValidationRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import com.app.tlbx.domain.model.payment.InternetPackageFilterItemModel
import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import com.app.tlbx.domain.usecase.GetInternetPackageModelUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InternetPackageViewModel(
    isUserLoggedInUseCase: AuthenticationStatusProvider,
    internal val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val mobileValidationRepository: MobileValidationRepository,
    private val getInternetPackageModelUseCase: GetInternetPackageModelUseCase,
    private val getDraveTorUseCase: DraveTorItemsProvider,
    private val getUserPhoneNumberUseCase: () -> String
) : ToolBoxViewModel() {

    private val phoneNumberData = MutableLiveData<String>()
    internal val operatorsData = MutableLiveData<List<PaymentOperatorModel>>()
    internal val filterItemsData = MutableLiveData<List<InternetPackageFilterItemModel>>()
    internal val draveTorItemsData = MutableLiveData<List<DraveTorItemModel>?>()
    private val selectedOperatorIndexData = MutableLiveData<Int>()
    private val selectedOperatorData = MutableLiveData<PaymentOperatorModel>()
    private val loginRequiredEventData = MutableLiveData<Event<Unit>>()
    private val phoneAndOperatorEventData = MutableLiveData<Event<NavigateToSimCardTypeBottomSheetModel>>()
    private val pickContactEventData = MutableLiveData<Event<Unit>>()
    /**
     * Starts true, so the view shows loading before the first Loading emission; without a login it
     * stays true until a started load reaches Success or Error.
     */
    internal val isLoadingData = MutableLiveData(true)
    private val invalidMobileEventData = MutableLiveData<Event<Unit>>()
    internal val errorEventData = MutableLiveData<Event<Resource.Error>>()

    /**
     * Runs once per instance; if the user is not logged in, nothing loads until the view calls
     * onLoginSucceeded.
     */
    init {
        if (isUserLoggedInUseCase()) {
            loadInternetPackageModel()
            loadDraveTorItems()
        } else {
            loginRequiredEventData.value = Event(Unit)
        }
    }

    private fun loadDraveTorItems() {
        // Collection runs on the IO dispatcher and ends when viewModelScope is cancelled; each
        // call starts another collection.
        viewModelScope.launch(ioDispatcher) {
            getDraveTorUseCase().collect(DraveTorItemsCollector(this@InternetPackageViewModel))
        }
    }

    private fun loadInternetPackageModel() {
        viewModelScope.launch(ioDispatcher) {
            getInternetPackageModelUseCase().collect(InternetPackageCollector(this@InternetPackageViewModel))
        }
    }

    val operators: LiveData<List<PaymentOperatorModel>> get() = operatorsData

    val phoneNumber: LiveData<String> get() = phoneNumberData

    val selectedOperator: LiveData<PaymentOperatorModel> get() = selectedOperatorData

    fun selectedOperatorPosition(): LiveData<Int> = selectedOperatorIndexData

    /**
     * Reads the latest stored filter items; before any successful load it returns an empty list.
     */
    fun simCardTypes(): List<InternetPackageFilterItemModel> = filterItemsData.value ?: emptyList()

    fun refreshDraveTorItems() {
        loadDraveTorItems()
    }

    fun onContactButtonClick() {
        pickContactEventData.value = Event(Unit)
    }

    fun onContinueButtonClick() {
        val phone = phoneNumberData.value
        val operator = selectedOperatorData.value
        // Needs a non-empty number of at least 11 characters starting with 09, plus a selected
        // operator. For example, 0912345678 has 10 characters and fails, while 09123456789 passes.
        if (phone.isNullOrEmpty() || operator == null || phone.length < 11 || !phone.startsWith("09")) {
            invalidMobileEventData.value = Event(Unit)
        } else {
            // Emits the phone, the operator's name and the SIM card types to choose from.
            phoneAndOperatorEventData.value = Event(NavigateToSimCardTypeBottomSheetModel(phone, operator.name, simCardTypes()))
        }
    }

    fun onPhoneNumberCompleted(mobile: String) {
        // Normalization runs on the IO dispatcher. Each operator whose name equals the normalized
        // value is selected on the main dispatcher, so with several matches the last one wins. If
        // no operators are loaded, nothing changes.
        viewModelScope.launch(ioDispatcher) {
            val normalized = mobileValidationRepository.normalizePhoneNumber(mobile)
            operatorsData.value?.forEachIndexed { index, operator ->
                if (operator.name == normalized) {
                    withContext(mainDispatcher) {
                        selectedOperatorIndexData.value = index
                        selectedOperatorData.value = operator
                    }
                }
            }
        }
    }

    fun onContactPhoneNumberPicked(mobile: String) {
        // Writes the same field as onPhoneNumberChanged, so a picked contact replaces whatever was
        // typed.
        phoneNumberData.value = mobile
    }

    fun onOperatorSelected(operator: PaymentOperatorModel) {
        // Only the operator is stored; selectedOperatorIndexData keeps its previous value.
        selectedOperatorData.value = operator
    }

    fun onSimCardButtonClick() {
        phoneNumberData.value = getUserPhoneNumberUseCase()
    }

    fun onLoginSucceeded() {
        // Restarts both loads; operators, filters and DraveTor items are replaced as their flows
        // deliver new results.
        loadInternetPackageModel()
        loadDraveTorItems()
    }

    fun onPhoneNumberChanged(mobile: String) {
        phoneNumberData.value = mobile
    }

    val draveTorItems: LiveData<List<DraveTorItemModel>?> get() = draveTorItemsData

    fun failure(): LiveData<Event<Resource.Error>> = errorEventData

    val internetPackageDataLoading: LiveData<Boolean> get() = isLoadingData

    fun invalidMobileNumber(): LiveData<Event<Unit>> = invalidMobileEventData

    fun loginRequired(): LiveData<Event<Unit>> = loginRequiredEventData

    /**
     * Emits only when onContinueButtonClick accepts the input; rejected input goes to
     * invalidMobileNumber instead.
     */
    fun showSimCardTypeSelection(): LiveData<Event<NavigateToSimCardTypeBottomSheetModel>> = phoneAndOperatorEventData

    fun pickContact(): LiveData<Event<Unit>> = pickContactEventData
}
