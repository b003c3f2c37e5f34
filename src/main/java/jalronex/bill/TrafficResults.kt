/*
 * Describes one decoded traffic result entry: bill and payment ids, amount, time, place, type, and
 * paid and payable flags.
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

/**
 * isPayable reads the key "payable" and defaults to true, unlike isPaid, so missing keys leave an
 * entry unpaid but payable.
 */
data class TrafficResults (
        @SerializedName("bill_id")
        val billId: String = "",
        @SerializedName("delivery")
        val delivery: String = "",
        @SerializedName("amount")
        val amount: Long = -1,
        @SerializedName("date_time")
        val dateTime: Long = -1,
        @SerializedName("city")
        val city: String = "",
        @SerializedName("payment_id")
        val paymentId: String = "",
        @SerializedName("location")
        val location: String ="",
        @SerializedName("type")
        val type: String = "",
        @SerializedName("is_paid")
        val isPaid: Boolean = false,
        @SerializedName("payable")
        val isPayable: Boolean = true
): Model()
