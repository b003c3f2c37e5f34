/*
 * Single-field model carrying a Long amount under the JSON key amount.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletChargeBodyModel(
    @Json(name = "amount") val amount: Long
)
