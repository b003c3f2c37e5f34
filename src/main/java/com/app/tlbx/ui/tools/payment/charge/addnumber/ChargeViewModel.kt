/*
 * Drives a mobile top-up screen. It holds the entered number, the loaded operator list and the
 * chosen operator, and turns clicks into one-shot Event values for navigation or errors. On
 * creation it loads the operators and the drave-tor items for a logged-in user; otherwise it only
 * emits the authentication-graph event, and onUserAuthenticated later runs the same two loads.
 * Loads collect on the io dispatcher and switch to the main dispatcher before setting LiveData.
 * The continue click reads the number and operator name written by the text, contact, SIM and
 * operator-item handlers.
 */
package com.app.tlbx.ui.tools.payment.charge.addnumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.provider.AuthenticationStatusProvider
import app.provider.DraveTorItemsProvider
import app.repository.AuthRepository2
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import com.app.tlbx.domain.usecase.GetChargeOperatorsUseCase
import com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryFragmentArgs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeViewModel(
    isUserLoggedInUseCase: AuthenticationStatusProvider,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val getChargeOperatorsUseCase: GetChargeOperatorsUseCase,
    private val mobileValidationRepository: AuthRepository2,
    private val getDraveTorUseCase: DraveTorItemsProvider,
    private val getUserPhoneNumberUseCase: () -> String,
    savedStateHandle: SavedStateHandle
) : ToolBoxViewModel() {

    /**
     * Restores the number stored in the saved-state handle under PHONE_NUMBER_KEY, so a recreated
     * screen keeps it; a missing entry becomes an empty string.
     */
    private val _phoneNumber = MutableLiveData(savedStateHandle.get<String>(PHONE_NUMBER_KEY).orEmpty())
    val phoneNumber: LiveData<String> get() = _phoneNumber

    private val _operators = MutableLiveData<List<PaymentOperatorModel>>()
    val operators: LiveData<List<PaymentOperatorModel>> get() = _operators

    /**
     * Starts as null, so observers can tell that nothing has loaded yet apart from a loaded empty
     * list.
     */
    private val _draveTorItems = MutableLiveData<List<DraveTorItemModel>?>(null)
    val draveTorItems: LiveData<List<DraveTorItemModel>?> get() = _draveTorItems

    private val _selectedItemIndex = MutableLiveData<Int>()
    val selectedItemIndex: LiveData<Int> get() = _selectedItemIndex

    private val _selectedOperatorName = MutableLiveData<String>()
    val selectedOperatorName: LiveData<String> get() = _selectedOperatorName

    private val _navigateToAuthenticationGraph = MutableLiveData<Event<Unit>>()
    val navigateToAuthenticationGraph: LiveData<Event<Unit>> get() = _navigateToAuthenticationGraph

    private val _navigateToChargeInquiryFragmentEvent = MutableLiveData<Event<ChargeInquiryFragmentArgs>>()
    val navigateToChargeInquiryFragmentEvent: LiveData<Event<ChargeInquiryFragmentArgs>>
        get() = _navigateToChargeInquiryFragmentEvent

    private val _selectFromContactsButtonClickEvent = MutableLiveData<Event<Unit>>()
    val selectFromContactsButtonClickEvent: LiveData<Event<Unit>> get() = _selectFromContactsButtonClickEvent

    /**
     * Starts as true, so the screen shows loading before the operator flow emits anything.
     */
    private val _operatorsDataLoading = MutableLiveData(true)
    val operatorsDataLoading: LiveData<Boolean> get() = _operatorsDataLoading

    private val _operatorsDataFailureEvent = MutableLiveData<Event<Resource.Error>>()
    val operatorsDataFailureEvent: LiveData<Event<Resource.Error>>
        get() = _operatorsDataFailureEvent

    private val _mobileValidationErrorEvent = MutableLiveData<Event<Unit>>()
    val mobileValidationErrorEvent: LiveData<Event<Unit>> get() = _mobileValidationErrorEvent

    private val _error = MutableLiveData<Event<Resource.Error>>()
    val error: LiveData<Event<Resource.Error>> get() = _error

    init {
        // A logged-out user gets no data loads here; they start only when onUserAuthenticated is
        // called.
        if (isUserLoggedInUseCase()) {
            loadChargeOperatorModels()
            loadDraveTorItems()
        } else {
            _navigateToAuthenticationGraph.value = Event(Unit)
        }
    }

    private fun loadDraveTorItems() {
        viewModelScope.launch(ioDispatcher) {
            // Loading emissions are ignored for this list, unlike the operator load. Each result
            // is handled on the main dispatcher.
            getDraveTorUseCase().collect { result ->
                withContext(mainDispatcher) {
                    when (result) {
                        is Resource.Loading -> {}
                        is Resource.Success -> _draveTorItems.value = result.data!!
                        is Resource.Error -> _error.postValue(Event(result))
                    }
                }
            }
        }
    }

    private fun loadChargeOperatorModels() {
        viewModelScope.launch(ioDispatcher) {
            // Every Success or Error clears the loading flag, so a failed load does not leave
            // loading shown. Failures go to the operator-specific failure event, not to the
            // general error event.
            getChargeOperatorsUseCase().collect { result ->
                withContext(mainDispatcher) {
                    when (result) {
                        is Resource.Loading -> _operatorsDataLoading.value = true
                        is Resource.Success -> {
                            _operatorsDataLoading.value = false
                            _operators.value = result.data!!
                        }

                        is Resource.Error -> {
                            _operatorsDataLoading.value = false
                            _operatorsDataFailureEvent.value = Event(result)
                        }
                    }
                }
            }
        }
    }

    fun afterMobileTextChanged(mobile: String) {
        _phoneNumber.value = mobile
    }

    /**
     * Launches a new collection of the item flow each time it is called; an earlier collection
     * that has not finished keeps running alongside it.
     */
    fun onDraveTorUpdated() = loadDraveTorItems()

    fun onContactButtonClick() {
        _selectFromContactsButtonClickEvent.value = Event(Unit)
    }

    fun onContinueButtonClick() {
        val number = phoneNumber.value
        val operator = selectedOperatorName.value
        // Both the number and an operator must be set. For example, 09123456789 has 11 characters
        // and starts with 09, so it navigates. 9123456789 is too short and lacks the prefix, so it
        // emits the validation error instead.
        if (!number.isNullOrEmpty() && !operator.isNullOrEmpty()
            && number.length >= 11 && number.startsWith("09")
        ) {
            _navigateToChargeInquiryFragmentEvent.value = Event(
                ChargeInquiryFragmentArgs.Builder(
                    number, operator
                ).build()
            )
        } else
            _mobileValidationErrorEvent.value = Event(Unit)
    }

    // Selects the operator whose name matches the one resolved from the entered number
    fun onEnteredMobileLengthIsCorrect(mobile: String) {
        viewModelScope.launch(ioDispatcher) {
            // The normalized result is compared with each operator's name. If several operators
            // match, each match overwrites the last, so the last match in list order wins. If
            // operators have not loaded, nothing is selected.
            mobileValidationRepository.normalizePhoneNumber(mobile).let { number ->
                _operators.value?.forEachIndexed { index, operator ->
                    if (operator.name == number)
                        // LiveData values are set on the main dispatcher because this block runs
                        // on the io dispatcher.
                        withContext(mainDispatcher) {
                            _selectedItemIndex.value = index
                            _selectedOperatorName.value = operator.name
                        }
                }
            }
        }
    }

    fun onMobileSelectedFromContacts(mobile: String) {
        _phoneNumber.value = mobile
    }

    fun onOperatorItemClick(name: String) {
        _selectedOperatorName.value = name
    }

    fun onSimCardButtonClick() {
        // Overwrites any typed or contact-picked number; onContinueButtonClick uses whichever
        // source wrote last.
        _phoneNumber.value = getUserPhoneNumberUseCase()
    }

    fun onUserAuthenticated() {
        // Runs the same two loads that init skipped for a user who was not logged in.
        loadChargeOperatorModels()
        loadDraveTorItems()
    }

    companion object {
        /**
         * Key under which the saved-state handle supplies the initial phone number.
         */
        const val PHONE_NUMBER_KEY = "phoneNumber"
    }
}
