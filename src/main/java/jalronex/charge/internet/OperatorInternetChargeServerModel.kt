/*
 * Holds one operator's nullable name and display label; the label is read from the JSON key
 * dispaly_fa.
 */
package jalronex.charge.internet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class OperatorInternetChargeServerModel(
    @Expose @SerializedName("name")
    val name: String? = "",
    @Expose @SerializedName("dispaly_fa")
    val dispaly: String? = ""
): Model()
