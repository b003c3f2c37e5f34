/*
 * Loads a shop basket for a product page URL in two chained network steps and publishes it as a
 * read-only state flow that starts as null. getBasketItems cuts the URL at "/product" and creates
 * a basket under "/cart/". It then stores the returned session, basket id and details URL in the
 * repository, and fetches that session's items to publish. Loading and error results are ignored,
 * so the flow keeps its previous value.
 */
package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.store.BasketModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.StoreRepository
import app.resource.Resource

class BasketWidgetViewModel(
    private val storeRepository: StoreRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ToolBoxViewModel() {
    val basketState = MutableStateFlow<BasketModel?>(null)
    val basketFlow = basketState.asStateFlow()

    val storeName get() = storeRepository.getSession()

    fun getBasketItems(url: String) {
        viewModelScope.launch(ioDispatcher) {
            // For example "a/b/product/5" is cut to "a/b", so the basket is created at
            // "a/b/cart/"; a URL without "/product" is used whole.
            storeRepository.createUserBasket(url.split("/product")[0] + "/cart/").collectLatest {
                when (it) {
                    is Resource.Loading -> {}
                    is Resource.Error -> {}
                    is Resource.Success -> {
                        it.data.apply {
                            storeRepository.saveSession(this?.session.toString())
                            storeRepository.saveBasketId(this?.basketId.toString())
                            storeRepository.saveStoreUrl(url.split("/product")[0] + "/cart/" + this?.session + "/details/")

                            // Because the outer flow uses collectLatest, a new basket emission
                            // cancels this items collection before starting one for the new
                            // session.
                            storeRepository.getUserBasket(url.split("/product")[0] + "/cart/" + this?.session + "/items/").collectLatest { itemResponse ->
                                when (itemResponse) {
                                    is Resource.Loading -> {}
                                    is Resource.Error -> {}
                                    is Resource.Success -> {
                                        basketState.update { itemResponse.data }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
