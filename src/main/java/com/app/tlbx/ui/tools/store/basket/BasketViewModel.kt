/*
 * Holds the store basket shown on screen and the calls that change it. basketState holds the
 * current basket, and getBasket reloads it after every successful increase, decrease or delete.
 * Errors from any request are posted once each through events. getUserBasket creates a cart, saves
 * its session, id and details URL through the repository, and sets cartId so that later loads use
 * that cart's items URL. Every request runs in viewModelScope on ioDispatcher, and every endpoint
 * is built from the part of url before "/cart".
 */
package com.app.tlbx.ui.tools.store.basket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.store.BasketBodyModel
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.core.extensions.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.AuthRepository
import app.repository.StoreRepository
import app.resource.Resource

class BasketViewModel(
    private val storeRepository: StoreRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Seeded from the repository at construction, read again at the start of each getBasket, and
     * set to true by getUserBasket without asking the repository.
     */
    val loggedIn = MutableStateFlow(authenticationRepository.isLoggedIn())

    /**
     * Stays null until a load succeeds; basketFlow is the read-only view of it.
     */
    val basketState = MutableStateFlow<BasketModel?>(null)
    val basketFlow = basketState.asStateFlow()

    /**
     * Holds the session of the cart created in getUserBasket, not its basketId; while null,
     * getItemsUrl returns url unchanged.
     */
    val cartId = MutableStateFlow<String?>(null)

    /**
     * Read from the saved-state key "url"; if that key is missing this is empty, and every
     * endpoint below becomes just its path suffix.
     */
    val url = savedStateHandle.get<String>("url").orEmpty()

    /**
     * Each error is wrapped in an Event so it is handled once, and postValue is used because
     * results arrive on ioDispatcher.
     */
    private val _events = MutableLiveData<Event<Resource.Error>>()
    val events: LiveData<Event<Resource.Error>> get() = _events

    fun increaseProductCount(count: Long, productId: Long, variantId: Long?) {
        viewModelScope.launch(ioDispatcher) {
            // Null until a basket has loaded, in which case the body is sent without a session.
            val session = basketState.value?.session
            // For example, "shop/api/cart/7/items/" gives "shop/api/cart/items/increase/"; if url
            // has no "/cart/", all of url is kept and the suffix is appended.
            val newUrl = url.split("/cart/")[0] + "/cart/items/increase/"
            // The variant id goes into the body only when one is given.
            val basketBodyModel = if (variantId != null)
                BasketBodyModel(session, productId.toString(), variantId.toString(), count = count)
            else BasketBodyModel(session, productId.toString(), count = count)

            storeRepository.increaseBasket(newUrl, basketBodyModel)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Starts a separate coroutine, so basketState changes only after that
                            // reload finishes.
                            getBasket()
                        }
                        is Resource.Error -> {
                            _events.postValue(Event(resource))
                        }
                        else -> {}
                    }
                }
        }
    }

    fun decreaseProductCount(count: Long, productId: Long, variantId: Long?) {
        viewModelScope.launch(ioDispatcher) {
            val session = basketState.value?.session
            // Same steps as increaseProductCount, sent to the decrease endpoint.
            val newUrl = url.split("/cart/")[0] + "/cart/items/decrease/"
            val basketBodyModel = if (variantId != null)
                BasketBodyModel(session, productId.toString(), variantId.toString(), count = count)
            else BasketBodyModel(session, productId.toString(), count = count)

            storeRepository.decreaseBasket(newUrl, basketBodyModel)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            getBasket()
                        }
                        is Resource.Error -> {
                            _events.postValue(Event(resource))
                        }
                        else -> {}
                    }
                }
        }
    }

    fun deleteProduct(productId: Long, variantId: Long?) {
        viewModelScope.launch(ioDispatcher) {
            val session = basketState.value?.session
            // Deletion sends no count and goes to "/cart/items/" itself.
            val newUrl = url.split("/cart/")[0] + "/cart/items/"
            val basketBodyModel = if (variantId != null)
                BasketBodyModel(session, productId.toString(), variantId.toString())
            else BasketBodyModel(session, productId.toString())

            storeRepository.removeFromBasket(newUrl, basketBodyModel)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            getBasket()
                        }
                        is Resource.Error -> {
                            _events.postValue(Event(resource))
                        }
                        else -> {}
                    }
                }
        }
    }

    // Items URL of the user's cart once its id is known, otherwise the original URL.
    fun getItemsUrl(): String {
        if(cartId.value != null)
            // Splits on "/cart" without the trailing slash; for example, "shop/api/cart/" with
            // cartId "s1" gives "shop/api/cart/s1/items/".
            return url.split("/cart")[0] + "/cart/${cartId.value}/items/"
        return url
    }

    fun getBasket() {
        viewModelScope.launch(ioDispatcher) {
            // Checked again before each load, so a login or logout made elsewhere shows up on the
            // next reload.
            loggedIn.value = authenticationRepository.isLoggedIn()

            // Loads from the per-user items URL once cartId is known, otherwise from the nav URL
            // as given.
            storeRepository.getUserBasket(getItemsUrl())
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Replaces the whole basket with what the server returned.
                            basketState.value = resource.data
                        }
                        is Resource.Error -> {
                            _events.postValue(Event(resource))
                        }
                        else -> {}
                    }
                }
        }
    }

    fun getUserBasket() {
        viewModelScope.launch(ioDispatcher) {
            loggedIn.value = true

            // For example, "shop/api/cart/" gives "shop/api/cart/", and "shop/api/cart/7/items/"
            // gives "shop/api/cart/".
            val cartUrl = url.split("/cart")[0] + "/cart/"

            storeRepository.createUserBasket(cartUrl)
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            val basketModel = resource.data
                            storeRepository.saveSession(basketModel?.session.toString())
                            storeRepository.saveBasketId(basketModel?.basketId.toString())
                            storeRepository.saveStoreUrl(url.split("/cart")[0] + "/cart/${basketModel?.session}/details/")
                            // From here on, getBasket loads from this cart's items URL.
                            cartId.value = basketModel?.session

                            val cartItemsUrl = url.split("/cart")[0] + "/cart/${basketModel?.session}/items/"

                            // Collected inside the creation result, so the new cart's items are
                            // loaded before the outer collection moves on; the URL matches what
                            // getItemsUrl now returns.
                            storeRepository.getUserBasket(cartItemsUrl)
                                .collect { resource2 ->
                                    when (resource2) {
                                        is Resource.Success -> {
                                            basketState.value = resource2.data
                                        }
                                        is Resource.Error -> {
                                            _events.postValue(Event(resource2))
                                        }
                                        else -> {}
                                    }
                                }
                        }
                        is Resource.Error -> {
                            // When creation fails, cartId and basketState keep their earlier
                            // values.
                            _events.postValue(Event(resource))
                        }
                        else -> {}
                    }
                }
        }
    }
}
