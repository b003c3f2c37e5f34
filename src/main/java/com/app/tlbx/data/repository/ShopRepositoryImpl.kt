/*
 * Calls the shop's remote source. Every call except the product list goes through signedInCall, so
 * it needs a stored token. The suspend calls collect that flow to its end with last(), which skips
 * Loading and returns the final Success or error. buyFromWallet hands the flow itself to the
 * caller.
 */
package com.app.tlbx.data.repository

import app.data.source.SessionStore
import app.data.source.ShopRemoteDataSource
import app.mapping.ThrowableHandler
import app.repository.ShopRepository
import app.resource.Resource
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountsRequestModel
import com.app.tlbx.domain.model.shop.ShopProductExistModel
import com.app.tlbx.domain.model.shop.ShopProductInvoiceRequestModel
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last

/**
 * The shop's products, their coupons and invoices, and paying one from the wallet; each suspend call gives the last state of the same
 * signed-in call the flows make.
 */
class ShopRepositoryImpl(
    private val remote: ShopRemoteDataSource,
    private val session: SessionStore,
    private val throwableHandler: ThrowableHandler,
) : ShopRepository {

    override suspend fun getShopProducts(count: Int, type: String): Resource<List<ShopProductModel?>?> =
        try {
            // No token is sent, and a reply with no data is still a Success holding null.
            Resource.Success(remote.getShopProducts(count, type).data?.list)
        } catch (ex: Exception) {
            throwableHandler.toErrorState(ex)
        }

    /** The first product the user owns, if any. */
    override suspend fun checkShopProductExists(): Resource<ShopProductExistModel?> =
        signedInCall(session, throwableHandler) { bearer -> remote.getExistingProducts(bearer).let { ApiModel(it.data?.list.orEmpty(), it.error) } }
            .last().let { if (it is Resource.Success) Resource.Success(it.data.firstOrNull()) else it as Resource.Error }

    /**
     * The last state is Success only when the envelope has data; an error reply becomes
     * Error.Message.
     */
    override suspend fun getShopProductDiscounts(requestModel: ShopProductDiscountsRequestModel): Resource<List<ShopProductDiscountModel?>?> =
        signedInCall(session, throwableHandler) { remote.getShopDiscounts(it, requestModel) }.last()

    /**
     * Follows the same path as the discounts call: the final state of one signed-in call, with the
     * invoice as its data.
     */
    override suspend fun createShopInvoice(requestModel: ShopProductInvoiceRequestModel):
            Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>?> =
        signedInCall(session, throwableHandler) { remote.createShopInvoice(it, requestModel) }.last()

    /**
     * Returned uncollected, so the caller sees Loading and then the outcome, and the request runs
     * again on each collection.
     */
    override fun buyFromWallet(model: BuyFromWalletBodyModel): Flow<Resource<TransactionResponseModel?>?> =
        signedInCall(session, throwableHandler) { remote.buyFromWallet(it, model) }
}
