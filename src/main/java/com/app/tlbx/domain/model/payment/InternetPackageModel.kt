/*
 * Holds filter and operator lists, each defaulting to empty when absent from the JSON, plus a
 * required app string.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InternetPackageModel(
    @Json(name = "filters")
    val filters: List<InternetPackageFilterModel> = emptyList(),
    @Json(name = "operators")
    val operators: List<PaymentOperatorModel> = emptyList(),
    @Json(name = "app")
    val app: String,
)
