/*
 * Holds the UI state for the transaction history screen and decides when paging may start. On
 * creation and on each refresh it first checks network availability. If the user is logged in, it
 * attaches a new paging source; otherwise it emits a one-shot login event. After a successful
 * login the fragment calls onLoginSuccess, which repeats the refresh so paging starts.
 */
package com.app.tlbx.ui.tools.payment.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import app.provider.AuthenticationStatusProvider as IsUserLoggedInUseCase
import app.provider.TransactionHistoryPagingUseCase as TransactionHistoryUseCase
import app.repository.NetworkSettingsRepository
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import javax.inject.Inject

class TransactionHistoryViewModel @Inject constructor(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val transactionHistoryUseCase: TransactionHistoryUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository
) : ToolBoxViewModel() {

    /**
     * Forwards paging data from every source added by loadPagingData; the fragment observes only
     * this LiveData.
     */
    private val pagingData = MediatorLiveData<PagingData<TransactionHistoryModel>>()
    private val isLoading = MutableLiveData(false)
    private val networkAvailable = MutableLiveData(true)
    private val hasItems = MutableLiveData(false)
    /**
     * Wrapped in Event so that each login request is handled once by the observer.
     */
    private val loginEvent = MutableLiveData<Event<Boolean>>()

    private val pagingConfig = PagingConfig(
        pageSize = 20
    )

    private val isLoggedIn = MutableLiveData<Boolean>()

    init {

        // The login use case is queried again below, so these two reads can differ.
        isLoggedIn.value = isUserLoggedInUseCase.invoke()
        if (networkSettingsRepository.isNetworkAvailable()) {
            networkAvailable.value = true
            if (isUserLoggedInUseCase.invoke()) {
                loadPagingData()
            } else {
                loginEvent.value = Event(true)
            }
        } else {
            networkAvailable.value = false
        }
    }

    /**
     * Each call builds a new flow from the use case, cached in viewModelScope so it outlives the
     * fragment's view. The flow is added as a further mediator source, and its values are posted
     * to the mediator.
     */
    private fun loadPagingData() {
        pagingData.addSource(
            transactionHistoryUseCase.invoke(pagingConfig)
                .cachedIn(viewModelScope)
                .asLiveData()
        ) { pagingData.postValue(it) }
    }

    fun getLoginEvent(): LiveData<Event<Boolean>> = loginEvent
    fun getPagingData(): MediatorLiveData<PagingData<TransactionHistoryModel>> = pagingData
    fun getIsLoading(): MutableLiveData<Boolean> = isLoading
    fun getHasItems(): LiveData<Boolean> = hasItems
    /**
     * Set by the fragment's load-state listener from the adapter's item count.
     */
    fun setHasItems(value: Boolean) {
        hasItems.value = value
    }

    fun getNetworkAvailable(): MutableLiveData<Boolean> = networkAvailable

    fun setLoading(value: Boolean) {
        isLoading.value = value
    }

    /**
     * Same decision as init. With no network, only networkAvailable becomes false and nothing
     * loads. With network but no login, a new login event is emitted.
     */
    fun refresh() {
        if (networkSettingsRepository.isNetworkAvailable()) {
            networkAvailable.value = true
            if (isUserLoggedInUseCase.invoke()) {
                loadPagingData()
            } else {
                loginEvent.value = Event(true)
            }
        } else {
            networkAvailable.value = false
        }
    }

    /**
     * Marks the user as logged in, then reruns refresh, which checks network and login again
     * before loading.
     */
    fun onLoginSuccess() {
        isLoggedIn.value = true
        refresh()
    }

}
