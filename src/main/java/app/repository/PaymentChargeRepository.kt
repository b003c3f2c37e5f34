/*
 * Declares charge operations: invoice creation, inquiries, discounts for a charge request, payment
 * operators, wallet top-up and buying from the wallet. All are returned as flows of Resource.
 */
package app.repository

import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.PaymentOperatorModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountResponseModel
import com.app.tlbx.domain.model.payment.charge.ChargeInquiryModel
import com.app.tlbx.domain.model.payment.charge.ChargeInvoiceRequestModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface PaymentChargeRepository {
    /**
     * Returns the invoice with the ChargeInvoiceDetailModel case, the same type that
     * DiscountRepository returns when verifying a charge discount.
     */
    fun createChargeInvoice(chargeInvoiceRequestModel: ChargeInvoiceRequestModel): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.ChargeInvoiceDetailModel>>>
    fun getChargeInquiries(): Flow<Resource<List<ChargeInquiryModel>>>
    fun getChargeDiscounts(chargeModel: ChargeDiscountBodyModel): Flow<Resource<List<ChargeDiscountResponseModel>>>
    fun getPaymentOperators(): Flow<Resource<List<PaymentOperatorModel>>>
    /**
     * Uses the same body and result types as increaseCharityWallet in CharityRepository and
     * increaseWallet in WalletRepository; here only this result may be null.
     */
    fun increaseWallet(buyModel: IncreaseWalletForBuyBodyModel): Flow<Resource<WalletChargeResponseModel?>>
    fun buyFromWallet(chargeModel: BuyFromWalletBodyModel): Flow<Resource<TransactionResponseModel>>
}
