/*
 * Carries a wallet transfer invoice request's optional, mutable amount and mobile fields.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletTransferInvoiceRequestModel(
    @Json(name = "amount")
    var amount: Long?,
    @Json(name = "mobile")
    var mobile: String?,
)
