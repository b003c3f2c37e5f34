/*
 * Manages a store basket's delivery address and shipping slot. It builds every endpoint from the
 * single "url" argument read from SavedStateHandle, either by splitting on "store/v1" to reach
 * user endpoints or on the first "v1/" to reach cart endpoints. Each repository call returns a
 * flow of Resource collected with collectLatest. Successes are written into MutableStateFlows
 * exposed read-only, and errors are posted as one-shot Event values on events. Loading the basket
 * and loading the default address check each other: if the basket has no address id, the current
 * address is attached, then shipping and the basket are fetched again. Public entry points launch
 * on viewModelScope with ioDispatcher.
 */
package com.app.tlbx.ui.tools.store.address

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.app.tlbx.domain.model.store.AddressBodyModel
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.BasketAddressBodyModel
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.domain.model.store.BasketShippingBodyModel
import com.app.tlbx.domain.model.store.LocationResultModel
import com.app.tlbx.domain.model.store.ShippingDetailModel
import com.app.tlbx.domain.model.store.ShippingModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.repository.StoreRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event

class AddressTimeViewModel(
    private val storeRepository: StoreRepository,
    private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Holds the last loaded basket and stays null until getUserBasket succeeds; its session is put
     * into every cart URL.
     */
    val _basket = MutableStateFlow<BasketModel?>(null)
    val basketFlow: StateFlow<BasketModel?> = _basket.asStateFlow()

    /**
     * Set to true after an add or update succeeds; nothing in this class sets it back to false.
     */
    val _addAddressSaved = MutableStateFlow(false)
    val addAddressSavedFlow: StateFlow<Boolean> = _addAddressSaved.asStateFlow()

    /**
     * Starts as an empty list, which getLocation reads as "provinces not loaded yet".
     */
    val _provinces = MutableStateFlow<List<LocationResultModel>>(mutableListOf())
    val provincesFlow: StateFlow<List<LocationResultModel>> = _provinces.asStateFlow()

    val _cities = MutableStateFlow<List<LocationResultModel>>(mutableListOf())
    val citiesFlow: StateFlow<List<LocationResultModel>> = _cities.asStateFlow()

    val _address = MutableStateFlow<AddressResponseModel?>(null)
    val addressFlow: StateFlow<AddressResponseModel?> = _address.asStateFlow()

    /**
     * Null means the list has not been fetched, which the screen can tell apart from an empty
     * list.
     */
    val _addresses = MutableStateFlow<List<AddressResponseModel>?>(null)
    val addressesFlow: StateFlow<List<AddressResponseModel>?> = _addresses.asStateFlow()

    val _shipping = MutableStateFlow<ShippingModel?>(null)
    val shippingFlow: StateFlow<ShippingModel?> = _shipping.asStateFlow()

    val _sendingTimeSaved = MutableStateFlow(false)
    val sendingTimeSavedFlow: StateFlow<Boolean> = _sendingTimeSaved.asStateFlow()

    /**
     * Uses postValue because every coroutine here runs on ioDispatcher, not the main thread; if
     * several errors are posted before the main thread runs, LiveData delivers only the last.
     */
    private val _events = MutableLiveData<Event<Resource.Error>>()
    val events: LiveData<Event<Resource.Error>>
        get() = _events

    /**
     * Every endpoint is derived from this path. For example, "a/store/v1/b" split on "store/v1"
     * gives "a/", so the location endpoint becomes "a/user/v1/location/".
     */
    val url = savedStateHandle.get<String>("url") ?: ""

    /**
     * Loads top-level locations (parent null), then loads the cities of the first province at once
     * so both pickers are filled.
     */
    private suspend fun getProvinces() {
        storeRepository.getLocation(
            "${url.split("store/v1")[0]}user/v1/location/", null,
        ).collectLatest {
            when (it) {
                is Resource.Success -> {
                    _provinces.update { _ ->
                        it.data ?: mutableListOf()
                    }
                    // With provinces [id 7, id 9] this loads cities of 7; an empty or null list
                    // falls back to id 0.
                    getCities(it.data?.firstOrNull()?.id ?: 0)
                }

                is Resource.Error -> {
                    _events.postValue(Event(it))
                }

                else -> {}
            }
        }
    }

    /**
     * Splitting "a/store/v1/cart/x" on "v1/" keeps "a/store/", giving
     * "a/store/v1/cart/<session>/shipping/".
     */
    private suspend fun getShipping() {
        storeRepository.getBasketShipping(
            "${url.split("v1/")[0]}v1/cart/" +
                    "${_basket.value?.session}/shipping/",
        ).collectLatest {
            when (it) {
                is Resource.Success -> {
                    _shipping.update { _ ->
                        it.data
                    }
                }

                is Resource.Error -> {
                    _events.postValue(Event(it))
                }

                else -> {}
            }
        }
    }

    /**
     * A URL containing "/items" is cut there and ends in "/details/" instead, so "c/items/3"
     * becomes "c/details/".
     */
    private suspend fun getUserBasket() {
        storeRepository.getUserBasket(
            if (url.contains("/items")) "${url.split("/items")[0]}/details/" else url,
        ).collectLatest {
            when (it) {
                is Resource.Success -> {
                    _basket.update { _ ->
                        it.data
                    }
                    // Attach the current address to the basket when it has none yet
                    if (_address.value != null) {
                        // A null or zero addressId means the basket has no address. After
                        // attaching, getUserBasket runs again, and the loop ends once the reloaded
                        // basket reports an addressId of 1 or more, which takes the getShipping
                        // branch.
                        if ((it.data?.addressId ?: 0) < 1) {
                            storeRepository.addAddressToBasket(
                                "${url.split("v1/")[0]}v1/cart/address/set/",
                                BasketAddressBodyModel(it.data?.session, _address.value?.id.toString()),
                            ).collectLatest { it2 ->
                                if (it2 is Resource.Success) {
                                    getShipping()
                                    getUserBasket()
                                } else if (it2 is Resource.Error) {
                                    _events.postValue(Event(it2))
                                }
                            }
                        } else getShipping()
                    }
                }

                is Resource.Error -> {
                    _events.postValue(Event(it))
                }

                else -> {}
            }
        }
    }

    /**
     * The two fetches run one after the other, because collectLatest suspends until the
     * default-address flow completes. Only then is the address list requested.
     */
    private suspend fun getAddress() {
        storeRepository.getDefaultAddresses(
            "${url.split("store/v1")[0]}user/v1/address/get_default/",
        ).collectLatest {
            when (it) {
                is Resource.Success -> {
                    _address.update { _ ->
                        it.data
                    }
                    if (_basket.value != null) {
                        // Unlike getUserBasket, this checks that a default address actually came
                        // back. Shipping is loaded here only when the basket already has an
                        // address.
                        if ((_basket.value?.addressId ?: 0) < 1 && it.data != null) {
                            storeRepository.addAddressToBasket(
                                "${url.split("v1/")[0]}v1/cart/address/set/",
                                BasketAddressBodyModel(_basket.value?.session, it.data?.id.toString()),
                            ).collectLatest { it2 ->
                                if (it2 is Resource.Success) {
                                    getShipping()
                                    getUserBasket()
                                } else if (it2 is Resource.Error) {
                                    _events.postValue(Event(it2))
                                }
                            }
                        } else if ((_basket.value?.addressId ?: 0) >= 1) getShipping()
                    }
                }

                is Resource.Error -> {
                    _events.postValue(Event(it))
                }

                else -> {}
            }
        }
        storeRepository.getAddresses(
            "${url.split("store/v1")[0]}user/v1/address/",
        ).collectLatest {
            when (it) {
                is Resource.Success -> {
                    _addresses.update { _ ->
                        it.data
                    }
                }

                is Resource.Error -> {
                    _events.postValue(Event(it))
                }

                else -> {}
            }
        }
    }

    /**
     * Loads the child locations of the given parent id, which are the cities of a province.
     */
    private suspend fun getCities(id: Long) {
        storeRepository.getLocation(
            "${url.split("store/v1")[0]}user/v1/location/",
            id,
        ).collectLatest {
            when (it) {
                is Resource.Success -> {
                    _cities.update { _ ->
                        it.data ?: mutableListOf()
                    }
                }

                is Resource.Error -> {
                    _events.postValue(Event(it))
                }

                else -> {}
            }
        }
    }

    /**
     * Later calls skip the fetch once provinces exist. If the server returned an empty list, each
     * call fetches again.
     */
    fun getLocation() {
        viewModelScope.launch(ioDispatcher) {
            if (_provinces.value.isEmpty()) {
                getProvinces()
            }
        }
    }

    /**
     * The basket is loaded first, and getAddress starts only after its flow completes. So on the
     * first load, getAddress attaches the address to the basket. The attach branch in
     * getUserBasket matters on later reloads, when the address is already known.
     */
    fun getBasket() {
        viewModelScope.launch(ioDispatcher) {
            getUserBasket()
            getAddress()
        }
    }

    /**
     * Clears the list first so the previous province's cities are not shown while the new ones
     * load.
     */
    fun getCity(id: Long) {
        viewModelScope.launch(ioDispatcher) {
            _cities.update {
                mutableListOf()
            }
            getCities(id)
        }
    }

    fun updateAddress(
        addressBodyModel: AddressBodyModel,
        id: Long,
    ) {
        viewModelScope.launch(ioDispatcher) { updateAddressNow(addressBodyModel, id) }
    }

    /**
     * On success, the default address and the address list are reloaded before the saved flag is
     * set. Observers of addAddressSavedFlow therefore see fresh data when the flag turns true.
     */
    private suspend fun updateAddressNow(addressBodyModel: AddressBodyModel, id: Long) {
        run {
            storeRepository.updateAddress(
                "${url.split("store/v1")[0]}user/v1/address/$id/",
                addressBodyModel,
            ).collectLatest {
                when (it) {
                    is Resource.Success -> {
                        getAddress()
                        _addAddressSaved.update { _ -> true }
                    }

                    is Resource.Error -> {
                        _events.postValue(Event(it))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The chosen address is shown at once, before any request. When a basket is loaded it is
     * attached whatever the basket's current addressId, and set_default is sent only after that
     * attach flow completes.
     */
    fun updateDefaultAddress(addressResponse: AddressResponseModel?) {
        viewModelScope.launch(ioDispatcher) {
            _address.update { addressResponse }
            if (_basket.value != null) {
                storeRepository.addAddressToBasket(
                    "${url.split("v1/")[0]}v1/cart/address/set/",
                    BasketAddressBodyModel(_basket.value?.session, addressResponse?.id.toString()),
                ).collectLatest {
                    when (it) {
                        is Resource.Success -> {
                            getShipping()
                            getUserBasket()
                        }

                        is Resource.Error -> {
                            _events.postValue(Event(it))
                        }

                        else -> {}
                    }
                }
            }
            // The result is collected but ignored, so a failure here posts nothing to events.
            storeRepository.setDefaultAddress(
                "${url.split("store/v1")[0]}user/v1/address/${addressResponse?.id}/set_default/",
            ).collectLatest { }
        }
    }

    fun addAddress(addressBodyModel: AddressBodyModel) {
        viewModelScope.launch(ioDispatcher) { addAddressNow(addressBodyModel) }
    }

    private suspend fun addAddressNow(addressBodyModel: AddressBodyModel) {
        run {
            storeRepository.addAddress(
                "${url.split("store/v1")[0]}user/v1/address/",
                addressBodyModel,
            ).collectLatest {
                when (it) {
                    is Resource.Success -> {
                        getAddress()
                        _addAddressSaved.update { _ -> true }
                    }

                    is Resource.Error -> {
                        _events.postValue(Event(it))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The two indices pick entries from the delivery time's days and hours lists. They must be in
     * range when both lists are non-empty, since List.get throws otherwise. For example, days [d0,
     * d1] with dayIndex 1 sends d1.value.
     */
    fun addSendingTime(
        item: ShippingDetailModel?,
        dayIndex: Int,
        hourIndex: Int,
    ) {
        viewModelScope.launch(ioDispatcher) {
            if (!item?.deliveryTime?.days.isNullOrEmpty() &&
                !item?.deliveryTime?.hours.isNullOrEmpty()
            ) {
                storeRepository.addShippingToBasket(
                    "${url.split("v1/")[0]}v1/cart/${_basket.value?.session}/shipping/set/",
                    BasketShippingBodyModel(
                        item?.id.toString(),
                        item?.deliveryTime?.days?.get(dayIndex)?.value.toString(),
                        item?.deliveryTime?.hours?.get(hourIndex)?.value.toString(),
                    ),
                ).collectLatest {
                    when (it) {
                        is Resource.Success -> {
                            getUserBasket()
                            _sendingTimeSaved.update { _ -> true }
                        }

                        is Resource.Error -> {
                            _events.postValue(Event(it))
                        }

                        else -> {}
                    }
                }
            } else {
                // Shipping methods without both day and hour choices are sent with their id only
                // and null times.
                storeRepository.addShippingToBasket(
                    "${url.split("v1/")[0]}v1/cart/${_basket.value?.session}/shipping/set/",
                    BasketShippingBodyModel(item?.id.toString(), null, null),
                ).collectLatest {
                    when (it) {
                        is Resource.Success -> {
                            getUserBasket()
                            _sendingTimeSaved.update { _ -> true }
                        }

                        is Resource.Error -> {
                            _events.postValue(Event(it))
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /** Reloads the basket's shipping methods (the screen's choose and change buttons). */
    fun loadShipping() {
        // This only refreshes shippingFlow; the basket is not reloaded.
        viewModelScope.launch(ioDispatcher) { getShipping() }
    }

    /**
     * Saves the form: a new address, or the changes to the one being edited; onDone runs once the
     * request has ended, well or not.
     */
    fun saveAddress(
        address: AddressResponseModel?,
        province: LocationResultModel?,
        city: LocationResultModel?,
        provinceName: String,
        cityName: String,
        addressText: String,
        postalCode: String,
        receiverFirstName: String,
        receiverLastName: String,
        mobile: String,
        onDone: () -> Unit,
    ) {
        // A missing province or city becomes id 0. Coordinates are copied from the address being
        // edited, and a new address gets 0f for both.
        val body = AddressBodyModel(receiverFirstName, receiverLastName, mobile, province?.id ?: 0L, city?.id ?: 0L,
            addressText, postalCode, address?.latitude ?: 0f, address?.longitude ?: 0f)
        viewModelScope.launch(ioDispatcher) {
            // onDone runs after the chosen save, including its reloads, has returned. It is called
            // on the ioDispatcher thread, not the main thread.
            if (address != null) updateAddressNow(body, address.id) else addAddressNow(body)
            onDone()
        }
    }
}
