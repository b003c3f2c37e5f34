/*
 * Holds a payment operator's name, read and written under the JSON key "name".
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentOperatorModel(
    @Json(name = "name")
    val name: String,
)
