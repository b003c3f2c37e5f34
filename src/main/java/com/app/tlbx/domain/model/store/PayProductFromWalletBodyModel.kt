/*
 * Pairs a basket id with a transaction id, both required strings, under the keys basket_id and
 * transaction_id.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayProductFromWalletBodyModel(
    @Json(name = "basket_id")
    val basketId: String,
    @Json(name = "transaction_id")
    val transactionId: String
)
