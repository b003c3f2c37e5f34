/*
 * Models one transaction history entry read by Gson, whose nested type is held as a
 * TransactionHistoryItemServerModel.
 */
package jalronex.transaction_result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

/**
 * Every field is nullable; numbers default to -1 (createDate to -1.0) and type to null, so callers
 * should check for both null and these values.
 */
data class TransactionHistoryServerModel(
    @Expose
    @SerializedName("id")
    val id: Int? = -1,
    @Expose
    @SerializedName("status")
    val status: Boolean? = false,
    @Expose
    @SerializedName("amount")
    val amount: Long? = -1,
    @Expose
    @SerializedName("create_date")
    val createDate: Double? = -1.0,
    @Expose
    @SerializedName("type")
    val type: TransactionHistoryItemServerModel? = null,
    @Expose
    @SerializedName("bill_id")
    val billId: Int? = -1
) : Model()
