/*
 * Describes a payment provider entry as three required strings, app, provider and type, mapped to
 * JSON keys of the same names.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackagePaymentProvider(
        @Json(name = "app")
        val app: String,
        @Json(name = "provider")
        val provider: String,
        @Json(name = "type")
        val type: String
)
