/*
 * Holds a bill id and a payment id, which Gson reads and writes under the JSON keys bill_id and
 * pay_id.
 */
package jalronex.bill.generalBills

import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

data class GeneralBillsWithPaymentIdServerModel(
    @SerializedName("bill_id")
    val billId: String,
    @SerializedName("pay_id")
    val payId: String
) : Model()
