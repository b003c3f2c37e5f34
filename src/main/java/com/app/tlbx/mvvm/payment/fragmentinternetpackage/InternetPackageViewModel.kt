package com.app.tlbx.mvvm.payment.fragmentinternetpackage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.dravetor.DraveTorItemModel
import com.app.tlbx.domain.model.payment.internetpackage.InternetPackageFilterItemModel
import com.app.tlbx.domain.usecase.GetDraveTorItemsUseCase
import com.app.tlbx.domain.usecase.GetInternetPackageModelUseCase
import com.app.tlbx.domain.usecase.GetUserPhoneNumberUseCase
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import event.Event
import internetpackage.InternetPackageDetailModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import operators.InternetPackageOperatorModel
import repository.MobileValidationRepository
import resource.Resource

/**
 * Shows an internet package screen: it loads the operators, SIM type filters and bundle advice,
 * and checks the entered mobile before moving on. Data loads run on ioDispatcher, and LiveData
 * writes are switched to mainDispatcher.
 */
class InternetPackageViewModel(
    isUserLoggedInUseCase: IsUserLoggedInUseCase,
    internal val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val mobileValidationRepository: MobileValidationRepository,
    private val getInternetPackageModelUseCase: GetInternetPackageModelUseCase,
    private val getDraveTorUseCase: GetDraveTorItemsUseCase,
    private val getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase
) : BaseViewModel2() {

    private val phoneNumberData = MutableLiveData<String>()
    internal val operatorsData = MutableLiveData<List<InternetPackageOperatorModel>>()
    internal val filterItemsData = MutableLiveData<List<InternetPackageFilterItemModel>>()
    internal val draveTorItemsData = MutableLiveData<List<DraveTorItemModel>>()
    private val selectedOperatorIndexData = MutableLiveData<Int>()
    private val selectedOperatorData = MutableLiveData<InternetPackageOperatorModel>()
    private val loginRequiredEventData = MutableLiveData<Event<Unit>>()
    private val phoneAndOperatorEventData = MutableLiveData<Event<Pair<String, String>>>()
    private val openPackageDetailEventData = MutableLiveData<Event<InternetPackageDetailModel>>()
    private val retryEventData = MutableLiveData<Event<Unit>>()
    /**
     * Starts as true, so the screen shows loading until the package collector gets its first
     * Success or Error.
     */
    internal val isLoadingData = MutableLiveData(true)
    private val invalidMobileEventData = MutableLiveData<Event<Unit>>()
    private val navigationEventData = MutableLiveData<Event<Unit>>()
    internal val errorEventData = MutableLiveData<Event<Resource.Error<*>>>()

    /**
     * Loading starts only for a logged-in user. Otherwise a single login-required event is posted
     * and nothing is fetched.
     */
    init {
        MutableLiveData<Unit>()
        if (isUserLoggedInUseCase()) {
            loadInternetPackageModel()
            loadDraveTorItems()
        } else {
            loginRequiredEventData.value = Event(Unit)
        }
    }

    private fun loadDraveTorItems() {
        // Each call starts a new collection on ioDispatcher, so repeated refreshes can leave
        // several flows writing the same LiveData.
        viewModelScope.launch(ioDispatcher) {
            getDraveTorUseCase().collect(DraveTorItemsCollector(this@InternetPackageViewModel))
        }
    }

    private fun loadInternetPackageModel() {
        viewModelScope.launch(ioDispatcher) {
            getInternetPackageModelUseCase().collect(InternetPackageCollector(this@InternetPackageViewModel))
        }
    }

    fun getOperators(): LiveData<List<InternetPackageOperatorModel>> = operatorsData

    fun getPhoneNumber(): LiveData<String> = phoneNumberData

    fun getRetryEvent(): LiveData<Event<Unit>> = retryEventData

    fun getSelectedOperator(): LiveData<InternetPackageOperatorModel> = selectedOperatorData

    fun getSelectedOperatorIndex(): LiveData<Int> = selectedOperatorIndexData

    /**
     * Returns a snapshot, not LiveData, and gives an empty list until the package data arrives.
     */
    fun getFilterItems(): List<InternetPackageFilterItemModel> = filterItemsData.value ?: emptyList()

    fun refreshDraveTorItems() {
        loadDraveTorItems()
    }

    fun retry() {
        retryEventData.value = Event(Unit)
    }

    fun onNextClicked() {
        val phone = phoneNumberData.value
        val operator = selectedOperatorData.value
        // A number passes only with at least 11 characters, a leading "09" and a selected
        // operator. Longer numbers are not rejected here.
        if (phone.isNullOrEmpty() || operator == null || phone.length < 11 || !phone.startsWith("09")) {
            invalidMobileEventData.value = Event(Unit)
        } else {
            // Emits the phone and the operator's prefix, not the operator itself.
            phoneAndOperatorEventData.value = Event(phone to operator.prefix)
        }
    }

    fun onEnteredMobileLengthIsCorrect(mobile: String) {
        // This runs on ioDispatcher, so the selection writes must switch to mainDispatcher. A
        // direct value set off the main thread would throw.
        viewModelScope.launch(ioDispatcher) {
            val normalized = mobileValidationRepository.normalizeMobileNumber(mobile)
            // Every operator whose prefix equals the normalized number is applied in turn, so with
            // duplicates the last match wins. With no match the selection stays as it was.
            operatorsData.value?.forEachIndexed { index, operator ->
                if (operator.prefix == normalized) {
                    withContext(mainDispatcher) {
                        selectedOperatorIndexData.value = index
                        selectedOperatorData.value = operator
                    }
                }
            }
        }
    }

    fun onMobileChanged(mobile: String) {
        phoneNumberData.value = mobile
    }

    fun onOperatorSelected(operator: InternetPackageOperatorModel) {
        // Only the operator is updated here. selectedOperatorIndexData keeps its old value.
        selectedOperatorData.value = operator
    }

    fun loadUserPhoneNumber() {
        phoneNumberData.value = getUserPhoneNumberUseCase()
    }

    fun reloadAll() {
        loadInternetPackageModel()
        loadDraveTorItems()
    }

    fun onPhoneNumberChanged(mobile: String) {
        phoneNumberData.value = mobile
    }

    fun getDraveTorItems(): LiveData<List<DraveTorItemModel>> = draveTorItemsData

    fun getNavigationEvent(): LiveData<Event<Unit>> = navigationEventData

    fun getErrorEvent(): LiveData<Event<Resource.Error<*>>> = errorEventData
    fun isLoading(): LiveData<Boolean> = isLoadingData

    fun getInvalidMobileEvent(): LiveData<Event<Unit>> = invalidMobileEventData

    fun getLoginRequiredEvent(): LiveData<Event<Unit>> = loginRequiredEventData

    fun getPhoneAndOperatorEvent(): LiveData<Event<Pair<String, String>>> = phoneAndOperatorEventData

    fun getOpenPackageDetailEvent(): LiveData<Event<InternetPackageDetailModel>> = openPackageDetailEventData
}
