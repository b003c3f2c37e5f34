/*
 * Backs a game invoice screen. On creation it records an analytics event, fetches an invoice for
 * the league and game ids passed in saved state, and then loads product packages. Product clicks
 * emit a deep link that carries the loaded invoice's id, wrapped in an authentication link when
 * the user is not logged in. Paying from the wallet also needs that invoice id. Errors from all
 * three requests go to walletError, while loading and payComplete report payment progress.
 */
package com.app.tlbx.ui.tools.game.payment

import android.app.Application
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.provider.AuthenticationStatusProvider
import app.device.nameWithLowerFirst
import app.repository.AnalyticsTracker
import app.repository.GameRepository
import app.repository.ShopRepository
import app.resource.Resource
import analytics.AnalyticsEvent
import com.app.tlbx.R
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.game.GameInvoiceRequestModel
import com.app.tlbx.domain.model.game.GamePayFromDiamondRequestModel
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class GameInvoiceViewModel(
    private val shopRepository: ShopRepository,
    private val gameRepository: GameRepository,
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    private val ioDispatcher: CoroutineDispatcher,
    private val isUserLoggedInUseCase: AuthenticationStatusProvider,
    private val market: Market,
    private val analyticsRepository: AnalyticsTracker
) : ToolBoxViewModel() {
    /**
     * A missing navigation argument falls back to an empty string, and that string is then sent as
     * the league or game id.
     */
    val id: String = savedStateHandle.get<String>("id") ?: ""
    val gameId = savedStateHandle.get<String>("gameId") ?: ""
    val count = (savedStateHandle.get<Int>("count") ?: "") as Int

    private val _products = MutableStateFlow<List<ShopProductModel>?>(null)
    val products: StateFlow<List<ShopProductModel>?> = _products

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _walletError = MutableLiveData<Event<Resource.Error>>()
    val walletError: LiveData<Event<Resource.Error>> = _walletError

    private val _payComplete = MutableLiveData<Event<Unit>>()
    val payComplete: LiveData<Event<Unit>> = _payComplete

    /**
     * Holds the last successful invoice. It stays null until the first Success, and its id ties
     * product purchases and wallet payment to this transaction.
     */
    private val _gameInvoice = MutableStateFlow<PaymentInvoiceModel<PaymentInvoiceDetailModel.GameInvoiceDetailModel>?>(null)
    val gameInvoice: StateFlow<PaymentInvoiceModel<PaymentInvoiceDetailModel.GameInvoiceDetailModel>?> = _gameInvoice

    /**
     * This flow has no replay or buffer, so a link emitted while no collector is active is dropped
     * rather than kept for a later subscriber.
     */
    private val _navigateToNextScreen = MutableSharedFlow<Uri>()
    val navigateToNextScreen: SharedFlow<Uri> = _navigateToNextScreen.asSharedFlow()

    init {
        onItemClick(id, "game_invoice_page")
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest suspends until this flow completes, so the product request below
            // starts only after the invoice stream ends.
            gameRepository.getGameInvoice(
                GameInvoiceRequestModel(
                    cost = count,
                    currency = "GEM",
                    market = market.nameWithLowerFirst(),
                    leagueId = id,
                    gameId = gameId
                )
            ).collectLatest { res ->
                when (res) {
                    Resource.Loading -> {}
                    is Resource.Success -> {
                        _gameInvoice.update { res.data }
                    }

                    is Resource.Error -> {
                        // postValue is used because this code runs on the IO dispatcher rather
                        // than the main thread.
                        _walletError.postValue(Event(res))
                    }
                }

            }
            val res = shopRepository.getShopProducts(20, "diamondPackage")
            // On Success, a null product list is stored as null, and null entries are filtered out
            // of a returned list.
            when (res) {
                is Resource.Error -> _walletError.postValue(Event(res))
                Resource.Loading -> { }
                is Resource.Success -> { _products.update { res.data?.filterNotNull() } }
            }
        }
    }

    private fun authenticationDeepLink(product: ShopProductModel): Uri {
        // appendQueryParameter encodes the product link, so its own query string survives intact
        // inside return_deep_link.
        return application.getString(R.string.authentication_deep_link).toUri().buildUpon()
            .appendQueryParameter("return_deep_link", productDeepLink(product).toString()).build()
    }

    private fun productDeepLink(product: ShopProductModel): Uri {
        // If the invoice has not loaded yet, string interpolation writes the text null as
        // transaction_id.
        return "tlbx://buy_product?package_id=${product.id}&transaction_id=${_gameInvoice.value?.id}&package_type=${product.type.value}&amount=${product.amount}".toUri()
    }

    fun onItemClick(id: String, action: String) {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(AnalyticsEvent.GameEvent(id, action, UserActivityActions.GAME_ACTION))
        }
    }

    fun onProductClick(product: ShopProductModel) {
        viewModelScope.launch(ioDispatcher) {
            // Logged-in users go straight to the product link. Everyone else gets the
            // authentication link that wraps it.
            if (isUserLoggedInUseCase()) {
                _navigateToNextScreen.emit(productDeepLink(product))
            } else {
                _navigateToNextScreen.emit(authenticationDeepLink(product))
            }
        }
    }

    fun payDiamondFromWallet() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is raised before the id check, so every path below, including the branch
            // with no invoice, has to clear it again.
            _loading.update { true }
            _gameInvoice.value?.id?.let { id ->
                gameRepository.payGameFromDiamonds(GamePayFromDiamondRequestModel(transactionId = id)).collectLatest { res ->
                    when (res) {
                        is Resource.Success -> {
                            _loading.update { false }
                            _payComplete.postValue(Event(Unit))
                        }

                        is Resource.Error -> {
                            _loading.update { false }
                            _walletError.postValue(Event(res))
                        }

                        // A Loading result leaves the flag raised, and only Success or Error
                        // clears it.
                        Resource.Loading -> {}
                    }
                }
            } ?: _loading.update { false }
        }
    }
}
