/*
 * Describes one point history entry: its nested type, point amount, deleted and spent flags, and a
 * total point figure.
 */
package jalronex.point

import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

/**
 * The annotation decides which JSON key fills each field, so isDeleted reads is_delete and
 * renaming a property leaves its key unchanged.
 */
data class PointHistoryServerModel(
        @SerializedName("id") val id: Int?,
        @SerializedName("type") val type: PointHistoryTypeServerModel?,
        @SerializedName("create_date") val createDate: Long?,
        @SerializedName("point") val point: Int?,
        @SerializedName("transaction_id") val transactionId: Int?,
        @SerializedName("is_delete") val isDeleted : Boolean?,
        @SerializedName("is_spent") val isSpent : Boolean?,
        @SerializedName("total_point") val totalPoint: Int?,
        @SerializedName("description") val description : String?
) : Model()
