/*
 * Describes a saved bill returned by the server: its numeric id, title, bill ID and type code.
 */
package jalronex.bill

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

/**
 * billId has no default, so every construction in Kotlin must supply it.
 */
data class BillServerModel(

    @SerializedName("id") val id: Long = -1L,

    @SerializedName("title") val title: String = "",

    @SerializedName("bill_id") val billId: String,

    @SerializedName("type") val type: Int = -1

) : Model()
