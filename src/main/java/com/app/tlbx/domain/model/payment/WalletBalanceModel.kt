/*
 * Holds a wallet's currency string and balance, both required, under the JSON keys "currency" and
 * "balance".
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletBalanceModel(
    @Json(name = "currency")
    val currency: String,
    @Json(name = "balance")
    val balance: Long,
)
