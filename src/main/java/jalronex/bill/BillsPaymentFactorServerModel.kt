/*
 * Records the result of one bill payment: amount, type and payment IDs, success flag and reference
 * number.
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class BillsPaymentFactorServerModel(

    @SerializedName("amount") val amount: Long,

    @SerializedName("type_id") val typedId: String,

    @SerializedName("pay_id") val paymentId: String,

    @SerializedName("bill_id") val billId: String,

    @SerializedName("status") val status: Boolean,

    @SerializedName("ref_no") val refNumber: String

) : Model()
