package com.app.tlbx.ui.main.menubuilder.compose.widget.shop

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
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
 * The remove-ads shop's state (MainActivity creates it, activity-scoped, before opening the shop sheet): the
 * subscriptions on sale (null until they arrive, empty when they fail), and where a tapped one leads: its purchase
 * link, through the login first when the user is signed out.
 */
class ShopWidgetViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val shopRepository: ShopRepository,
    private val isUserLoggedIn: AuthenticationStatusProvider,
    private val context: Context,
) : BaseViewModel2() {

    private val _products = MutableStateFlow<List<ShopProductModel>?>(null)
    val products: StateFlow<List<ShopProductModel>?> = _products

    private val _navigateToNextScreen = MutableSharedFlow<Uri>()
    val navigateToNextScreen: SharedFlow<Uri> = _navigateToNextScreen

    init {
        viewModelScope.launch(ioDispatcher) {
            val result = shopRepository.getShopProducts(20, ShopProductType.SUBSCRIPTION.value)
            _products.value = (result as? Resource.Success)?.data.orEmpty().filterNotNull()
        }
    }

    /** Emitted on the main thread: the sheet navigates as it collects. */
    fun onProductClick(product: ShopProductModel) {
        viewModelScope.launch {
            val productLink = ("tlbx://buy_product?package_id=${product.id}&package_type=${product.type.value}" +
                "&amount=${product.amount ?: product.price ?: 0}").toUri()
            _navigateToNextScreen.emit(
                if (isUserLoggedIn()) productLink
                else context.getString(R.string.authentication_deep_link).toUri().buildUpon()
                    .appendQueryParameter("return_deep_link", productLink.toString()).build()
            )
        }
    }
}
