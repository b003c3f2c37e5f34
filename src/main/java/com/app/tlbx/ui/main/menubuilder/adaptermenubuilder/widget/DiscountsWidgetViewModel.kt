package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import repository.DiscountsRepository
import resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import discount.DiscountItem
import base.BaseViewModel

class DiscountsWidgetViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val discountsRepository: DiscountsRepository
) : BaseViewModel() {

    private val discountsLiveData = MutableLiveData<List<DiscountItem>>()
    val discounts: LiveData<List<DiscountItem>> get() = discountsLiveData
    private var retryPending = false
    private val loadingStateLiveData = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = loadingStateLiveData

    init {
        loadDiscounts()
    }

    /**
     * Called from each bind so a failed load gets another try when the widget is shown again.
     */
    fun retryIfFailed() {
        if (retryPending) {
            loadDiscounts()
        }
    }

    private fun loadDiscounts() {
        // Collection runs on the injected dispatcher, so LiveData is updated with postValue rather
        // than setValue.
        viewModelScope.launch(ioDispatcher) {
            // Requests up to 10 discounts per load.
            discountsRepository.fetchDiscounts(10).collect {
                when (it) {
                    is Resource.Success -> {
                        loadingStateLiveData.postValue(false)
                        // A success result is expected to carry non-null data; null would throw
                        // here.
                        discountsLiveData.postValue(it.data!!)
                        retryPending = false
                    }

                    Resource.Loading -> {
                        loadingStateLiveData.postValue(true)
                    }

                    is Resource.Error -> {
                        // An error leaves the loading flag and list as they were, so a shimmer
                        // already shown stays visible until a later success.
                        retryPending = true
                    }
                }

            }
        }
    }
}
