/*
 * Holds the Gson-mapped id and type id of a verified invoice.
 */
package jalronex.transaction_result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

/**
 * Both ids are nullable and default to -1 when not given.
 */
data class InvoiceVerificationServerModel(
    @Expose
    @SerializedName("id")
    val id: Long? = -1,
    @Expose
    @SerializedName("type_id")
    val typeId: Long? = -1
) : Model()
