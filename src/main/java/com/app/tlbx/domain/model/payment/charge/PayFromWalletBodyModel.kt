/*
 * Request body with a type id and a transaction id, both required strings under snake_case keys.
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayFromWalletBodyModel(
    @Json(name = "type_id") val typeId: String,
    @Json(name = "transaction_id") val transactionId: String,
)
