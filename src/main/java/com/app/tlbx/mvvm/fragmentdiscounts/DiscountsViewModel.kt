package com.app.tlbx.mvvm.fragmentdiscounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.tlbx.domain.usecase.GetDiscountsUseCase
import com.app.tlbx.domain.usecase.GetPointsUseCase
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import utils.Event
import repository.NetworkSettingsRepository
import resource.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.DiscountModel

@HiltViewModel
class DiscountsViewModel @Inject constructor(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getDiscountsUseCase: GetDiscountsUseCase,
    private val getPointsUseCase: GetPointsUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository
) : BaseViewModel<DiscountsView>() {

    /**
     * Loads pages of 20 items.
     */
    private val pagingConfig = PagingConfig(20)

    /**
     * A mediator is used so each retry can add another paging source feeding the same LiveData.
     */
    private val discounts = MediatorLiveData<PagingData<DiscountModel>>()
    val pagingData: LiveData<PagingData<DiscountModel>>
        get() = discounts

    private val loadingState = MutableLiveData(false)
    /**
     * Exposed as mutable so the layout can bind to it directly.
     */
    val isLoading: MutableLiveData<Boolean>
        get() = loadingState

    private val networkConnectedState = MutableLiveData(true)
    val isNetworkConnected: MutableLiveData<Boolean>
        get() = networkConnectedState

    private val emptyState = MutableLiveData(false)
    val isEmpty: LiveData<Boolean>
        get() = emptyState

    private val userLoggedInState = MutableLiveData<Boolean>()
    val isUserLoggedIn: LiveData<Boolean>
        get() = userLoggedInState

    private val purchaseErrorState = MutableLiveData<Event<Resource.Error<*>>>()
    val purchaseErrors: LiveData<Event<Resource.Error<*>>>
        get() = purchaseErrorState

    internal val buyErrorState = MutableLiveData<Event<Resource.Error<*>>>()
    val buyErrors: LiveData<Event<Resource.Error<*>>>
        get() = buyErrorState

    /**
     * Without a connection nothing is loaded until retry is called.
     */
    init {
        if (networkSettingsRepository.isConnected()) {
            networkConnectedState.value = true
            loadPagingData()
        } else {
            networkConnectedState.value = false
        }
    }

    private fun loadPagingData() {
        // cachedIn keeps the loaded pages in the view model scope, so a recreated fragment gets
        // the cached list instead of a new network load.
        discounts.addSource(getDiscountsUseCase(pagingConfig).cachedIn(viewModelScope).asLiveData()) {
            discounts.value = it
        }
    }

    fun onBuyDiscountClick(
        id: Long,
        points: Int?,
        providerImageUrl: String?,
        title: String?,
        description: String?,
        provider: String?
    ) {
        viewModelScope.launch {
            // Every value the points flow emits is passed to the collector, so each emission can
            // trigger a navigation or an error.
            getPointsUseCase().collect(
                PurchaseResultCollector(
                    this@DiscountsViewModel,
                    id,
                    points,
                    providerImageUrl,
                    title,
                    description,
                    provider
                )
            )
        }
    }

    fun retry() {
        if (networkSettingsRepository.isConnected()) {
            networkConnectedState.value = true
            // Each successful retry adds another source to the mediator, and earlier sources stay
            // attached.
            loadPagingData()
        } else {
            networkConnectedState.value = false
        }
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    fun setEmpty(isEmpty: Boolean) {
        emptyState.value = isEmpty
    }

    fun checkLoginStatus() {
        userLoggedInState.value = isUserLoggedInUseCase()
    }
}
