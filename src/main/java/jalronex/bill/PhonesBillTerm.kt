/*
 * Carries one phone bill term decoded by Gson, with each property bound to its JSON key.
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

/**
 * Every property has a default, so JSON keys that are absent keep these values, such as amount -1.
 */
data class PhonesBillTerm(
        @SerializedName("bill_id")
        val billId: String = "" ,
        @SerializedName("amount")
        val amount: Long = -1,
        @SerializedName("payment_id")
        val paymentId: String? = null,
        @SerializedName("cycle")
        val cycle: String ="" ,
        @SerializedName("is_paid")
        val isPaid: Boolean = false
) : Model()
