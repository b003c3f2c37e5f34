/*
 * Request body naming a package and a transaction, serialised under the snake_case keys
 * "package_id" and "transaction_id".
 */
package com.app.tlbx.domain.model.payment.charge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyFromWalletBodyModel(
    @Json(name = "package_id")
    val packageId: String,
    @Json(name = "transaction_id")
    val transactionId: String,
)
