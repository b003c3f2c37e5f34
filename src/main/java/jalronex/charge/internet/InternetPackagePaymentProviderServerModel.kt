/*
 * Wraps the payment provider object that Gson reads from the "internet_package_payment_provider"
 * key; model stays null when that key is absent.
 */
package jalronex.charge.internet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

data class InternetPackagePaymentProviderServerModel(
        @SerializedName("internet_package_payment_provider")
        @Expose
        val model: InternetPackagePaymentServerModel? = null
) : Model()
