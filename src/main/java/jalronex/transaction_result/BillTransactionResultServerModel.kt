/*
 * Carries the bill-payment fields of a transaction result, which Gson maps from snake_case JSON
 * keys.
 */
package jalronex.transaction_result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class BillTransactionResultServerModel (
    @Expose @SerializedName("type_bill") val typeBill: Int?=-1,
    @Expose @SerializedName("pay_id") val payId: String?="",
    @Expose @SerializedName("bill_id") val billId: String?="",
    @Expose @SerializedName("ref_no") val refNumber: String?=null,
    @Expose @SerializedName("full_name") val fullName: String?=null,
    @Expose @SerializedName("phone") val phone: String?=null,
    @Expose @SerializedName("mobile") val mobile: String?=null

    ) : Model()
