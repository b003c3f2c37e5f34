/*
 * Pairs a required app string with a required url string, read from lowercase JSON keys.
 */
package com.app.tlbx.domain.model.generalsetting

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdsVastModel(

    @Json(name = "app")
    val app: String,
    @Json(name = "url")
    val url: String
)
