/*
 * Wraps a single barcode string read from the JSON key "barcode".
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class TrafficBarCodeServerModel (
        @SerializedName("barcode")
        val barCode: String = ""
        ): Model()
