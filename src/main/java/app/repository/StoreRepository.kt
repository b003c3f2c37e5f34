/*
 * Declares the online store's operations as an interface, so screens depend on it rather than on
 * one implementation. Three pairs of members save and read back plain strings: the store url, the
 * session and the basket id. Every network member from getProductPaging to getUserOrders takes the
 * full url to call, and the last three take a request body instead. Each network member returns a
 * Flow, either of PagingData or of Resource states, and most Success payloads are nullable.
 */
package app.repository

import androidx.paging.PagingData
import app.resource.Resource
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.store.AddressBodyModel
import com.app.tlbx.domain.model.store.AddressGeneralResponse
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.BasketAddressBodyModel
import com.app.tlbx.domain.model.store.BasketBodyModel
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.domain.model.store.BasketShippingBodyModel
import com.app.tlbx.domain.model.store.CreateBasketModel
import com.app.tlbx.domain.model.store.LocationResultModel
import com.app.tlbx.domain.model.store.PayProductFromWalletBodyModel
import com.app.tlbx.domain.model.store.ProductCategoryModel
import com.app.tlbx.domain.model.store.ProductModel
import com.app.tlbx.domain.model.store.ShippingModel
import com.app.tlbx.domain.model.store.StoreInvoiceBodyModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow

/**
 * The online store's data (the screens and home widgets call it under these names): products, the basket kept by
 * its session, addresses, shipping, orders and paying for them.
 */
interface StoreRepository {
    /**
     * Pairs with getStoreUrl, whose nullable result means callers must handle a store address that
     * was never saved.
     */
    fun saveStoreUrl(url: String)
    fun getStoreUrl(): String?
    fun saveSession(session: String)
    fun getSession(): String?
    fun saveBasketId(id: String)
    fun getCurrentId(): String?
    fun removeStoreItem(id: String)
    /**
     * Gives products as PagingData for a paging list; errors surface through the paging load
     * state, not through Resource.
     */
    fun getProductPaging(url: String): Flow<PagingData<ProductModel>>
    /**
     * Gives one whole list wrapped in Resource, unlike getProductPaging; Success may carry null
     * rather than an empty list.
     */
    fun getProductList(url: String): Flow<Resource<List<ProductModel>?>>
    /**
     * A product's detail also comes as a nullable list, so callers pick the item out themselves.
     */
    fun getProductDetail(url: String): Flow<Resource<List<ProductModel>?>>
    fun getProductCategoryList(url: String): Flow<Resource<List<ProductCategoryModel>?>>
    fun createUserBasket(url: String): Flow<Resource<CreateBasketModel?>>
    fun getUserBasket(url: String): Flow<Resource<BasketModel?>>
    /**
     * The four basket edits share BasketBodyModel and return the same CreateBasketModel as
     * createUserBasket.
     */
    fun addToBasket(url: String, body: BasketBodyModel): Flow<Resource<CreateBasketModel?>>
    fun increaseBasket(url: String, body: BasketBodyModel): Flow<Resource<CreateBasketModel?>>
    fun decreaseBasket(url: String, body: BasketBodyModel): Flow<Resource<CreateBasketModel?>>
    fun removeFromBasket(url: String, body: BasketBodyModel): Flow<Resource<CreateBasketModel?>>
    /**
     * A null parentId is passed on as is; its meaning is left to the implementation.
     */
    fun getLocation(url: String, parentId: Long?): Flow<Resource<List<LocationResultModel>?>>
    fun getAddresses(url: String): Flow<Resource<List<AddressResponseModel>?>>
    fun getDefaultAddresses(url: String): Flow<Resource<AddressResponseModel?>>
    fun setDefaultAddress(url: String): Flow<Resource<AddressGeneralResponse?>>
    fun addAddress(url: String, body: AddressBodyModel): Flow<Resource<AddressGeneralResponse?>>
    fun updateAddress(url: String, body: AddressBodyModel): Flow<Resource<AddressGeneralResponse?>>
    /**
     * Resource<Any?> carries no typed result, so callers can rely only on the state.
     */
    fun addAddressToBasket(url: String, body: BasketAddressBodyModel): Flow<Resource<Any?>>
    fun getBasketShipping(url: String): Flow<Resource<ShippingModel?>>
    fun addShippingToBasket(url: String, body: BasketShippingBodyModel): Flow<Resource<Any?>>
    /**
     * Both the list and its entries are nullable, so callers must handle null orders.
     */
    fun getUserOrders(url: String, status: Int): Flow<Resource<List<BasketModel?>?>>
    /**
     * Unlike the url-based calls, it takes only a body; the invoice detail type is
     * CharityInvoiceDetailModel.
     */
    fun getProductInvoice(storeInvoiceBodyModel: StoreInvoiceBodyModel): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>?>>
    fun payProductFromWallet(productBodyModel: PayProductFromWalletBodyModel): Flow<Resource<TransactionResponseModel?>>
    fun increaseWalletForPay(buyModel: IncreaseWalletForBuyBodyModel): Flow<Resource<WalletChargeResponseModel?>>
}
