/*
 * Request body naming a home bill by ID and type as strings; both properties are private.
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class HomeBillsRequestServerModel(

    @SerializedName("bill_id") private val billId: String = "",
    @SerializedName("bill_type") private val billType: String = ""

) : Model()
