/*
 * Implements ChargeRemote by passing each call straight on to ChargeApi, often under a different
 * method name, with token and body unchanged.
 */
package app.data.remote

import app.api2.ChargeApi
import app.data.source.ChargeRemote
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeDiscountBodyModel
import com.app.tlbx.domain.model.payment.charge.ChargeInvoiceRequestModel
import com.app.tlbx.domain.model.payment.charge.IncreaseWalletForBuyBodyModel

/**
 * ChargeRemote over the top-up endpoints (the component's remoteChargeDataSource); the operators come from
 * the payment setting "charge", asked for this app's package, as InternetPackageApiImpl asks for its own.
 */
class ChargeApiImpl(
    private val chargeApi: ChargeApi,
    private val appPackage: String,
) : ChargeRemote {
    override suspend fun getChargeInquiry(token: String) = chargeApi.getChargeInquiry(token)

    override suspend fun chargeWallet(token: String, buyModel: IncreaseWalletForBuyBodyModel) =
        chargeApi.createWalletChargeInvoice(token, buyModel)

    override suspend fun buyFromWallet(token: String, chargeModel: BuyFromWalletBodyModel) =
        chargeApi.buyCharge(token, chargeModel)

    override suspend fun createChargeInvoice(token: String, chargeInvoiceRequestModel: ChargeInvoiceRequestModel) =
        chargeApi.createChargeInvoice(token, chargeInvoiceRequestModel)

    override suspend fun verifyChargeDiscount(token: String, chargeModel: ChargeDiscountBodyModel) =
        chargeApi.getChargeDiscounts(token, chargeModel)

    /**
     * Unlike the other calls here, this one takes no token: the setting is chosen only by the
     * fixed name "charge" and the appPackage given at construction.
     */
    override suspend fun getChargeOptions() = chargeApi.getChargeSetting("charge", appPackage)
}
