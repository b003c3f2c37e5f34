/*
 * Two-field model, a Long amount and a String mobile, under the JSON keys amount and mobile.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletInvoiceBodyModel(
    @Json(name = "amount") val amount: Long,
    @Json(name = "mobile") val mobile: String
)
