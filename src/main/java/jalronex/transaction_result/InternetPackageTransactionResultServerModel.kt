/*
 * Carries the mobile number, operator and package title of an internet package result; a key sent
 * as JSON null still yields null.
 */
package jalronex.transaction_result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class InternetPackageTransactionResultServerModel (
    @Expose @SerializedName("mobile") val mobile: String?="",
    @Expose @SerializedName("operator") val operator: String?="",
    @Expose @SerializedName("title") val title: String?=""
) : Model()
