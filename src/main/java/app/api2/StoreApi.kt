/*
 * Declares suspend Retrofit calls for the store and for its payments. Each store call takes an
 * @Url string, so the caller's full URL replaces the base URL's path, and any @Query values are
 * appended to it. The three payment calls post to fixed paths relative to the base URL and return
 * ApiModel instead of StoreApiModel. Authorization travels per call on address, shipping, order
 * and payment requests. Product detail, basket creation and basket removal send a device-id header
 * instead.
 */
package app.api2

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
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
import com.app.tlbx.domain.model.store.StoreApiModel
import com.app.tlbx.domain.model.store.StoreInvoiceBodyModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The online store's API (its one caller is StoreRepositoryImpl). The store's
 * own calls take the whole URL that the menu or the screen built (a product list's url, its "/cart/"
 * and "/address/" paths); the payment calls go to the app's payment paths. Lists come wrapped in
 * StoreApiModel's data list.
 */
interface StoreApi {

    /**
     * Retrofit appends size and page to whatever query the URL already has. For example,
     * "…/products/?category=3" with size 20 and page 2 becomes "…?category=3&size=20&page=2".
     */
    @GET
    suspend fun getProducts(@Url url: String, @Query("size") size: Int, @Query("page") page: Int): StoreApiModel<List<ProductModel>?>

    /**
     * The device id may be null, and Retrofit leaves a header out when its value is null.
     */
    @GET
    suspend fun getProductDetail(@Url detailUrl: String, @Header("device-id") deviceId: String?): StoreApiModel<List<ProductModel>?>

    @GET
    suspend fun getProductCategories(@Url url: String): StoreApiModel<List<ProductCategoryModel>?>

    /**
     * Nothing but the URL and device-id header describes the basket to create. The reply is read
     * as a list of CreateBasketModel.
     */
    @POST
    suspend fun createUserBasket(@Url url: String, @Header("device-id") deviceId: String): StoreApiModel<List<CreateBasketModel>?>

    @GET
    suspend fun getUserBasket(@Url url: String): StoreApiModel<List<BasketModel>?>

    @POST
    suspend fun addToBasket(@Url url: String, @Body body: BasketBodyModel): StoreApiModel<List<CreateBasketModel>?>

    @PUT
    suspend fun increaseBasket(@Url url: String, @Body body: BasketBodyModel): StoreApiModel<List<CreateBasketModel>?>

    @HTTP(method = "PATCH", hasBody = true)
    suspend fun decreaseBasket(@Url url: String, @Body body: BasketBodyModel): StoreApiModel<List<CreateBasketModel>?>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun removeFromBasket(@Url url: String, @Header("device-id") deviceId: String, @Body body: BasketBodyModel): StoreApiModel<List<CreateBasketModel>?>

    @GET
    suspend fun getLocation(@Url url: String, @Query("parent_id") parentId: Long?): StoreApiModel<List<LocationResultModel>?>

    @GET
    suspend fun getAddresses(@Header("Authorization") token: String, @Url url: String): StoreApiModel<List<AddressResponseModel>?>

    /**
     * The token and URL come in the opposite order from getAddresses. Retrofit binds each by its
     * annotation, so only callers must mind the order.
     */
    @GET
    suspend fun getDefaultAddresses(@Url url: String, @Header("Authorization") token: String): StoreApiModel<List<AddressResponseModel>?>

    @PUT
    suspend fun setDefaultAddress(@Header("Authorization") token: String, @Url url: String): StoreApiModel<List<AddressGeneralResponse>?>

    @POST
    suspend fun addAddress(@Header("Authorization") token: String, @Url url: String, @Body body: AddressBodyModel): StoreApiModel<List<AddressGeneralResponse>?>

    @PUT
    suspend fun updateAddress(@Header("Authorization") token: String, @Url url: String, @Body body: AddressBodyModel): StoreApiModel<List<AddressGeneralResponse>?>

    /**
     * The reply's data is left untyped (Any?).
     */
    @POST
    suspend fun addAddressToBasket(@Url url: String, @Body body: BasketAddressBodyModel): StoreApiModel<Any?>

    @GET
    suspend fun getBasketShipping(@Header("Authorization") token: String, @Url url: String): StoreApiModel<List<ShippingModel>?>

    @POST
    suspend fun addShippingToBasket(@Url url: String, @Body body: BasketShippingBodyModel): StoreApiModel<Any?>

    /**
     * The status filter is sent as an integer query parameter. Both the list and its elements may
     * be null.
     */
    @GET
    suspend fun getUserOrders(@Header("Authorization") token: String, @Url url: String, @Query("status") status: Int): StoreApiModel<List<BasketModel?>?>

    /**
     * The payment paths have no leading slash, so they are resolved under the base URL's own path.
     */
    @POST("r/payment/transaction/v3/invoice/store/")
    suspend fun getProductInvoice(
        @Header("Authorization") token: String,
        @Body storeInvoiceBodyModel: StoreInvoiceBodyModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>

    /**
     * Pays the store purchase from the wallet, returning a TransactionResponseModel.
     */
    @POST("r/payment/store/v1/pay/")
    suspend fun payProductFromWallet(@Header("Authorization") token: String, @Body productBodyModel: PayProductFromWalletBodyModel): ApiModel<TransactionResponseModel>

    /**
     * Invoices a wallet top-up for a purchase, returning a WalletChargeResponseModel.
     */
    @POST("r/payment/transaction/v3/invoice/wallet/")
    suspend fun increaseWalletForBuy(@Header("Authorization") token: String, @Body buyModel: IncreaseWalletForBuyBodyModel): ApiModel<WalletChargeResponseModel>
}
