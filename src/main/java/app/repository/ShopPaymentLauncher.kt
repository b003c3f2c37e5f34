package app.repository

import androidx.fragment.app.FragmentActivity
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import payment.PaymentResult
import ss.a_2

/**
 * Launches shop invoice payment from an activity.
 */
interface ShopPaymentLauncher {
    /**
     * Must complete before payShopInvoice is called.
     */
    suspend fun initialize(activity: FragmentActivity)
    fun payShopInvoice(
        activity: FragmentActivity,
        invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.ShopProductInvoiceDetailModel>
    ): a_2<PaymentResult>
    /**
     * Releases resources taken by initialize.
     */
    fun close()
}
