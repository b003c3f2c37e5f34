/*
 * Loyalty and payment shop endpoints: a token-scoped product list filtered by active state, a
 * public catalog paged by product type, a has-product check by type and usage, coupon discounts,
 * invoice creation and a wallet purchase. Every call except the public catalog sends an
 * Authorization header. All replies come wrapped in ApiModel, and the two product lists are paged
 * through PaginationModel.
 */
package app.api2

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.remote.PaginationModel
import com.app.tlbx.domain.model.shop.ShopHasProductResponseModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountsRequestModel
import com.app.tlbx.domain.model.shop.ShopProductExistModel
import com.app.tlbx.domain.model.shop.ShopProductInvoiceRequestModel
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ShopApi {

    @GET("/r/loyalty/shop/v1/product/")
    suspend fun getShopProducts(
        @Header("Authorization") token: String,
        @Query("is_active") isActive: Boolean,
    ): ApiModel<PaginationModel<ShopProductExistModel>>

    @GET("/p/payment/shop/product/")
    suspend fun getShopProductList(
        @Query("product_type") type: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
    ): ApiModel<PaginationModel<ShopProductModel>>

    /**
     * This path lacks the leading slash that the other shop paths carry, so it resolves under the
     * base URL's path.
     */
    @GET("r/loyalty/shop/v1/product/has_product/")
    suspend fun hasShopProduct(
        @Header("Authorization") token: String,
        @Query("product_type") productType: String,
        @Query("product_usage") productUsage: String,
    ): ApiModel<ShopHasProductResponseModel>

    /**
     * The invoice is typed with the shop-specific detail model nested in
     * PaymentInvoiceDetailModel.
     */
    @POST("/r/payment/transaction/v3/invoice/shop/")
    suspend fun createShopInvoice(
        @Header("Authorization") token: String,
        @Body requestModel: ShopProductInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>>

    /**
     * This is a POST despite its get name: the discount request goes in the body and a plain list
     * of discounts comes back.
     */
    @POST("/r/payment/transaction/v3/coupon/")
    suspend fun getShopDiscounts(
        @Header("Authorization") token: String,
        @Body requestModel: ShopProductDiscountsRequestModel
    ): ApiModel<List<ShopProductDiscountModel>>

    @POST("/r/payment/shop/v1/buy/")
    suspend fun buyShopProduct(
        @Header("Authorization") token: String,
        @Body model: BuyFromWalletBodyModel
    ): ApiModel<TransactionResponseModel>
}
