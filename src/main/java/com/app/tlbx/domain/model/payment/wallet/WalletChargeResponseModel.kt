/*
 * Single-field model carrying a String url under the JSON key url.
 */
package com.app.tlbx.domain.model.payment.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletChargeResponseModel(
    @Json(name = "url") val url: String
)
