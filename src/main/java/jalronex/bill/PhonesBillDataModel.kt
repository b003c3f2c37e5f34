/*
 * Groups a phone bill's mid-term and final-term entries with its type ID and paid flag; either
 * term may be null.
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

data class PhonesBillDataModel(

    @SerializedName("mid_term") val midTerm: PhonesBillTerm? = null,

    @SerializedName("final_term") val finalTerm: PhonesBillTerm? = null,

    @SerializedName("type_id") val typeId: String = "",

    @SerializedName("is_paid") val isPaid: Boolean = false

) : Model()
