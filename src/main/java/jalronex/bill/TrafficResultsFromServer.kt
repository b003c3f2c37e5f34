/*
 * Decoded response that groups a plate's traffic result entries with their total amount and type
 * id.
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

/**
 * trafficResults is null when "results" is absent, so readers must check it before use.
 */
data class TrafficResultsFromServer (
        @SerializedName("total_amount")
        val totalAmount: Long = -1,
        @SerializedName("type_id")
        val typeId: Int= -1,
        @SerializedName("plate_number")
        val plateNumber: String = "",
        @SerializedName("results")
        val trafficResults: List<TrafficResults>?
): Model()
