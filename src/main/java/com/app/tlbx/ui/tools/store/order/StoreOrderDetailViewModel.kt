/*
 * Loads the basket for an order detail screen and publishes it with a loading flag through two
 * state flows. The order URL comes from the saved state under "url". getUserBasket creates a
 * basket on the store, saves its session, basket id and details URL, and then fetches the items
 * under that session. getBasket instead fetches the basket straight from the order URL. Both run
 * on ioDispatcher, stop loading on any non-Loading result, and set the basket only on Success.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.store.BasketModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.AuthRepository as AuthenticationRepository
import app.repository.StoreRepository
import app.resource.Resource

class StoreOrderDetailViewModel(
    private val storeRepository: StoreRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthenticationRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Starts true only for a logged-in user; getUserBasket and getBasket set it back to false once
     * they end.
     */
    val isLoading = MutableStateFlow<Boolean>(value = authenticationRepository.isLoggedIn())

    /**
     * Stays null until a Success arrives; basket is the read-only view of the same state.
     */
    val mutableBasket = MutableStateFlow<BasketModel?>(value = null)
    val basket: StateFlow<BasketModel?> = mutableBasket.asStateFlow()

    /**
     * Without the key this is empty, so the base URL below becomes just "/cart/".
     */
    val url: String = savedStateHandle["url"] ?: ""

    fun getUserBasket() {
        viewModelScope.launch(context = ioDispatcher) {
            isLoading.value = true
            // The store base URL is the part of the order URL before "/cart".
            storeRepository.createUserBasket(
                "${url.split("/cart")[0]}/cart/"
            ).collectLatest { result ->
                if (result is Resource.Success) {
                    // Session, basket id and details URL are all stored before the item fetch
                    // starts.
                    storeRepository.saveSession(result.data?.session.toString())
                    storeRepository.saveBasketId(result.data?.basketId.toString())
                    storeRepository.saveStoreUrl("${url.split("/cart")[0]}/cart/${result.data?.session}/details/")
                    // Because the outer collect uses collectLatest, a newer create result cancels
                    // this inner collection. The items URL is base, session, then "items/"; for
                    // "shop/cart/x" with session s, that is "shop/cart/s/items/".
                    storeRepository.getUserBasket(
                        "${url.split("/cart")[0]}/cart/${result.data?.session}/items/"
                    ).collectLatest {
                        when (it) {
                            is Resource.Loading -> {}
                            is Resource.Success -> {
                                // The previous basket is replaced, not merged.
                                mutableBasket.update { value -> it.data }
                                isLoading.value = false
                            }
                            else -> {
                                isLoading.value = false
                            }
                        }
                    }
                } else if (result !is Resource.Loading) {
                    // A failed or other non-Loading create result still clears the spinner.
                    isLoading.value = false
                }
            }
        }
    }

    fun getBasket() {
        viewModelScope.launch(context = ioDispatcher) {
            // Unlike getUserBasket, loading starts true only when the user is logged in.
            isLoading.update { authenticationRepository.isLoggedIn() }
            storeRepository.getUserBasket(
                url
            ).collectLatest { result ->
                when(result) {
                    is Resource.Success -> {
                        mutableBasket.update { value -> result.data }
                        isLoading.value = false
                    }
                    is Resource.Loading -> {}
                    else -> isLoading.value = false
                }
            }
        }
    }
}
