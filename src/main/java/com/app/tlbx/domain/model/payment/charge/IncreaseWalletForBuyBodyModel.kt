/*
 * Request body pairing an amount with a transaction id; both keys are required when parsed.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IncreaseWalletForBuyBodyModel(
    @Json(name = "amount") val amount: Long,
    @Json(name = "transaction_id") val transactionId: String,
)
