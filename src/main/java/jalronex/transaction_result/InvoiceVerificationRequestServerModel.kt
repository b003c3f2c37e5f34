/*
 * Maps an invoice verification reply to and from JSON via Gson, and each field is marked @Expose.
 */
package jalronex.transaction_result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.app.tlbx.legacy_features.model.Model

/**
 * responseCode is read from the payment_code key, not a response_code key, and -1 means no code
 * was set.
 */
data class InvoiceVerificationRequestServerModel(

    @Expose
    @SerializedName("trace_number")
    val traceNumber: String = "",
    @Expose
    @SerializedName("status")
    val status: Boolean = false,
    @Expose
    @SerializedName("payment_code")
    val responseCode: Int = -1,
    @Expose
    @SerializedName("response_message")
    val responseMessage: String = ""
): Model()
