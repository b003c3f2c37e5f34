package com.app.tlbx.ui.tools.financial.exchangerate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.provider.ExchangeRatePagingUseCase
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.exchangerate.ExchangeRateKindModel
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel
import com.app.tlbx.core.util.NetworkSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Shows paged exchange rates filtered by kind and tracks whether the device is online when loading
 * starts or on retry.
 */
class ExchangeRateViewModel(
    private val exchangeRatesUseCase: ExchangeRatePagingUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository
) : ToolBoxViewModel() {

    private val pagingConfig = PagingConfig(100)
    private val _exchangeRatesListLiveData = MediatorLiveData<PagingData<ExchangeRateModel>>()
    var selectedRateType: ExchangeRateKindModel = ExchangeRateKindModel.CURRENCY
    val isUserOnline = MutableLiveData<Boolean>(true)
    val isLoading = MutableLiveData<Boolean>(false)
    val exchangeRateLiveData: LiveData<PagingData<ExchangeRateModel>> = _exchangeRatesListLiveData
    // the latest rates of every kind, which a change of kind filters again
    private var allRates: PagingData<ExchangeRateModel>? = null
    private var ratesSource: LiveData<PagingData<ExchangeRateModel>>? = null
    private var ratesScope: CoroutineScope? = null
    private val _isUserLoggedIn = MutableLiveData<Boolean>()
    val isUserLoggedIn: LiveData<Boolean> = _isUserLoggedIn

    init {
        if (networkSettingsRepository.isOnline()) {
            isUserOnline.value = true
            getExchangeRates()
        } else {
            isUserOnline.value = false
        }
    }

    // Publishes the paged rates, keeping only those of the selected kind.
    private fun getExchangeRates() {
        ratesSource?.let { this._exchangeRatesListLiveData.removeSource(it) }
        ratesScope?.cancel()
        val scope = CoroutineScope(viewModelScope.coroutineContext + Job(viewModelScope.coroutineContext[Job]))
        ratesScope = scope
        val disposable = exchangeRatesUseCase.invoke(pagingConfig = pagingConfig)
            .cachedIn(scope)
            .asLiveData()
        ratesSource = disposable

        // Each call replaces the previous source of the mediator and cancels its paged stream.
        // cachedIn keeps the current paged stream alive across observers until it is replaced or
        // viewModelScope ends.
        this._exchangeRatesListLiveData.addSource(disposable) { pagingData ->
            allRates = pagingData
            this._exchangeRatesListLiveData.postValue(pagingData.filter {
                // selectedRateType is read each time a new page arrives, so a later kind change
                // also applies to data still coming in.
                it.kind == this.selectedRateType
            })
        }
    }

    fun onRetryClick() {
        if (networkSettingsRepository.isOnline()) {
            isUserOnline.value = true
            getExchangeRates()
        } else {
            isUserOnline.value = false
        }
    }

    fun onTypeChanged(type: Int) {
        this.viewModelScope.launch {
            // Indices other than 0, 1 and 2 keep the current kind.
            when (type) {
                0 -> selectedRateType = ExchangeRateKindModel.CURRENCY
                1 -> selectedRateType = ExchangeRateKindModel.COIN
                2 -> selectedRateType = ExchangeRateKindModel.GOLD
            }
            // The rates of every kind are filtered again, so each kind shows its own rows. Before the
            // first page arrives this posts null.
            _exchangeRatesListLiveData.postValue(allRates?.filter { it.kind == selectedRateType })
        }
    }

    fun setLoading(loading: Boolean) {
        isLoading.value = loading
    }
}
