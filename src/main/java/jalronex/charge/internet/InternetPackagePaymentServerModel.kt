/*
 * Holds the type, provider and app strings that Gson maps from the JSON keys of the same names.
 */
package jalronex.charge.internet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

data class InternetPackagePaymentServerModel(
        @SerializedName("type")
        @Expose
        val type: String = "",
        @SerializedName("provider")
        @Expose
        val provider: String = "",
        @SerializedName("app")
        @Expose
        val app: String = ""
) : Model()
