/*
 * Carries one payment of a bill: its amount, type id, payment id and bill id, under snake_case
 * JSON keys through Gson.
 */
package jalronex.bill.payment

import com.google.gson.annotations.SerializedName

import common.views.IPG

import com.app.tlbx.legacy_features.model.Model

data class PaymentsOfBillServerModel(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("type_id")
    val typedId: String,
    @SerializedName("pay_id")
    val paymentId: String,
    @SerializedName("bill_id")
    val billId: String
) : Model() {

    /**
     * Builds the model by copying the four matching properties from an IPG, so both carry the same
     * payment.
     */
    constructor(
        ipg: IPG
    ) : this(
        amount = ipg.amount,
        typedId = ipg.typedId,
        paymentId = ipg.paymentId,
        billId = ipg.billId
    )

}
