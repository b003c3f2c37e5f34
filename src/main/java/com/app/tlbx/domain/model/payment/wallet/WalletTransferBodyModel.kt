/*
 * Single-field model carrying a Long transactionId under the JSON key transaction_id.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletTransferBodyModel(
    @Json(name = "transaction_id") val transactionId: Long
)
