/*
 * Mutable invoice request body in which the id property maps to the JSON key "basket_id" and
 * amount is a Long.
 */
package com.app.tlbx.domain.model.store

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreInvoiceBodyModel(
    @Json(name = "session")
    var session: String?,
    @Json(name = "basket_id")
    var id: String?,
    @Json(name = "amount")
    var amount: Long?
)
