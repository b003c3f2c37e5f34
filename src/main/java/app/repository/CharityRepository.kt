package app.repository

import com.app.tlbx.domain.model.payment.CharityDetailModel
import com.app.tlbx.domain.model.payment.CharityInvoiceRequestModel
import com.app.tlbx.domain.model.payment.PayCharityFromWalletBodyModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel
import com.app.tlbx.domain.model.payment.wallet.WalletChargeResponseModel
import com.app.tlbx.domain.model.transaction.TransactionResponseModel
import resource.Resource
import ss.a_2

/**
 * Charity payments: detail lookup, invoice creation, and paying from the wallet or after topping
 * it up.
 */
interface CharityRepository {
    /**
     * A successful Resource may carry a null charge response.
     */
    fun increaseCharityWallet(buyModel: IncreaseWalletForBuyBodyModel): a_2<Resource<WalletChargeResponseModel?>>
    /**
     * The invoice is typed with the charity detail model, so callers read charity fields directly.
     */
    fun createCharityInvoice(charityInvoiceRequestModel: CharityInvoiceRequestModel): a_2<Resource<PaymentInvoiceModel<PaymentInvoiceDetailModel.CharityInvoiceDetailModel>>>
    fun getCharityDetail(id: String): a_2<Resource<CharityDetailModel>>
    fun payCharityFromWallet(charityBodyModel: PayCharityFromWalletBodyModel): a_2<Resource<TransactionResponseModel>>
}
