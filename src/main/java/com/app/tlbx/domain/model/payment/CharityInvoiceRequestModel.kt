/*
 * Request body pairing an optional amount with an optional charity id.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CharityInvoiceRequestModel(
    @Json(name = "amount")val amount:Long?,
    @Json(name = "charity_id")val id:String?
)
