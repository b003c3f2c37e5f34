/*
 * Wallet balance read from JSON, with a required currency string and a required float balance.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletBalanceModel(
    @Json(name = "currency")
    val currency: String,
    @Json(name = "balance")
    val balance: Float
)
