/*
 * Describes one house bill's state: its bill ID, amount, optional payment ID and date, type ID and
 * paid flag.
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

/**
 * Every parameter has a default, so when Gson finds no amount or payment_date key, those fields
 * stay -1.
 */
data class HouseBillsData(

    @SerializedName("bill_id") val billId: String = "",

    @SerializedName("amount") val amount: Long = -1L,

    @SerializedName("payment_id") val paymentId: String? = null,

    @SerializedName("payment_date") val paymentDate: Long = -1L,

    @SerializedName("type_id") val typeId: String = "",


    @SerializedName("is_paid") val isPaid: Boolean = false

) : Model()
