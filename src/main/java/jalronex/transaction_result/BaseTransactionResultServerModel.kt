/*
 * Wraps one server transaction result: shared fields such as status, amount and dates, plus a
 * detail payload whose type N the caller picks. Because N is erased at runtime, Gson needs the
 * full parameterized type to build detail as N.
 */
package jalronex.transaction_result

import com.google.gson.annotations.SerializedName
import com.app.tlbx.legacy_features.model.Model

    data class BaseTransactionResultServerModel <N>(
        @SerializedName("id") val id: Int? = -1,
        @SerializedName("status") val status: Boolean? = false,
        @SerializedName("amount") val amount: Long? = -1,
        @SerializedName("create_date") val createDate: Double? = -1.toDouble(),
        @SerializedName("update_date") val update_date: Double? = -1.toDouble(),
        @SerializedName("description") val description: String? = "",
        @SerializedName("is_invoice") val isInvoice: Boolean? = false,
        @SerializedName("detail") val detail: N? = null,
        @SerializedName("response_message") val responseMessage: String? = ""
    ) : Model()
