/*
 * Describes an invoice request whose Gson field names use the snake_case keys set in the
 * SerializedName annotations.
 */
package common.views

import com.google.gson.annotations.SerializedName
import model.Model

/**
 * Any field not passed keeps -1 or an empty string; only paymentProvider and gateway are var, so
 * they can be reassigned after construction.
 */
data class InvoiceRequest(
    @SerializedName("payment_provider") var paymentProvider: String = "",
    @SerializedName("payment_gateway") var gateway: Int = -1,
    val operator: String = "",
    val mobile: String = "",
    @SerializedName("package_id") val packageId: Int = -1,
    val amount: Int = -1,
    @SerializedName("type_id") val typeId: String = "",
    @SerializedName("pay_id") val payId: String = "",
    @SerializedName("bill_id") val billId: String = ""
) : Model()
