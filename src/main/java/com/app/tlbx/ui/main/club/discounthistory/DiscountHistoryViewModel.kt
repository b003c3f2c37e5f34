/*
 * Holds the paging stream of discount entries and the sign-in, loading, empty and connectivity
 * flags a screen observes. Loading starts in init, on retry and after sign-in, but only while
 * online and signed in. The screen reports loading and empty state back through the setters.
 */
package com.app.tlbx.ui.main.club.discounthistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.provider.DiscountHistoryPagingProvider
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.util.NetworkSettingsRepository
import com.app.tlbx.domain.model.discounthistory.DiscountHistoryModel

/**
 * The signed-in user's bought coupons, paged (nothing is loaded for a signed-out user).
 */
class DiscountHistoryViewModel(
    private val isUserLoggedInUseCase: () -> Boolean,
    private val getDiscountHistoryUseCase: DiscountHistoryPagingProvider,
    private val networkSettingsRepository: NetworkSettingsRepository
) : ViewModel() {
    private val pagingConfig = PagingConfig(pageSize = 20)
    /**
     * A mediator lets each fetch attach its stream as a new source, whose emissions are re-posted.
     */
    private val _pagingData = MediatorLiveData<PagingData<DiscountHistoryModel>>()
    val pagingData: LiveData<PagingData<DiscountHistoryModel>> get() = _pagingData
    private val _isLoggedIn = MutableLiveData<Boolean>()
    val isLoggedIn: LiveData<Boolean> get() = _isLoggedIn
    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading
    private val _messageEvent = MutableLiveData<Event<Resource.Error>>()
    val messageEvent: LiveData<Event<Resource.Error>> get() = _messageEvent
    private val _emptyState: MutableLiveData<Boolean> = MutableLiveData(false)
    val emptyState get() = _emptyState
    private val _networkConnected = MutableLiveData<Boolean>(true)
    val networkConnected: MutableLiveData<Boolean> get() = _networkConnected

    init {
        _isLoggedIn.value = isUserLoggedInUseCase()
        retry()
    }

    private fun fetchDiscountHistory() {
        // cachedIn keeps loaded pages in the view model's scope, so a recreated view gets the same
        // pages without a new load.
        val flow = getDiscountHistoryUseCase(pagingConfig).cachedIn(viewModelScope).asLiveData()
        _pagingData.addSource(flow) { value ->
            _pagingData.postValue(value)
        }
    }

    fun setLoading(isLoading: Boolean) {
        _loading.value = isLoading
    }

    fun setEmptyState(show: Boolean) {
        _emptyState.value = show
    }

    /**
     * Offline, only networkConnected becomes false. Online, it becomes true, and a fetch runs if
     * the sign-in check passes at call time.
     */
    fun retry() {
        if (networkSettingsRepository.isOnline()) {
            _networkConnected.value = true
            if (isUserLoggedInUseCase()) {
                fetchDiscountHistory()
            }
        } else {
            _networkConnected.value = false
        }
    }

    fun reloadAfterLogin() {
        // The sign-in flag is set straight from the login result, but retry still asks the use
        // case before fetching.
        _isLoggedIn.value = true
        retry()
    }
}
