/*
 * Describes a transaction type as an id and a title, mapped from JSON by Gson.
 */
package jalronex.transaction_result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

/**
 * It appears as the type field of TransactionHistoryServerModel.
 */
data class TransactionHistoryItemServerModel(
    @Expose
    @SerializedName("id")
    val id: Int? = -1,
    @Expose
    @SerializedName("title")
    val title: String? = ""
) : Model()
