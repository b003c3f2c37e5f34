package com.app.tlbx.mvvm.fragmentpointhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import common.Event
import com.app.tlbx.domain.usecase.GetPointHistoryUseCase
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.NetworkSettingsRepository
import model.PointHistoryItem

/**
 * Decides at creation whether to load history, ask for login, or show a network error; retry
 * repeats the same decision.
 */
@HiltViewModel
class PointHistoryViewModel @Inject constructor(
    private val getPointHistoryUseCase: GetPointHistoryUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository
) : BaseViewModel2() {

    /**
     * A mediator lets each retry add a fresh paging source while observers keep the same LiveData.
     */
    private val pagingData = MediatorLiveData<PagingData<PointHistoryItem>>()
    private var currentPagingSource: LiveData<PagingData<PointHistoryItem>>? = null

    private val isLoading = MutableLiveData<Boolean>(false)
    private val isNetworkAvailable = MutableLiveData<Boolean>(true)
    private val hasItems = MutableLiveData(false)
    private val _loginRequiredEvent = MutableLiveData<Event<Boolean>>()
    /**
     * Twenty items per page; the same config is reused for every reload.
     */
    private val pagingConfig = PagingConfig(pageSize = 20)
    private val isLoggedIn = MutableLiveData<Boolean>()

    init {
        // Initialize the login state
        isLoggedIn.value = isUserLoggedInUseCase()

        // Check if network is available and update state accordingly
        if (networkSettingsRepository.isNetworkAvailable()) {
            isNetworkAvailable.value = true
            if (isUserLoggedInUseCase()) {
                loadPagingData() // Load data if the user is logged in
            } else {
                _loginRequiredEvent.value = Event(true) // Prompt login if not logged in
            }
        } else {
            isNetworkAvailable.value = false // Show network error if no network is available
        }
    }

    private fun loadPagingData() {
        // Caching in viewModelScope keeps loaded pages across configuration changes so a recreated
        // fragment does not refetch.
        val newPagingDataLD = getPointHistoryUseCase(pagingConfig).cachedIn(viewModelScope).asLiveData()
        // Each call detaches the previous source before adding the new one, so only the latest
        // stream can post a value.
        currentPagingSource?.let { pagingData.removeSource(it) }
        currentPagingSource = newPagingDataLD
        pagingData.addSource(
            newPagingDataLD
        ) { newPagingData ->
            pagingData.postValue(newPagingData)
        }
    }
    fun getPagingData(): LiveData<PagingData<PointHistoryItem>> {
        return pagingData
    }


    fun getLoginRequiredEvent(): LiveData<Event<Boolean>> = _loginRequiredEvent

    fun getLoadingState(): MutableLiveData<Boolean> =
        isLoading

    fun setHasItems(value: Boolean) {
        hasItems.value = value
    }
    fun getHasItems(): LiveData<Boolean> = hasItems


    fun getNetworkAvailable(): MutableLiveData<Boolean> = isNetworkAvailable

    /**
     * Rechecks connectivity and login each time rather than using the stored login state, so it
     * also works after a login completes elsewhere.
     */
    fun retry() {
        if (networkSettingsRepository.isNetworkAvailable()) {
            isNetworkAvailable.value = true
            if (isUserLoggedInUseCase()) {
                loadPagingData()
            } else {
                _loginRequiredEvent.value = Event(true) // Trigger login event if needed
            }
        } else {
            isNetworkAvailable.value = false // Set network availability to false
        }
    }

    fun onLoginSuccess() {
        isLoggedIn.value = true // Update the login state
        // Retry still checks the network first, so a login with no connectivity shows the network
        // error rather than loading.
        retry()
    }

    fun setLoading(value: Boolean) {
        isLoading.value = value
    }
}
