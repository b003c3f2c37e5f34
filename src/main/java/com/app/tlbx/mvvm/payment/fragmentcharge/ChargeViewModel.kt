/*
 * Holds the state of a mobile charge screen as LiveData and checks an entered number before it
 * goes on to an inquiry. On creation it either raises a login-required event or starts two loads,
 * charge operators and DraveTor items. Each load collects a flow on the IO dispatcher and writes
 * results back on the main dispatcher. The screen or the operator lookup sets the number, operator
 * name and index, which submitChargeInquiry reads to emit either an invalid-input event or a built
 * request.
 */
package com.app.tlbx.mvvm.payment.fragmentcharge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import b7.Event

import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import com.app.tlbx.domain.usecase.GetDraveTorItemsUseCase
import com.app.tlbx.domain.usecase.GetChargeOperatorsUseCase
import com.app.tlbx.domain.usecase.GetUserPhoneNumberUseCase
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.mvvm.payment.fragmentchargeinquiry.ChargeInquiryRequest

import f5.MobileValidationRepository

import i5.Resource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import n4.ChargeOperatorModel

class ChargeViewModel(
    isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val getChargeOperatorsUseCase: GetChargeOperatorsUseCase,
    private val mobileValidationRepository: MobileValidationRepository,
    private val getDraveTorUseCase: GetDraveTorItemsUseCase,
    private val getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
    /**
     * Prefilled from the "phoneNumber" saved-state entry, so it survives recreation; it falls back
     * to an empty string.
     */
    private val phoneNumber = MutableLiveData(savedStateHandle.get<String>("phoneNumber") ?: "")

    private val operatorModels = MutableLiveData<List<ChargeOperatorModel>>()

    private val draveTorItems = MutableLiveData<List<DraveTorItemModel>>()

    private val selectedOperatorIndex = MutableLiveData<Int>()

    private val operatorName = MutableLiveData<String>()

    private val _loginRequiredEvent = MutableLiveData<Event<Unit>>()

    private val _chargeInquiryEvent = MutableLiveData<Event<ChargeInquiryRequest>>()

    private val _refreshEvent = MutableLiveData<Event<Unit>>()

    /**
     * Starts as true so the screen shows loading before the operator flow's first emission.
     */
    private val isLoading = MutableLiveData(true)

    /**
     * Receives the errors from the operator load.
     */
    private val draveTorState = MutableLiveData<Event<Resource.Error<*>>>()

    private val _invalidInputEvent = MutableLiveData<Event<Unit>>()

    val invalidInputEvent: LiveData<Event<Unit>> get() = _invalidInputEvent

    val loginRequiredEvent: LiveData<Event<Unit>>
        get() = _loginRequiredEvent

    val chargeInquiryEvent: LiveData<Event<ChargeInquiryRequest>>
        get() = _chargeInquiryEvent

    val operatorModelsLive: LiveData<List<ChargeOperatorModel>>
        get() = operatorModels

    val draveTorStateLive: LiveData<Event<Resource.Error<*>>>
        get() = draveTorState

    val isLoadingLive: LiveData<Boolean>
        get() = isLoading

    val phoneNumberLive: LiveData<String>
        get() = phoneNumber

    val refreshEvent: LiveData<Event<Unit>>
        get() = _refreshEvent

    val selectedOperatorIndexLive: LiveData<Int>
        get() = selectedOperatorIndex

    val operatorNameLive: LiveData<String>
        get() = operatorName

    /**
     * Runs once per ViewModel. A logged-out user gets no data until reloadAll or
     * reloadDraveTorItems is called.
     */
    init {
        if (isUserLoggedInUseCase.invoke()) {
            loadChargeOperatorModels()
            loadDraveTorItems()
        } else {
            _loginRequiredEvent.value = Event(Unit)
        }
    }

    private fun loadDraveTorItems() {
        // LiveData values must be set on the main thread, so each emission switches dispatcher.
        // Only Success updates the list; other states leave the previous items in place.
        viewModelScope.launch(ioDispatcher) {
            getDraveTorUseCase.invoke().collect {
                withContext(mainDispatcher) {
                    if (it is Resource.Success) {
                        draveTorItems.value = it.data!!
                    }
                }
            }
        }
    }

    companion object {
        private const val MOBILE_PREFIX = "09"
        private const val MOBILE_LENGTH = 11
    }

    private fun loadChargeOperatorModels() {
        // Loading sets isLoading to true and Success or Error clears it, so isLoadingLive follows
        // this flow only.
        viewModelScope.launch(ioDispatcher) {
            getChargeOperatorsUseCase.invoke().collect {
                withContext(mainDispatcher) {
                    when (it) {
                        is Resource.Loading -> {
                            isLoading.value = true
                        }

                        is Resource.Success -> {
                            isLoading.value = false
                            operatorModels.value = it.data!!
                        }

                        is Resource.Error -> {
                            isLoading.value = false
                            draveTorState.value = Event(it)
                        }
                    }
                }
            }
        }
    }

    fun reloadDraveTorItems() {
        loadDraveTorItems()
    }

    fun emitRefresh() {
        _refreshEvent.value = Event(Unit)
    }

    fun submitChargeInquiry() {
        val enteredNumber = phoneNumber.value
        val name = operatorName.value
        // Example: "0912345678" has ten characters and fails the length check, while "09123456789"
        // passes. Only a minimum length is enforced, so longer numbers starting with "09" also
        // pass. An empty operator name also counts as invalid.
        if (enteredNumber.isNullOrEmpty() || name.isNullOrEmpty()
            || enteredNumber.length < MOBILE_LENGTH || !enteredNumber.startsWith(MOBILE_PREFIX)
        ) {
            _invalidInputEvent.value = Event(Unit)
        } else {
            val request = ChargeInquiryRequest.Builder(enteredNumber, name).build()
            _chargeInquiryEvent.value = Event(request)
        }
    }

    fun checkOperatorForMobile(mobile: String) {
        viewModelScope.launch(ioDispatcher) {
            val mobileOperator = mobileValidationRepository.getOperator(mobile)
            // If the operators have not loaded yet, the method returns without selecting anything.
            val list = operatorModels.value ?: return@launch
            // Every model whose name equals the looked-up operator is applied in turn, so with
            // duplicates the last matching index wins.
            list.forEachIndexed { index, model ->
                if (model.operatorName == mobileOperator) {
                    withContext(mainDispatcher) {
                        selectedOperatorIndex.value = index
                        operatorName.value = model.operatorName
                    }
                }
            }
        }
    }

    fun setPhoneNumber(mobile: String) {
        phoneNumber.value = mobile
    }

    fun setOperatorName(name: String) {
        operatorName.value = name
    }

    fun resetPhoneNumber() {
        // Discards whatever was typed and uses the number the use case returns.
        phoneNumber.value = getUserPhoneNumberUseCase.invoke()
    }

    /**
     * Starts new collecting coroutines; any earlier ones are not cancelled here.
     */
    fun reloadAll() {
        loadChargeOperatorModels()
        loadDraveTorItems()
    }

    /**
     * Has the same effect as setPhoneNumber. Neither method validates the number nor triggers the
     * operator lookup.
     */
    fun onMobileEntered(mobile: String) {
        phoneNumber.value = mobile
    }

    fun getDraveTorItems(): LiveData<List<DraveTorItemModel>> {
        return draveTorItems
    }
}
