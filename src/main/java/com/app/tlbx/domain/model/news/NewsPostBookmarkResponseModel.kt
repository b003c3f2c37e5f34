/*
 * Holds the id read from the JSON "id" key of a bookmark response.
 */
package com.app.tlbx.domain.model.news

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsPostBookmarkResponseModel(
    @Json(name = "id") val id: Long
)
