/*
 * Loads exchange rates when created and publishes three of them, picked by code, plus a loading
 * flag. Each flow emission drives the state: Loading sets the flag, Success posts the rates and
 * clears it, and Error clears it and marks a reload. refreshIfNeeded starts another load only
 * after an Error, so callers can invoke it freely.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.exchangerate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.GetExchangeRatesUseCase as ExchangeRatesWidgetUseCase
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel as BaseViewModel
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ExchangeRateWidgetViewModel(
    private val exchangeRatesWidgetUseCase: ExchangeRatesWidgetUseCase,
    private val ioDispatcher: CoroutineDispatcher
): BaseViewModel() {

    // Set when the last load failed, so the next refresh loads again
    private var shouldReload = false

    /**
     * Each rate is posted as null when the result list is missing or holds no entry with its code.
     */
    private val usdMutable = MutableLiveData<ExchangeRateModel>()
    val usdRate: LiveData<ExchangeRateModel> = usdMutable
    private val tala18Mutable = MutableLiveData<ExchangeRateModel>()
    val tala18Rate: LiveData<ExchangeRateModel> = tala18Mutable
    private val sekeBaharMutable = MutableLiveData<ExchangeRateModel>()
    val sekeBaharRate: LiveData<ExchangeRateModel> = sekeBaharMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingMutable

    init {
        // Loading starts here, so observers get data without any call; refreshIfNeeded only covers
        // the retry.
        getWidgetsExchangeRates()
    }

    fun refreshIfNeeded() {
        if (shouldReload) getWidgetsExchangeRates()
    }

    private fun getWidgetsExchangeRates() {
        // Collection runs on ioDispatcher, off the main thread, so every update uses postValue
        // rather than setting the value directly.
        viewModelScope.launch(ioDispatcher) {
            exchangeRatesWidgetUseCase.invoke().collect { value ->
                when (value) {
                    is Resource.Success -> {
                        // For example, a list holding only TALA_18 posts null here, replacing any
                        // USD rate shown before.
                        usdMutable.postValue(value.data?.data?.firstOrNull { it.code == "USD" })
                        tala18Mutable.postValue(
                            value.data?.data?.firstOrNull { it.code == "TALA_18" }
                        )
                        sekeBaharMutable.postValue(
                            value.data?.data?.firstOrNull { it.code == "SEKE_BAHAR" }
                        )
                        // Loading is cleared on success and on error.
                        loadingMutable.postValue(false)
                        shouldReload = false
                    }
                    is Resource.Loading -> loadingMutable.postValue(true)
                    is Resource.Error -> {
                        loadingMutable.postValue(false)
                        shouldReload = true
                    }
                }
            }
        }
    }

}
