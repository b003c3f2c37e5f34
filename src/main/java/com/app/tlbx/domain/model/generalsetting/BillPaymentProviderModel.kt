/*
 * Holds three non-null strings read from the JSON keys app, provider and type.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillPaymentProviderModel(
    @Json(name = "app") val app: String,
    @Json(name = "provider") val provider: String,
    @Json(name = "type") val type: String
)
