package com.app.tlbx.mvvm.fragmentdiscounthistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import b7.Event
import com.app.tlbx.domain.usecase.GetDiscountHistoryUseCase
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import e2.NetworkSettingsRepository
import i5.Resource
import w3.DiscountModel

class DiscountHistoryViewModel(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getDiscountHistoryUseCase: GetDiscountHistoryUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository
): BaseViewModel2() {

    /**
     * Each page asks for 20 items.
     */
    private val pagingConfig = PagingConfig(pageSize = 20)
    private val _pagingData = MediatorLiveData<PagingData<DiscountModel>>()
    val pagingData: LiveData<PagingData<DiscountModel>> get() = _pagingData

    private val _isLoggedIn = MutableLiveData<Boolean>()
    val isLoggedIn: LiveData<Boolean> get() = _isLoggedIn

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    private val _messageEvent = MutableLiveData<Event<Resource.Error>>()
    val messageEvent: LiveData<Event<Resource.Error>> get() = _messageEvent

    private val _emptyState : MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Exposed as the mutable type, so observers can also write to it.
     */
    val emptyState get() = _emptyState


    private val _networkConnected = MutableLiveData<Boolean>(true)
    val networkConnected: MutableLiveData<Boolean> get() = _networkConnected



    /**
     * Nothing is fetched when offline or logged out; pagingData then stays without a value until
     * retry or login succeeds.
     */
    init {
        // Initially set the logged-in state
        _isLoggedIn.value = isUserLoggedInUseCase()

        // Set the network connection state
        if (networkSettingsRepository.isConnected()) {
            _networkConnected.value = true
            // The use case is called again here rather than reusing the value just stored in
            // _isLoggedIn.
            if (isUserLoggedInUseCase()) {
                fetchDiscountHistory()
            }
        } else {
            _networkConnected.value = false
        }
    }

    /**
     * Caches the paged stream in [viewModelScope] and forwards it into [pagingData].
     */
    private fun fetchDiscountHistory() {
        // cachedIn keeps loaded pages in viewModelScope, so observers that reattach after a
        // configuration change get the cached data instead of reloading.
        val flow = getDiscountHistoryUseCase(pagingConfig).cachedIn(viewModelScope).asLiveData()
        // Every call adds a new source. Adding the same LiveData again would throw, but each call
        // builds a new one, so repeated retries stack sources that all feed pagingData.
        _pagingData.addSource(flow) { value ->
            _pagingData.postValue(value)
        }
    }

    fun setLoading(isLoading :Boolean){
        _loading.value = isLoading
    }

    fun setEmptyState(show:Boolean){
        _emptyState.value = show
    }

    fun retry(){
        if (networkSettingsRepository.isConnected()) {
            _networkConnected.value = true

            if (isUserLoggedInUseCase()) {
                fetchDiscountHistory()
            }
        } else {
            _networkConnected.value = false
        }
    }

    /**
     * Called from the fragment after a successful login.
     * Marks the user as logged in and reloads the data.
     */
    fun reloadAfterLogin() {
        // Marks the user as logged in before retry, so the empty view switches to the logged-in
        // look even when offline.
        _isLoggedIn.value = true

        // Now, call the retry logic to fetch the data.
        retry()
    }


}
