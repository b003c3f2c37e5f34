/*
 * Carries the mobile number, operator and charge type of a charge transaction result, each an
 * empty string when its JSON key is absent.
 */
package jalronex.transaction_result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class ChargeTransactionResultServerModel (
    @Expose @SerializedName("mobile") val mobile: String?="",
    @Expose @SerializedName("operator") val operator: String?="",
    @Expose @SerializedName("charge_type") val chargeType: String?=""
    ) : Model()
