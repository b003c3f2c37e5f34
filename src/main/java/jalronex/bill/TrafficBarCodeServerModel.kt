package jalronex.bill

import com.google.gson.annotations.SerializedName
import model.Model

/**
 * Gson model holding a single barcode string; it is empty when the response has no "barcode"
 * field.
 */
data class TrafficBarCodeServerModel (
        @SerializedName("barcode")
        val barCode: String = ""
        ): Model()
