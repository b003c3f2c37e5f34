/*
 * Request body holding the single required barcode string sent as JSON.
 */
package com.app.tlbx.domain.model.payment.fine

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FineDetailRequestModel(
    @Json(name = "barcode")
    val barcode: String,
)
