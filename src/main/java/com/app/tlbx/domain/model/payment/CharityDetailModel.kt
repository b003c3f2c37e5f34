/*
 * Describes one charity for Moshi to map from JSON; only id must be present, and title, slug, url
 * and description default to null.
 */
package com.app.tlbx.domain.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CharityDetailModel(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "description") val description: String? = null,
)
