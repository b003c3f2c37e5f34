/*
 * Loads the discounts once when the view model is created and publishes the list and a loading
 * flag as LiveData for the widget to observe. Each Resource the repository emits sets these
 * values, and an Error also marks a retry. retryIfFailed, which the widget calls on every bind,
 * starts a new load only while that mark is set.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.DiscountRepository
import app.resource.Resource
import com.app.tlbx.domain.model.club.discounts.DiscountModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The discounts widget's first ten coupons on sale; a failed load is retried on the next bind.
 */
class DiscountsWidgetViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val discountsRepository: DiscountRepository
) : BaseViewModel2() {

    private val discountsLiveData = MutableLiveData<List<DiscountModel>>()
    val discounts: LiveData<List<DiscountModel>> get() = discountsLiveData
    /**
     * Only an Error emission sets this and only a Success clears it, so it stays true while a
     * retry is running.
     */
    private var retryPending = false
    private val loadingStateLiveData = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = loadingStateLiveData

    init {
        loadDiscounts()
    }

    /**
     * While the flag is set, every call starts a new load, including calls made during a retry
     * that has not yet succeeded.
     */
    fun retryIfFailed() {
        if (retryPending) {
            loadDiscounts()
        }
    }

    private fun loadDiscounts() {
        // Collection runs on ioDispatcher, so every update uses postValue, because setValue must
        // be called on the main thread.
        viewModelScope.launch(ioDispatcher) {
            discountsRepository.getDiscounts(10).collect {
                when (it) {
                    is Resource.Success -> {
                        loadingStateLiveData.postValue(false)
                        discountsLiveData.postValue(it.data)
                        retryPending = false
                    }

                    Resource.Loading -> {
                        loadingStateLiveData.postValue(true)
                    }

                    is Resource.Error -> {
                        // An error clears the loading flag and leaves the list as it was.
                        loadingStateLiveData.postValue(false)
                        retryPending = true
                    }
                }
            }
        }
    }
}
