/*
 * Gson-mapped Model with four string fields under the JSON keys MCI, MTN, RTL and app, each empty
 * by default.
 */
package jalronex.charge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

data class MobileValidationServerModel(
    @SerializedName("MCI")
    @Expose
    val MCI: String = "",
    @SerializedName("MTN")
    @Expose
    val MTN: String = "",
    @SerializedName("RTL")
    @Expose
    val RTL: String = "",
    @SerializedName("app")
    @Expose
    val app: String = ""
) : Model()
