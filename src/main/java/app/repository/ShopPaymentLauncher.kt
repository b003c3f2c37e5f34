/*
 * Declares shop invoice payment tied to a FragmentActivity: a suspending initialize, a payment
 * call that emits results as a flow, and close.
 */
package app.repository

import androidx.fragment.app.FragmentActivity
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import payment.PaymentResult
import kotlinx.coroutines.flow.Flow

interface ShopPaymentLauncher {
    suspend fun initialize(activity: FragmentActivity)
    fun payShopInvoice(
        activity: FragmentActivity,
        invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>
    ): Flow<PaymentResult>
    fun close()
}
