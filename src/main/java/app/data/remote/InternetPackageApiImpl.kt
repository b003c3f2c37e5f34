/*
 * Forwards internet package calls from the data-source contract to the app.api2
 * InternetPackageApi, aliased InternetPackageInterface. Every method except getInternetPackages
 * passes its arguments through. That one supplies a fixed settings key plus the appPackage string
 * given at construction, which is the only extra state the class holds.
 */
package app.data.remote

import com.app.tlbx.domain.model.payment.InternetPackageDiscountBodyModel
import com.app.tlbx.domain.model.payment.InternetPackageInvoiceRequestModel
import com.app.tlbx.domain.model.payment.charge.BuyFromWalletBodyModel
import app.data.source.InternetPackageApi
import app.api2.InternetPackageApi as InternetPackageInterface

class InternetPackageApiImpl(
    private val internetPackageInterface: InternetPackageInterface,
    private val appPackage: String
) : InternetPackageApi {

    override suspend fun getDiscountedPackages(token: String, discountModel: InternetPackageDiscountBodyModel) =
        internetPackageInterface.getInternetPackageDiscounts(token, discountModel)

    override suspend fun buyFromWallet(token: String, buyModel: BuyFromWalletBodyModel) =
        internetPackageInterface.buyInternetPackageFromWallet(token, buyModel)

    override suspend fun getInternetPackages() =
        internetPackageInterface.getInternetPackageSettings("internet_package_v3", appPackage)

    override suspend fun createInternetInvoice(
        token: String,
        internetPackageInvoiceRequestModel: InternetPackageInvoiceRequestModel
    ) = internetPackageInterface.createInternetPackageInvoice(token, internetPackageInvoiceRequestModel)

    /**
     * The helper takes ispName and simType before phone. All three are Strings passed by position,
     * so a reordering mistake here would still compile yet send the wrong values.
     */
    override suspend fun inquireInternetPackage(
        token: String,
        phone: String,
        ispName: String,
        simType: String
    ) = internetPackageInterface.getInternetPackageInquiry(token, ispName, simType, phone)
}
