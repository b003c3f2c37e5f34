/*
 * Loads one store product and its variant options, then works out whether that product is already
 * in the user's basket. `loadStoreDetail` builds a product route from the saved `url` and `id` and
 * publishes the first product returned. It then calls `getUserBasket`, which creates a basket,
 * stores its session, reads the basket items and sets the in-basket flag. `addItemToBasket` sends
 * the session held by that basket, so it depends on `getUserBasket` having succeeded first. The UI
 * reads all results from the state flows below.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.store.BasketBodyModel
import com.app.tlbx.domain.model.store.BasketItemModel
import com.app.tlbx.domain.model.store.CreateBasketModel
import com.app.tlbx.domain.model.store.ProductModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.StoreRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.base.BaseViewModel2

class StoreDetailViewModel(
    private val storeRepository: StoreRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2() {

    /**
     * Cart routes take the part of this value before "/product". For example, "base/product/5"
     * gives the cart root "base/cart/".
     */
    private val url: String = savedStateHandle["url"] ?: ""

    /**
     * Item comparisons parse this with `toLongOrNull` and use 0 when it is not a number.
     */
    private val id: String = savedStateHandle["id"] ?: ""

    fun getStoreName(): String {
        // Returns an empty string when the repository has no saved session.
        return storeRepository.getSession().orEmpty()
    }

    private val productData = MutableStateFlow<ProductModel?>(null)
    private val productFlow = productData.asStateFlow()

    fun getProductFlow(): StateFlow<ProductModel?> {
        return productFlow
    }

    private val modelOptions = MutableStateFlow<List<String>>(mutableListOf())
    private val modelOptionsFlow = modelOptions.asStateFlow()

    /**
     * The return type allows null, but the backing flow starts with an empty list and is only ever
     * given lists.
     */
    fun getModelOptionsFlow(): StateFlow<List<String>?> {
        return modelOptionsFlow
    }

    private val sizeOptions = MutableStateFlow<List<String>>(mutableListOf())
    private val sizeOptionsFlow = sizeOptions.asStateFlow()

    fun getSizeOptionsFlow(): StateFlow<List<String>?> {
        return sizeOptionsFlow
    }

    private val colorOptions = MutableStateFlow<List<String>>(mutableListOf())
    private val colorOptionsFlow = colorOptions.asStateFlow()

    fun getColorOptionsFlow(): StateFlow<List<String>> {
        return colorOptionsFlow
    }

    private val basketData = MutableStateFlow<CreateBasketModel?>(null)
    private val basketFlow = basketData.asStateFlow()

    private val basketItemsData = MutableStateFlow<List<BasketItemModel>?>(null)
    private val basketItemsFlow = basketItemsData.asStateFlow()

    private val addItemResultData = MutableStateFlow<Event<Resource.Error>?>(null)
    private val addItemResultFlow = addItemResultData.asStateFlow()

    private val inBasketData = MutableStateFlow<Boolean?>(null)
    private val inBasketFlow = inBasketData.asStateFlow()

    // Each option slot names the list that takes the matching "/"-separated part of the variant titles.
    private fun updateVariantOptions(product: ProductModel) {
        // These lists are rebuilt on every call, so options from an earlier product never carry
        // over.
        val colors = mutableListOf<String>()
        val sizes = mutableListOf<String>()
        val models = mutableListOf<String>()

        // `index` picks one "/"-separated part of each variant title, and the label decides which
        // list receives it. For example, labels (colour, size, null) and titles "Red / L" and "Red
        // / M" give colours ["Red"] and sizes ["L", "M"]. A null or unknown label adds nothing.
        fun addParts(value: String?, index: Int) {
            when (value) {
                "رنگ" -> colors.addAll(product.variants?.map { it.title.toString().split("/")[index].trim() }
                    ?.distinct() ?: emptyList())

                "مدل" -> models.addAll(product.variants?.map { it.title.toString().split("/")[index].trim() }
                    ?.distinct() ?: emptyList())

                "سایز" -> sizes.addAll(product.variants?.map { it.title.toString().split("/")[index].trim() }
                    ?.distinct() ?: emptyList())
            }
        }

        // With no `variantOptions`, all three flows are set to empty lists.
        product.variantOptions?.let { opt ->
            addParts(opt.first, 0)
            addParts(opt.second, 1)
            addParts(opt.third, 2)
        }

        colorOptions.update { colors }
        modelOptions.update { models }
        sizeOptions.update { sizes }
    }


    fun getBasketData(): StateFlow<CreateBasketModel?> {
        return basketFlow
    }

    fun loadStoreDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            // The id is added as a query parameter. "a/b?x=1" with id "7" gives "a/b?x=1&id=7",
            // and "a/b" gives "a/b?id=7".
            val route = if (getUrl().contains("?")){
                "${getUrl()}&id=${getId()}"
            }
            else{
                "${getUrl()}?id=${getId()}"
            }
            // `collect` suspends until the repository flow completes. Results other than Success
            // are ignored.
            storeRepository.getProductList(route).collect { res ->
                when (res) {
                    is Resource.Success -> {
                        if ((res.data?.size ?: 0) > 0) {
                            val product = res.data?.get(0)
                            product?.let {
                                productData.update { product }
                                // Option lists are only rebuilt for a product marked as having
                                // variants and with a non-empty `variants` list. Otherwise the
                                // option flows keep their earlier values.
                                if (product.variant == true) {
                                    if (!product.variants.isNullOrEmpty()) {
                                        product.let { updateVariantOptions(it) }
                                    }
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
            // Runs only after the product flow has finished, on the same IO coroutine.
            getUserBasket()
        }
    }


    private suspend fun getUserBasket() {

        // A successful basket creation saves the session, basket id and details route in the
        // repository before the items are read.
        storeRepository.createUserBasket("${url.split("/product")[0]}/cart/").collect {
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    storeRepository.saveSession(data?.session.toString())
                    storeRepository.saveBasketId(data?.basketId.toString())
                    storeRepository.saveStoreUrl("${url.split("/product")[0]}/cart/${data?.session}/details/")

                    // The items route is built from the session just returned by basket creation.
                    storeRepository.getUserBasket("${url.split("/product")[0]}/cart/${data?.session}/items/")
                        .collect {
                            when (it) {
                                is Resource.Loading -> {}

                                is Resource.Success -> {
                                    // The product counts as in the basket if any item has this
                                    // screen's product id, whatever its variant. For example, id
                                    // "12" matches an item whose `productId` is 12.
                                    var isInBasket = false
                                    val basketData = it.data
                                    basketItemsData.update {
                                        basketData?.items
                                    }
                                    basketData?.items?.forEach {
                                        if (it.productId == (id.toLongOrNull() ?: 0)) {
                                            isInBasket = true
                                            inBasketData.update {
                                                true
                                            }
                                        }
                                    }
                                    if (!isInBasket) {
                                        inBasketData.update {
                                            false
                                        }
                                    }


                                    // Qualified because the local `basketData` above shadows the
                                    // property. This publishes the created basket, whose session
                                    // `addItemToBasket` needs.
                                    this@StoreDetailViewModel.basketData.update {
                                        data
                                    }
                                }

                                else -> {
                                    // When reading the items fails, the flag is false, but the
                                    // created basket is still published so that adding items can
                                    // use its session.
                                    inBasketData.update {
                                        false
                                    }

                                    basketData.update {
                                        data
                                    }
                                }
                            }
                        }
                }

                else -> {}
            }
        }
    }

    /**
     * Exposes the mutable flow, so callers can also write to it.
     */
    fun getBasketFlowData(): MutableStateFlow<CreateBasketModel?> {
        return basketData
    }


    fun getUrl(): String {
        return url
    }

    fun getId(): String {
        return id
    }

    fun getProductData(): MutableStateFlow<ProductModel?> {
        return productData
    }

    fun getBasketItemsData(): MutableStateFlow<List<BasketItemModel>?> {
        return basketItemsData
    }

    /**
     * Unlike `getUserBasket`, this needs both the product id and the variant id to match. It uses
     * only the cached items and sets false when the cache is null.
     */
    fun updateInBasketFlag(variantId: Long) {
        var isInBasket = false
        basketItemsData.value?.forEach {
            if (it.productId == (id.toLongOrNull()
                    ?: 0) && it.variantId == variantId
            ) {
                isInBasket = true
                inBasketData.update {
                    true
                }
            }
        }
        if (!isInBasket) {
            inBasketData.update {
                false
            }
        }
    }

    /**
     * The `id` parameter shadows the property of the same name. The session is read when the
     * coroutine runs and is null if no basket has been published yet.
     */
    fun addItemToBasket(id: String, variantId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            var basketBody = if (variantId != null)
                BasketBodyModel(
                    getBasketFlowData().value?.session,
                    id,
                    variantId
                )
            else BasketBodyModel(
                getBasketFlowData().value?.session,
                id
            )
            storeRepository.addToBasket(
                "${
                    url.split("/product")[0]
                }/cart/items/", basketBody
            ).collect { res ->
                when (res) {
                    is Resource.Error -> {

                        // Wrapped in `Event` so that each error reaches the observer as a single
                        // occurrence.
                        addItemResultData.update {
                            Event(res)
                        }

                    }

                    is Resource.Success -> {

                        // Only the flag changes here. `basketItemsData` is not reloaded, so
                        // `updateInBasketFlag` still works from the earlier item list.
                        inBasketData.update {
                            true
                        }

                    }

                    else -> {}
                }
            }
        }
    }

    fun getAddItemResultFlow(): StateFlow<Event<Resource.Error>?> {
        return addItemResultFlow
    }

    fun getInBasketFlow(): StateFlow<Boolean?> {
        return inBasketFlow
    }
}
