/*
 * Wraps a point history response: a count, next and previous as plain strings, a total point
 * figure, and a nullable list of entries.
 */
package jalronex.point

import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

data class PointResponseServerModel(
        @SerializedName("count") val count: Int?,
        @SerializedName("next") val next: String?,
        @SerializedName("previous") val previous: String?,
        @SerializedName("total_point") val totalPoint: Int?,
        @SerializedName("results") val results: List<PointHistoryServerModel>?
) : Model()
