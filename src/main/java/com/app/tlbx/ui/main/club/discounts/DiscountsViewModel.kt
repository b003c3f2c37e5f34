/*
 * Holds the discounts page state as LiveData that DiscountsFragment observes, and decides when to
 * load the paged coupon list. retry, run from init and again from the fragment's retry button,
 * checks connectivity and loads pages only when online; otherwise it just sets isNetworkConnected
 * to false. A purchase re-reads the point balance and hands each emitted result to
 * PurchaseResultCollector, which calls back through view or posts to purchaseErrorState.
 */
package com.app.tlbx.ui.main.club.discounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.provider.DiscountPagingProvider
import app.repository.PointHistoryRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.util.NetworkSettingsRepository
import com.app.tlbx.domain.model.club.discounts.DiscountModel
import kotlinx.coroutines.launch

/**
 * The club's discounts page: the coupons on sale, paged, and buying one (the signed-in user's points
 * decide whether they are enough).
 */
class DiscountsViewModel(
    private val isUserLoggedInUseCase: () -> Boolean,
    private val getDiscountsUseCase: DiscountPagingProvider,
    private val getPointsUseCase: PointHistoryRepository,
    private val networkSettingsRepository: NetworkSettingsRepository
) : ViewModel() {

    var view: DiscountsView? = null

    /**
     * Pages of 20 coupons each.
     */
    private val pagingConfig = PagingConfig(20)

    /**
     * A mediator, so pagingData stays one LiveData object for the fragment while loadPagingData
     * attaches paging streams to it.
     */
    private val discounts = MediatorLiveData<PagingData<DiscountModel>>()
    val pagingData: LiveData<PagingData<DiscountModel>>
        get() = discounts

    private val loadingState = MutableLiveData(false)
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

    internal val purchaseErrorState = MutableLiveData<Event<Resource.Error>>()
    val purchaseErrors: LiveData<Event<Resource.Error>>
        get() = purchaseErrorState

    init {
        retry()
    }

    private fun loadPagingData() {
        // cachedIn ties the paging cache to viewModelScope, so loaded pages survive the fragment's
        // view being re-created.
        discounts.addSource(getDiscountsUseCase(pagingConfig).cachedIn(viewModelScope).asLiveData()) {
            discounts.value = it
        }
    }

    /**
     * Reads the user's points afresh and opens the buy sheet with whether they are enough for the
     * coupon's cost; an error of the point read is shown instead (PurchaseResultCollector).
     */
    fun onBuyDiscountClick(discount: DiscountModel) {
        viewModelScope.launch {
            // The coupon's fields are copied into the collector because only the balance result
            // arrives through the flow.
            getPointsUseCase.refreshPointBalance().collect(
                PurchaseResultCollector(this@DiscountsViewModel, discount.id, discount.cost, discount.image,
                    discount.title, discount.description, discount.provider)
            )
        }
    }

    fun retry() {
        if (networkSettingsRepository.isOnline()) {
            networkConnectedState.value = true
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
        // Set synchronously, so the fragment can read isUserLoggedIn right after this call.
        userLoggedInState.value = isUserLoggedInUseCase()
    }
}
