/*
 * Holds a point-history type's id and title, both nullable, read from keys of the same name.
 */
package com.app.tlbx.domain.model.pointhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PointHistoryTypeModel (
    @Json(name = "id") val id: Int?,
    @Json(name = "title") val title: String?
)
