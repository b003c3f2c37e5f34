/*
 * Starts both product loads when the view model is created and turns a product tap into a link for
 * the screen to follow. Each load runs on ioDispatcher and fills only its own StateFlow, while
 * either failure posts to the shared productError, so a later error replaces an earlier one. Taps
 * run on viewModelScope's main dispatcher and emit through a SharedFlow with no replay, so only a
 * collector active at that moment receives the Uri.
 */
package com.app.tlbx.ui.main.club.products

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.AuthenticationStatusProvider
import app.repository.ShopRepository
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.domain.model.shop.ShopProductType
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The club products screen's state: the
 * diamond packages and the subscriptions on sale (null until they arrive), a failed load's error, and where a tapped
 * product leads: its purchase link, through the login first when the user is signed out.
 */
class ProductsViewModel(
    private val shopRepository: ShopRepository,
    private val context: Context,
    private val isUserLoggedIn: AuthenticationStatusProvider,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel2() {

    private val _diamondProducts = MutableStateFlow<List<ShopProductModel>?>(null)
    val diamondProducts: StateFlow<List<ShopProductModel>?> = _diamondProducts

    private val _subscriptionProducts = MutableStateFlow<List<ShopProductModel>?>(null)
    val subscriptionProducts: StateFlow<List<ShopProductModel>?> = _subscriptionProducts

    private val _productError = MutableLiveData<Resource.Error>()
    val productError: LiveData<Resource.Error> = _productError

    private val _navigateToNextScreen = MutableSharedFlow<Uri>()
    val navigateToNextScreen: SharedFlow<Uri> = _navigateToNextScreen

    init {
        load(ShopProductType.DIAMOND_PACKAGE, _diamondProducts)
        load(ShopProductType.SUBSCRIPTION, _subscriptionProducts)
    }

    private fun load(type: ShopProductType, into: MutableStateFlow<List<ShopProductModel>?>) {
        viewModelScope.launch(ioDispatcher) {
            // Requests at most 20 products of the type. A success with null data becomes an empty
            // list and null entries are dropped, so the flow goes from null to a list.
            when (val result = shopRepository.getShopProducts(20, type.value)) {
                is Resource.Success -> into.value = result.data.orEmpty().filterNotNull()
                is Resource.Error -> _productError.postValue(result)
                // Loading leaves the flow at null, and the screen keeps treating the list as not
                // yet loaded.
                Resource.Loading -> {}
            }
        }
    }

    /** Emitted on the main thread: the screen navigates as it collects. */
    fun onProductClick(product: ShopProductModel) {
        viewModelScope.launch {
            // The amount falls back to the price and then to 0; for example, amount null and price
            // 5000 gives amount=5000.
            val productLink = ("tlbx://buy_product?package_id=${product.id}&package_type=${product.type.value}" +
                "&amount=${product.amount ?: product.price ?: 0}").toUri()
            // A signed-out user gets the login deep link instead, and the purchase link goes into
            // its return_deep_link parameter, which the builder encodes.
            _navigateToNextScreen.emit(
                if (isUserLoggedIn()) productLink
                else context.getString(R.string.authentication_deep_link).toUri().buildUpon()
                    .appendQueryParameter("return_deep_link", productLink.toString()).build()
            )
        }
    }
}
