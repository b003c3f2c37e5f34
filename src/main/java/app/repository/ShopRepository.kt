/*
 * Lists shop products by count and type, checks whether products exist, fetches discounts and
 * creates invoices, all through suspend calls that return a Resource. Only buyFromWallet returns a
 * Flow, and that Resource may itself be null.
 */
package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountModel
import com.app.tlbx.domain.model.shop.ShopProductDiscountsRequestModel
import com.app.tlbx.domain.model.shop.ShopProductExistModel
import com.app.tlbx.domain.model.shop.ShopProductInvoiceRequestModel
import com.app.tlbx.domain.model.shop.ShopProductModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import kotlinx.coroutines.flow.Flow

interface ShopRepository {

    suspend fun getShopProducts(count: Int, type: String): Resource<List<ShopProductModel?>?>
    suspend fun checkShopProductExists(): Resource<ShopProductExistModel?>
    suspend fun getShopProductDiscounts(
        requestModel: ShopProductDiscountsRequestModel
    ): Resource<List<ShopProductDiscountModel?>?>
    /**
     * The invoice is typed with the shop product detail model and can be null.
     */
    suspend fun createShopInvoice(
        requestModel: ShopProductInvoiceRequestModel
    ): Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>?>

    /**
     * Both the Resource and its TransactionResponseModel payload are nullable, so collectors must
     * check each one.
     */
    fun buyFromWallet(
        model: BuyFromWalletBodyModel
    ): Flow<Resource<TransactionResponseModel?>?>
}
