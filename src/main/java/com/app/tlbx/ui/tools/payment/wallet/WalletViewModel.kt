package com.app.tlbx.ui.tools.payment.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.provider.TransactionHistoryPagingUseCase
import app.repository.WalletRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The signed-in user's wallet (its callers: the wallet screen and banner, the charge amount sheet and its
 * binding, and the component): the IRR balance (in toman), its last answer, the amount to charge (presets,
 * plus and minus), charging through the gateway, and the wallet's transactions.
 */
class WalletViewModel(
    private val walletRepository: WalletRepository,
    private val dispatcher: CoroutineDispatcher,
    transactionHistoryUseCase: TransactionHistoryPagingUseCase,
) : ToolBoxViewModel() {

    companion object {
        /** Charges start at and never go under this many rials. */
        const val MINIMUM_CHARGE = 100000L
    }

    private val _balance = MutableLiveData(0L)
    val balance: LiveData<Long> get() = _balance
    private val _diamond = MutableLiveData<Float?>()
    private val _walletResource = MutableLiveData<Event<Resource<Long>>>()
    val walletResource: LiveData<Event<Resource<Long>>> get() = _walletResource
    val chargeWalletValue = MutableLiveData(MINIMUM_CHARGE.toString())
    private val _chargeUrl = MutableLiveData<Event<String>>()
    val chargeUrl: LiveData<Event<String>> get() = _chargeUrl
    private val _chargeTooSmall = MutableLiveData<Event<Long>>()
    val chargeTooSmall: LiveData<Event<Long>> get() = _chargeTooSmall

    val transactions: LiveData<PagingData<TransactionHistoryModel>> =
        transactionHistoryUseCase(PagingConfig(pageSize = 20)).cachedIn(viewModelScope).asLiveData()

    init {
        getUserWallet()
    }

    /** Asks the wallet's balances again; the IRR one is the balance. */
    fun getUserWallet() {
        viewModelScope.launch(dispatcher) {
            walletRepository.getWalletBalances().collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        val irr = resource.data?.data.orEmpty().firstOrNull { it.currency == "IRR" }?.balance ?: 0L
                        _balance.postValue(irr / 10) // in toman, as the banner shows it
                        _diamond.postValue(resource.data?.data.orEmpty().firstOrNull { it.currency == "DIAMOND" }?.balance?.toFloat())
                        _walletResource.postValue(Event(Resource.Success(irr)))
                    }
                    is Resource.Error -> _walletResource.postValue(Event(resource))
                    else -> Unit
                }
            }
        }
    }

    /** The diamond balance (the diamond history's banner reads it under this name). */
    fun UserWalletModel(): LiveData<Float?> = _diamond

    private fun charge(): Long = chargeWalletValue.value?.replace(",", "")?.toLongOrNull() ?: 0L

    fun onInsertAmount(amount: Long) {
        chargeWalletValue.value = amount.toString()
    }

    fun onAddAmount(amount: Long) {
        chargeWalletValue.value = (charge() + amount).toString()
    }

    fun onMinusAmount(amount: Long) {
        chargeWalletValue.value = (charge() - amount).coerceAtLeast(MINIMUM_CHARGE).toString()
    }

    /** Charges the wallet with the chosen amount: the gateway page it answers opens; a small amount is refused. */
    fun chargeWallet() {
        val amount = charge()
        if (amount < MINIMUM_CHARGE) {
            _chargeTooSmall.value = Event(MINIMUM_CHARGE)
            return
        }
        viewModelScope.launch(dispatcher) {
            walletRepository.chargeWallet(amount).collect { resource ->
                when (resource) {
                    is Resource.Success -> resource.data?.data?.url?.let { _chargeUrl.postValue(Event(it)) }
                    is Resource.Error -> _walletResource.postValue(Event(resource))
                    else -> Unit
                }
            }
        }
    }
}
