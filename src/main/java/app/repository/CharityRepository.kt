/*
 * Declares charity payment operations: charging the charity wallet, creating a charity invoice,
 * reading a charity's detail by id and paying a charity from the wallet. Each is a flow of
 * Resource whose payload may be null.
 */
package app.repository

import com.app.tlbx.domain.model.payment.CharityDetailModel
import com.app.tlbx.domain.model.payment.CharityInvoiceRequestModel
import com.app.tlbx.domain.model.payment.PayCharityFromWalletBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface CharityRepository {
    fun increaseCharityWallet(buyModel: IncreaseWalletForBuyBodyModel): Flow<Resource<WalletChargeResponseModel?>>
    /**
     * The invoice is typed with the CharityInvoiceDetailModel case of the invoice detail model.
     */
    fun createCharityInvoice(charityInvoiceRequestModel: CharityInvoiceRequestModel): Flow<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>?>>
    fun getCharityDetail(id: String): Flow<Resource<CharityDetailModel?>>
    fun payCharityFromWallet(charityBodyModel: PayCharityFromWalletBodyModel): Flow<Resource<TransactionResponseModel?>>
}
