/*
 * Gson maps a bill's result from the JSON keys bill_id, pay_id, type_id, amount and is_paid into
 * this Model subclass.
 */
package jalronex.bill.generalBills

import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; only
 * paymentId may be null.
 */
data class GeneralBillsWithPaymentIdServerResult(
    @SerializedName("bill_id")
    val billId: String = "",
    @SerializedName("pay_id")
    val paymentId: String? = null,
    @SerializedName("type_id")
    val typeId: String = "",
    @SerializedName("amount")
    val amount: Long = 0L,
    @SerializedName("is_paid")
    val isPaid: Boolean = false
): Model()
