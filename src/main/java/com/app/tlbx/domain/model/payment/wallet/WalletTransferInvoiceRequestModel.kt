/*
 * Pairs an optional amount with an optional mobile string; both properties are mutable and
 * nullable.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletTransferInvoiceRequestModel(
    @Json(name = "amount")
    var amount:Long?,
    @Json(name = "mobile")
    var mobile:String?,
)
