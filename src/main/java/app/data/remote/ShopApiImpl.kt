/*
 * Serves the shop remote data source by forwarding to the app.api2 ShopApi: listing products,
 * fetching owned active products and discounts, creating invoices and buying from the wallet. Each
 * method declares its ApiModel return type explicitly, so a change in a helper's return type shows
 * up here as a compile error. Two methods add fixed values the caller cannot change.
 */
package app.data.remote

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.remote.PaginationModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountsRequestModel
import com.app.tlbx.domain.model.shop.ShopProductExistModel
import com.app.tlbx.domain.model.shop.ShopProductInvoiceRequestModel
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import app.data.source.ShopRemoteDataSource
import app.api2.ShopApi

class ShopApiImpl(
    private val retrofitShopInterface: ShopApi,
) : ShopRemoteDataSource {

    /**
     * Always requests page 1 with pageSize set to count, so callers get only the first count
     * products of the given type. For example, count 6 yields page = 1, pageSize = 6.
     */
    override suspend fun getShopProducts(count: Int, type: String): ApiModel<PaginationModel<ShopProductModel>> =
        retrofitShopInterface.getShopProductList(
            type = type ?: "all",
            page = 1,
            pageSize = count
        )

    override suspend fun createShopInvoice(
        token: String,
        shopProductInvoiceRequestModel: ShopProductInvoiceRequestModel
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>> =
        retrofitShopInterface.createShopInvoice(
            token = token,
            requestModel = shopProductInvoiceRequestModel
        )

    override suspend fun getShopDiscounts(
        token: String,
        shopProductDiscountsRequestModel: ShopProductDiscountsRequestModel
    ): ApiModel<List<ShopProductDiscountModel>> =
        retrofitShopInterface.getShopDiscounts(
            token = token,
            requestModel = shopProductDiscountsRequestModel
        )

    override suspend fun buyFromWallet(token: String, buyModel: BuyFromWalletBodyModel): ApiModel<TransactionResponseModel> =
        retrofitShopInterface.buyShopProduct(
            token = token,
            model = buyModel
        )

    /**
     * Always sends isActive = true, so only active products are requested, with no paging
     * parameters.
     */
    override suspend fun getExistingProducts(token: String): ApiModel<PaginationModel<ShopProductExistModel>> =
        retrofitShopInterface.getShopProducts(
            token = token,
            isActive = true
        )
}
