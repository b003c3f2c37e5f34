/*
 * Declares suspending shop calls: existing and catalog product pages, discounts, invoice creation
 * and wallet purchase. Each result is wrapped in ApiModel.
 */
package app.data.source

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

interface ShopRemoteDataSource {
	suspend fun getExistingProducts(
		token: String
	): ApiModel<PaginationModel<ShopProductExistModel>>

	/**
	 * The only shop call without a token; it selects products by a count and a type string.
	 */
	suspend fun getShopProducts(
		count: Int,
		type: String
	): ApiModel<PaginationModel<ShopProductModel>>

	suspend fun getShopDiscounts(
		token: String,
		requestModel: ShopProductDiscountsRequestModel
	): ApiModel<List<ShopProductDiscountModel>>

	/**
	 * Fixes the invoice detail type to ShopProductInvoiceDetailModel, so callers get
	 * product-specific invoice fields.
	 */
	suspend fun createShopInvoice(
		token: String,
		requestModel: ShopProductInvoiceRequestModel
	): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>>

	/**
	 * Takes a BuyFromWalletBodyModel rather than the bill PayFromWalletBodyModel, yet returns the
	 * same TransactionResponseModel.
	 */
	suspend fun buyFromWallet(
		token: String,
		model: BuyFromWalletBodyModel
	): ApiModel<TransactionResponseModel>
}
