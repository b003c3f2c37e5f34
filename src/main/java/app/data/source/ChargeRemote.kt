/*
 * Charge purchase network calls covering inquiry, wallet top-up, paying from the wallet, invoice
 * creation, discount checks and charge options. Every call except getChargeOptions takes the user
 * token.
 */
package app.data.source

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryResponseModel
import com.app.tlbx.domain.model.payment.charge.ChargeInvoiceRequestModel
import com.app.tlbx.domain.model.payment.charge.ChargeResponseModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel

interface ChargeRemote {

    suspend fun getChargeInquiry(token: String): ApiModel<ChargeInquiryResponseModel>

    /**
     * Returns WalletChargeResponseModel, the type that WalletRemote.chargeWallet and
     * CharityRemote.increaseWalletForCharity also return for the same body type.
     */
    suspend fun chargeWallet(
        token: String,
        buyModel: IncreaseWalletForBuyBodyModel,
    ): ApiModel<WalletChargeResponseModel>

    suspend fun buyFromWallet(
        token: String,
        chargeModel: BuyFromWalletBodyModel,
    ): ApiModel<TransactionResponseModel>

    /**
     * The invoice is typed with ChargeInvoiceDetailModel, so callers get the charge detail without
     * casting.
     */
    suspend fun createChargeInvoice(
        token: String,
        chargeInvoiceRequestModel: ChargeInvoiceRequestModel,
    ): ApiModel<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>

    /**
     * The result is a list, so several discount results can come back.
     */
    suspend fun verifyChargeDiscount(
        token: String,
        chargeModel: ChargeDiscountBodyModel,
    ): ApiModel<List<ChargeDiscountResponseModel>>

    /**
     * Needs no token, unlike every other call here.
     */
    suspend fun getChargeOptions(): ApiModel<ChargeResponseModel>
}
