/*
 * Request body carrying a bill's title, bill ID and numeric type under snake_case JSON keys such
 * as "bill_id".
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class BillRequestModel(

    @SerializedName("title") val title: String,

    @SerializedName("bill_id") val billId: String,

    @SerializedName("type") val type: Int

) : Model()
